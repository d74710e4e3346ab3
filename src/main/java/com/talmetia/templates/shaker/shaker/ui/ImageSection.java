/*
 * Draws one cell of the shared grid bitmap and places itself in the grid through RelativeLayout
 * margins. The home slot fixes which part of the bitmap is drawn. The current slot, changed by
 * setSlot, sets where the view sits, and isInPlace compares the two. Comparing by current slot
 * gives the row-major order used to start the entry animations.
 */
package com.talmetia.templates.shaker.shaker.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.andriodhardcore.game.puzzlefutbol.R;

public class ImageSection extends View implements Comparable {
	private final Rect srcRect;
	private final Rect dstRect;

	private final Paint paint = new Paint();

	private final Bitmap bitmap;

	private final Point resultSlot;
	private Point slot;

	public ImageSection(Context context, int size, Point slot, Bitmap bmp) {
		super(context);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		
		this.resultSlot = slot;
		// Source cell taken from the home slot, for example size 120 and slot (2,1) give
		// (240,120)-(360,240); the destination fills the view from its own origin.
		this.srcRect = new Rect(slot.x * size, slot.y * size, (slot.x + 1) * size, (slot.y + 1) * size);
		this.dstRect = new Rect(0, 0, srcRect.width(), srcRect.height());
		this.bitmap = bmp;
		// No layout params exist yet at this point, so setSlot creates them with the cell size.
		this.setSlot(this.resultSlot);
	}
	
	public int compareSlots(ImageSection other) {
		// Orders by row*100+col, which is row-major while there are fewer than 100 columns; (3,0)
		// scores 3 and (0,1) scores 100.
		return (getSlot().y * 100 + getSlot().x) - (other.getSlot().y * 100 + other.getSlot().x);
	}
	
	public void setSlot(Point slot) {
		this.slot = slot;
		
		// Reuses attached params so only the margins change.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
		if(params == null) {
			params = new RelativeLayout.LayoutParams(srcRect.width(), srcRect.height());
		}
		
		params.setMargins(getXLeft(), getYTop(), 0, 0);
		setLayoutParams(params);
	}
	
	public boolean isInPlace() {
		return resultSlot.equals(slot);
	}
	
	public void playEntryAnimation() {
		Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.frog_in);
		// Delays each cell by 50 ms per diagonal step, so slot (2,1) starts after 150 ms.
		anim.setStartOffset((slot.x + slot.y) * 50);
		anim.setAnimationListener(new SectionAnimationListener(this));
		startAnimation(anim);
	}
	
	@Override
	public int compareTo(Object other) {
		return compareSlots((ImageSection) other);
	}

	public Point getResultSlot() {
		return resultSlot;
	}

	public Point getSlot() {
		return slot;
	}

	/**
	 * Pixel offset of the current column: column times cell width.
	 */
	public int getXLeft() {
		return slot.x * dstRect.width();
	}

	public int getYTop() {
		return slot.y * dstRect.height();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Draws nothing once the grid has recycled the shared bitmap.
		if(bitmap != null && !bitmap.isRecycled()) {
			canvas.drawBitmap(this.bitmap, this.srcRect, this.dstRect, paint);
		}
	}

	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
