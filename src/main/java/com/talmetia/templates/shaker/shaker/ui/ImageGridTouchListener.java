/*
 * Lets a grid piece follow the finger and, on release, swaps it with the piece in the cell under
 * its centre, then checks for a win.
 */
package com.talmetia.templates.shaker.shaker.ui;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class ImageGridTouchListener implements View.OnTouchListener {
	final ImageGrid grid;

	ImageGridTouchListener(ImageGrid grid) {
		this.grid = grid;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// handle dropping the imageview inside the bounds of our puzzle
			final ImageSection other = grid.sectionAt(v.getLeft() + v.getWidth() / 2,
					v.getTop() + v.getHeight() / 2);
			final ImageSection section = (ImageSection) v;
			Point otherPos = other.getSlot();
			Point ourPos = section.getSlot();
			// setSlot resets margins, so the dragged piece snaps into the other cell and the other
			// piece moves to the freed cell. Re-registering keys both pieces by their new slots.
			section.setSlot(otherPos);
			other.setSlot(ourPos);
			grid.registerSection(section);
			grid.registerSection(other);
			grid.checkSolved();
			break;

		case MotionEvent.ACTION_MOVE:
			// drag the section under the finger, kept inside the grid bounds
			int x_cord = (int) event.getRawX();
			int y_cord = (int) event.getRawY();
			int[] coords = { 0, 0 };
			grid.getLocationOnScreen(coords);

			RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
			// Keeps the left margin between 0 and width minus one cell. Example with the grid at
			// screen x 0, width 480 and cell 120: a finger at 470 gives 360, a finger at 30 gives
			// 0, and a finger at 200 gives 140.
			int halfCell = grid.cellSize / 2;
			if (x_cord + halfCell > coords[0] + grid.getWidth()) {
				lParams.leftMargin = grid.getWidth() - grid.cellSize;
			} else {
				int centralisedX = x_cord - coords[0] - halfCell;
				if (centralisedX < 0) {
					lParams.leftMargin = 0;
				} else {
					lParams.leftMargin = centralisedX;
				}
			}
			if (y_cord + halfCell > coords[1] + grid.getHeight()) {
				lParams.topMargin = grid.getHeight() - grid.cellSize;
			} else {
				int centralisedY = y_cord - coords[1] - halfCell;
				if (centralisedY < 0) {
					lParams.topMargin = 0;
				} else {
					lParams.topMargin = centralisedY;
				}
			}
			v.setLayoutParams(lParams);
			// Draws the dragged piece above the others while it moves.
			v.bringToFront();
			break;

		default:
			break;
		}
		// Returning true for every action, including the initial down, keeps the move and up
		// events of the gesture coming to this view.
		return true;
	}
}
