/*
 * A level thumbnail that shows the drawable at position index of a typed array, with wrap-content
 * size, 1-pixel padding and center crop. The imageId field is separate from the picture shown and
 * holds only what setImageId stores.
 */
package com.talmetia.templates.shaker.shaker.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Nivel extends ImageView {
	public final int    index;
	private int         imageId;
	private final Context context;

	public Nivel(Context ctx, int index, TypedArray images) {
		super(ctx);

		this.context = ctx;
		this.index = index;
		// Uses resource id 0 when the array has no resource at index.
		this.setImageResource(images.getResourceId(index, 0));

		applyDefaults(ctx);
	}
	
	public void applyDefaults(Context context) {
		this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		this.setPadding(1, 1, 1, 1);
		this.setScaleType(ScaleType.CENTER_CROP);
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}
}
