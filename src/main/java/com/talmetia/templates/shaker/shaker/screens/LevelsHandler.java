/*
 * Click handlers for the difficulty buttons on the levels screen. Each handler sets the puzzle
 * grid size, raises the chosen button and lowers the other two. The methods are called by name
 * from the ClickBinder strings in LevelsScreen, so their names must match those strings.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.EventRegistry;

 class LevelsHandler extends EventRegistry{
    final LevelsScreen screen;

    LevelsHandler(LevelsScreen screen) {
        this.screen = screen;
    }

    /**
     * Lowered look: bottom gravity with padding 15 above and below. The cast needs the button's
     * parent to be a LinearLayout.
     */
    public void lowView(View button) {
        button.setPadding(5, 15, 0, 15);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.BOTTOM;
        button.setLayoutParams(params);
    }

    /**
     * Changes only the size used the next time the puzzle view is created.
     */
    public void setEasy() {
        ParentActivity.puzzleScreen.setEasy();
        upView(screen.easyButton);
        lowView(screen.mediumButton);
        lowView(screen.hardButton);
    }

    public void setHard() {
        ParentActivity.puzzleScreen.setHard();
        upView(screen.hardButton);
        lowView(screen.mediumButton);
        lowView(screen.easyButton);
    }

    public void setMedium() {
        ParentActivity.puzzleScreen.setMedium();
        upView(screen.mediumButton);
        lowView(screen.easyButton);
        lowView(screen.hardButton);
    }

    /**
     * Raised look: top gravity with 80 bottom padding, which lifts the selected button above the
     * others.
     */
    public void upView(View button) {
        button.setPadding(5, 10, 0, 80);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.TOP;
        button.setLayoutParams(params);
    }

}
