/*
 * Finds views by id inside a fragment's root view. The fragment must have created that view,
 * because getView is used directly.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

import android.support.v4.app.Fragment;
import android.view.View;

public class FragmentViewFinder implements ViewFinder {
	private Fragment fragment;

	public FragmentViewFinder(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View findView(int viewId) {
		return fragment.getView().findViewById(viewId);
	}
}
