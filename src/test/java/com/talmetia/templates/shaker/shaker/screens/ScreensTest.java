/*
 * Drives the puzzle screens through taps, touch events and back presses. The menu and the level
 * picker open the puzzle at a difficulty and an image, and dragging swaps grid pieces until the
 * solved grid shows a win. A drop past the grid clamps to an edge cell, click binding reports a
 * bad id or handler name, and next and previous stay within the image range. State is read through
 * the static screens on ParentActivity and the ImageGrid's children.
 */
package com.talmetia.templates.shaker.shaker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.BindingException;
import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.ClickBinder;
import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.EventRegistry;
import com.talmetia.templates.shaker.shaker.ui.ImageGrid;
import com.talmetia.templates.shaker.shaker.ui.ImageSection;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class ScreensTest extends RunningApp {

    private ImageGrid grid() {
        return (ImageGrid) activity.findViewById(R.id.image_grid);
    }

    /**
     * Counts the pieces not in their solved slot, and checks that every piece is visible and
     * square; square cells let drag use one width for both axes.
     */
    private int piecesAway() {
        int away = 0;
        for (int k = 0; k < grid().getChildCount(); k++) {
            ImageSection piece = (ImageSection) grid().getChildAt(k);
            assertEquals(View.VISIBLE, piece.getVisibility());
            assertEquals(piece.getWidth(), piece.getHeight());
            away += piece.isInPlace() ? 0 : 1;
        }
        return away;
    }

    /**
     * Searches by current slot, because a piece's child index does not tell its slot.
     */
    private ImageSection pieceAt(Point slot) {
        for (int k = 0; k < grid().getChildCount(); k++) {
            ImageSection piece = (ImageSection) grid().getChildAt(k);
            if (piece.getSlot().equals(slot)) {
                return piece;
            }
        }
        throw new AssertionError("no piece at " + slot);
    }

    /** Drags the piece under the finger to the centre of the target cell and drops it there. */
    private void drag(ImageSection piece, Point target) {
        // The piece width serves as the cell size. Example: with 100 px cells and target (1, 2),
        // the drop point is 150 px right of and 250 px below the grid's screen origin.
        int cell = piece.getWidth();
        int[] origin = new int[2];
        grid().getLocationOnScreen(origin);
        drop(piece, origin[0] + target.x * cell + cell / 2f, origin[1] + target.y * cell + cell / 2f);
    }

    private void drop(ImageSection piece, float x, float y) {
        // A move and then an up at the same point, idling after each, so whatever the piece posts
        // in response finishes before the next event.
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        idle();
        piece.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void menuButtonsOpenPuzzleOnFirstImage() {
        int[] buttons = {R.id.play_easy, R.id.play_medium, R.id.play_hard};
        // Expected layout per difficulty: 6 pieces in 2 columns make 3 rows, 12 in 3 make 4, and
        // 30 in 5 make 6.
        int[] columns = {2, 3, 5};
        int[] pieces = {6, 12, 30};
        int away = 0;
        for (int k = 0; k < 3; k++) {
            tap(buttons[k]);
            assertTrue(activity.getCurrentScene() == ParentActivity.puzzleScreen);
            assertEquals(0, ParentActivity.puzzleScreen.pos);
            assertEquals(columns[k], grid().getColumns());
            assertEquals(pieces[k], grid().getChildCount());
            away += piecesAway();
            activity.onBackPressed();
            idle();
        }
        assertTrue(away > 0);
    }

    @Test
    public void levelsScreenSetsDifficultyAndOpensChosenImage() {
        tap(R.id.button_levels);
        ViewGroup levels = (ViewGroup) activity.findViewById(R.id.levels_container);
        assertEquals(3, levels.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(3, ((ViewGroup) levels.getChildAt(i)).getChildCount());
        }
        tap(R.id.play_hard);
        // The selected difficulty is marked with a bottom padding of 80, while the others keep 15.
        assertEquals(80, activity.findViewById(R.id.play_hard).getPaddingBottom());
        assertEquals(15, activity.findViewById(R.id.play_easy).getPaddingBottom());
        assertEquals(15, activity.findViewById(R.id.play_medium).getPaddingBottom());
        tap(R.id.play_medium);
        assertEquals(80, activity.findViewById(R.id.play_medium).getPaddingBottom());
        assertEquals(15, activity.findViewById(R.id.play_hard).getPaddingBottom());
        ((ViewGroup) levels.getChildAt(1)).getChildAt(2).performClick();
        idle();
        assertTrue(activity.getCurrentScene() == ParentActivity.puzzleScreen);
        assertEquals(5, ParentActivity.puzzleScreen.pos);
        assertEquals(12, grid().getChildCount());
    }

    @Test
    public void dragAndDropSwapsPiecesAndSolvingWins() {
        tap(R.id.play_easy);
        ImageSection first = pieceAt(new Point(0, 0));
        ImageSection second = pieceAt(new Point(1, 2));
        // Easy is 2 columns by 3 rows, so (1, 2) is the bottom-right cell; the piece that was
        // there must end at (0, 0), which shows that a drop swaps the two pieces.
        drag(first, new Point(1, 2));
        assertEquals(new Point(1, 2), first.getSlot());
        assertEquals(new Point(0, 0), second.getSlot());
        assertEquals(first.getWidth() * 1, first.getLeft());
        // Dragging brings a piece to the front, which reorders the grid's children.
        List<ImageSection> pieces = new ArrayList<>();
        for (int k = 0; k < grid().getChildCount(); k++) {
            pieces.add((ImageSection) grid().getChildAt(k));
        }
        // Each drag swaps a piece into its result slot, and the displaced piece may land in place
        // too, which the isInPlace check then skips.
        for (ImageSection piece : pieces) {
            if (!piece.isInPlace()) {
                drag(piece, piece.getResultSlot());
            }
        }
        assertEquals(0, piecesAway());
        assertEquals(activity.getString(R.string.you_won), ShadowToast.getTextOfLatestToast());
        View badge = activity.findViewById(R.id.winner_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // A win also requests an app wall, seen as a log entry under the tag MA.
        assertTrue(ShadowLog.getLogsForTag("MA").size() > 0);
        badge.performClick();
        idle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void dropOutsideGridLandsOnNearestEdgeCell() {
        tap(R.id.play_hard);
        ImageSection piece = pieceAt(new Point(2, 2));
        // Hard is 5 columns by 6 rows, so a drop far below and to the right clamps to (4, 5), and
        // one far above and to the left clamps to (0, 0).
        drop(piece, 10000, 10000);
        assertEquals(new Point(4, 5), piece.getSlot());
        drop(piece, -10000, -10000);
        assertEquals(new Point(0, 0), piece.getSlot());
    }

    @Test
    public void bindingFailsOnMissingViewOrHandler() {
        // Binding to an id not found on mainMenu fails at once, while an unknown handler name
        // binds and fails only when the click fires.
        ClickBinder binder = new ClickBinder(ParentActivity.mainMenu, new EventRegistry());
        try {
            binder.bindClick(R.id.next, "next");
            fail();
        } catch (BindingException expected) {
        }
        binder.bindClick(R.id.play_easy, "missing");
        try {
            activity.findViewById(R.id.play_easy).performClick();
            fail();
        } catch (BindingException expected) {
        }
    }

    @Test
    public void nextAndPreviousBrowseImagesWithinBounds() {
        tap(R.id.play_easy);
        View firstPiece = grid().getChildAt(0);
        // Previous on the first image does nothing: the same piece object stays the first child.
        tap(R.id.previous);
        assertEquals(0, ParentActivity.puzzleScreen.pos);
        assertTrue(firstPiece == grid().getChildAt(0));
        tap(R.id.next);
        assertEquals(1, ParentActivity.puzzleScreen.pos);
        assertTrue(firstPiece != grid().getChildAt(0));
        assertEquals(6, grid().getChildCount());
        tap(R.id.previous);
        assertEquals(0, ParentActivity.puzzleScreen.pos);
        // Nine taps from 0 stop at 8, the last image index.
        for (int k = 0; k < 9; k++) {
            tap(R.id.next);
        }
        assertEquals(8, ParentActivity.puzzleScreen.pos);
        tap(R.id.go_to_levels);
        assertTrue(activity.getCurrentScene() == ParentActivity.levelsScreen);
    }
}
