package com.talmetia.templates.shaker.shaker.ui;

import android.view.ViewTreeObserver;

/**
 * Reports the grid's first layout once and removes itself, since buildGrid changes the layout.
 */
class GridLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final ImageGrid grid;

	GridLayoutListener(ImageGrid grid) {
		this.grid = grid;
	}

	@Override
	public void onGlobalLayout() {
		grid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		grid.notifyRenderComplete();
	}
}
