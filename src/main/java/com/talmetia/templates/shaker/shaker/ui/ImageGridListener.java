/*
 * Callbacks from ImageGrid for a completed puzzle and a finished render.
 */
package com.talmetia.templates.shaker.shaker.ui;

public interface ImageGridListener {
	void onGameWon();
	void onRenderComplete();
}
