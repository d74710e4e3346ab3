/*
 * Cuts a picture into a grid of square ImageSection views, scrambles their positions, and tells an
 * ImageGridListener when every piece is back in its home cell. buildGrid sizes the cells from the
 * measured view, so it must run after layout. It center-crops the drawable to the grid size, adds
 * one section per cell and shuffles their current slots. The sections map is keyed by current
 * slot. The touch listener uses sectionAt to find a drop target, re-registers both swapped
 * sections and calls checkSolved. A listener must be set with setOnRenderComplete before
 * checkSolved or notifyRenderComplete run.
 */
package com.talmetia.templates.shaker.shaker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ImageGrid extends RelativeLayout {

	private Bitmap sourceBitmap;

	/**
	 * Keyed by each section's current slot (col, row), not its home slot; every move re-puts the
	 * section so its key follows it.
	 */
	private final Map<Point, ImageSection> sections = new HashMap<Point, ImageSection>();
	private final View.OnTouchListener touchListener = new ImageGridTouchListener(this);
	
	private int columns = DEFAULT_COLUMS;
	private int rows = DEFAULT_ROWS;
	
	private ImageGridListener listener;

	/**
	 * Side length in pixels of every square cell, set by buildGrid; package-visible so the touch
	 * listener can clamp drags to the grid.
	 */
	int cellSize;

	public static final int DEFAULT_COLUMS = 4;
	public static final int DEFAULT_ROWS = 5;
	
	public ImageGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(this));
	}
	
	public int getColumns() {
		return columns;
	}
	public int getRows() {
		return rows;
	}
	public void setColumns(int columns) {
		this.columns = columns;
	}
	public void setOnRenderComplete(ImageGridListener listener) {
		this.listener = listener;
	}
	public void setRows(int rows) {
		this.rows = rows;
	}
	
	/**
	 * Scales by the larger of the two factors so the image covers the target, then crops the
	 * overflow equally from both sides. Example: 200x100 into 100x100 gives xScale 0.5 and yScale
	 * 1.0, so the image is scaled to 200x100 and cropped from left 50.
	 */
	public static Bitmap scaleCenterCrop(Bitmap source, int newWidth, int newHeight) {
		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();

		// Compute the scaling factors to fit the new width and height,
		// respectively.
		float xScale = (float) newWidth / sourceWidth;
		float yScale = (float) newHeight / sourceHeight;

		// Size of the source bitmap when scaled
		float scaledWidth;
		float scaledHeight;

		// Upper left coordinates of the crop, so that the scaled bitmap
		// is centered in the new size given by the parameters
		float left = 0;
		float top = 0;

		if (xScale > yScale) {
			scaledWidth = newWidth;
			scaledHeight = sourceHeight * xScale;
			top = (scaledHeight - newHeight) / 2;
		} else {
			scaledHeight = newHeight;
			scaledWidth = yScale * sourceWidth;
			left = (scaledWidth - newWidth) / 2;
		}

		Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, (int) scaledWidth, (int) scaledHeight, true);
		return Bitmap.createBitmap(scaledBitmap, (int) left, (int) top, newWidth, newHeight);
	}

	private Bitmap loadScaledBitmap(Point size, int drawableId) {
		Resources res = this.getResources();
		Bitmap bitmap = BitmapFactory.decodeResource(res, drawableId);
		Bitmap output = scaleCenterCrop(bitmap, size.x, size.y);
		
		// Skips recycling when the crop returned the decoded object itself, since that would
		// recycle the result.
		if(!output.equals(bitmap)) {
			bitmap.recycle();
		}
		return output;
	}

	/**
	 * Maps a point to a column and row by dividing its offset from the grid's position by
	 * cellSize, then clamps to the grid. With cellSize 100 and 4 columns, an offset of 350 gives
	 * column 3, and 450 is clamped from 4 to 3.
	 */
	ImageSection sectionAt(int x, int y) {
		int col = (int) ((x - this.getX()) / cellSize);
		int row = (int) ((y - this.getY()) / cellSize);

		if (col >= columns) {
			col = columns - 1;
		}
		if (row >= rows) {
			row = rows - 1;
		}
		if (col < 0) {
			col = 0;
		}
		if (row < 0) {
			row = 0;
		}
		return sections.get(new Point(col, row));
	}

	void registerSection(ImageSection section) {
		sections.put(section.getSlot(), section);
	}

	/**
	 * Shuffles a copy of the sections and walks a second copy, giving each section the home slot
	 * of its shuffled partner. Home slots cover every cell exactly once, so every cell ends up
	 * held by one section. The loop walks a copy because registerSection writes to the map while
	 * it runs.
	 */
	private void shuffleSlots() {
		Random generator = new Random();
		generator.setSeed(System.currentTimeMillis());

		List<ImageSection> list = new ArrayList<ImageSection>();
		list.addAll(sections.values());
		Collections.shuffle(list);
		Iterator<ImageSection> iterator = list.iterator();
		for (ImageSection section : new ArrayList<ImageSection>(sections.values())) {
			ImageSection other = iterator.next();
			section.setSlot(other.getResultSlot());
			registerSection(section);
		}
	}

	/**
	 * Returns at the first piece out of place; onGameWon fires only when all pieces match their
	 * home slots.
	 */
	final void checkSolved() {
		for (ImageSection section : sections.values()) {
			if (!section.isInPlace()) {
				return;
			}
		}
		this.listener.onGameWon();
	}

	@SuppressLint("NewApi")
	private Point getMeasuredRect() {
		Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			@SuppressWarnings("deprecation")
			Point pt = new Point();
			pt.x = display.getWidth();
			pt.y = display.getHeight();
			return pt;
		} else {
			Point pt = new Point();
			display.getSize(pt);
			return pt;
		}
	}
	
	protected void notifyRenderComplete() {
		this.listener.onRenderComplete();
	}

	public void buildGrid(int imageId) {
		// The smaller per-cell size keeps the cells square. For example, 480x700 measured with 4x5
		// gives min(120, 140) = 120, and the layout shrinks to 480x600.
		cellSize = Math.min(this.getMeasuredWidth() / columns, this.getMeasuredHeight() / rows);

		ViewGroup.LayoutParams params = getLayoutParams();
		params.width = cellSize * columns;
		params.height = cellSize * rows;
		setLayoutParams(params);

		// Lets buildGrid be called again with a new image by dropping the previous bitmap and
		// views first.
		if (sourceBitmap != null) {
			releaseBitmap();
		}
		if(getChildCount() > 0) {
			removeAllViews();
		}

		Point size = new Point(params.width, params.height);
		// Cropping to exactly the grid size makes each section's source rectangle line up with one
		// cell.
		sourceBitmap = loadScaledBitmap(size, imageId);
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < columns; col++) {
				ImageSection section = new ImageSection(getContext(), cellSize, new Point(col, row), sourceBitmap);
				section.setOnTouchListener(touchListener);
				registerSection(section);
				// Kept hidden until its entry animation starts; SectionAnimationListener then
				// makes it visible.
				section.setVisibility(View.INVISIBLE);
				addView(section);
			}
		}
		// Runs only after every section is registered, because it draws new slots from the full
		// set.
		shuffleSlots();
	}
	
	public void animateSections() {
		ArrayList<ImageSection> allSections = new ArrayList<ImageSection>(sections.values());
		// Sorting by current slot in row-major order starts the animations in reading order;
		// playEntryAnimation adds the per-cell delay.
		Collections.sort(allSections);
		for (ImageSection section : allSections) {
			section.playEntryAnimation();
		}
	}
	
	/**
	 * Expects buildGrid to have loaded a bitmap. Sections still on screen stop drawing once it is
	 * recycled.
	 */
	public void releaseBitmap() {
		sections.clear();
		if(!sourceBitmap.isRecycled()) {
			sourceBitmap.recycle();
		}
	}
}
