/*
 * Click listener for one level thumbnail: it opens the puzzle screen on that level's image.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.view.View;

import com.talmetia.templates.shaker.shaker.ui.Nivel;

 class LevelClickListener implements View.OnClickListener {
    final Nivel level;
    final LevelsScreen screen;

     LevelClickListener(LevelsScreen screen, Nivel level) {
        this.screen = screen;
        this.level = level;
    }

    @Override
    public void onClick(View v) {
        // The level index is the position in the image array, from 0 to 8 as set by LevelsScreen;
        // the difficulty stays whatever was last selected.
        ParentActivity.puzzleScreen.setPos(level.index);
        screen.goTo(ParentActivity.puzzleScreen);
    }
}
