/*
 * Click handlers for the main menu. The play buttons set the difficulty, start at image 0 and open
 * the puzzle; the extras button requests a rate-limited ad.
 */
package com.talmetia.templates.shaker.shaker.screens;

import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.EventRegistry;

 class MainMenuHandler extends EventRegistry{
    private final MainMenuScreen screen;

    MainMenuHandler(final MainMenuScreen screen) {
        this.screen = screen;
    }

    /**
     * Goes through the activity's cooldown, so repeated taps within 12 seconds show nothing.
     */
    public void buttonExtra() {
        screen.getGameActivity().showAdIfAllowed();
    }

    public void buttonLevels() {
        screen.goTo(ParentActivity.levelsScreen);
    }

    /**
     * The size must be set before goTo, because the puzzle reads its size when its view is
     * created.
     */
    public void playEasy() {
        ParentActivity.puzzleScreen.setEasy();
        ParentActivity.puzzleScreen.setPos(0);
        screen.goTo(ParentActivity.puzzleScreen);
    }

    public void playHard() {
        ParentActivity.puzzleScreen.setHard();
        ParentActivity.puzzleScreen.setPos(0);
        screen.goTo(ParentActivity.puzzleScreen);
    }

    public void playMedium() {
        ParentActivity.puzzleScreen.setMedium();
        ParentActivity.puzzleScreen.setPos(0);
        screen.goTo(ParentActivity.puzzleScreen);
    }

}
