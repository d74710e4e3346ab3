/*
 * Abstraction for finding a view by its resource id.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

import android.view.View;

public interface ViewFinder {

	View findView(int viewId);

}
