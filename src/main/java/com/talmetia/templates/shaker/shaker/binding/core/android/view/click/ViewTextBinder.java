/*
 * Copies a TextView's text into a target object. It calls the setter built from propertyName
 * through ReflectionUtils, and the name may be a dotted path.
 */
package com.talmetia.templates.shaker.shaker.binding.core.android.view.click;

import android.widget.TextView;

public class ViewTextBinder {
	private int viewId;
	private String propertyName;

	private Object target;

	public void bind(ViewFinder viewFinder) {
		Object text = readText(viewFinder);

		ReflectionUtils.setProperty(target, propertyName, text);
	}

	protected Object readText(ViewFinder viewFinder) {
		return ((TextView) viewFinder.findView(viewId)).getText().toString();
	}
}
