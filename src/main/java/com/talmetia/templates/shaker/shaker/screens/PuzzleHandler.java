/*
 * Click handlers for the puzzle screen: moving between images, sharing, rating, more apps, and
 * dismissing the winner badge. They read and change the screen's package-level fields directly.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.EventRegistry;

 class PuzzleHandler extends EventRegistry{
    final PuzzleScreen screen;

     PuzzleHandler(PuzzleScreen screen) {
        this.screen = screen;
    }

    public void goToLevels() {
        screen.goTo(ParentActivity.levelsScreen);
    }

    public void moreApps() {
        screen.getGameActivity().showAdIfAllowed();
    }

    public void next() {
        // Bounded by the image count; with 9 images, pos 8 stays put.
        if (screen.pos + 1 < screen.images.length()) {
            screen.pos++;
            screen.refreshImage();
        }
    }

    public void previous() {
        // Stops at 0, so the index never goes negative.
        if (screen.pos > 0) {
            screen.pos--;
            screen.refreshImage();
        }
    }

    public void rateApp() {
        screen.shareHelper.rateApp();
    }

    public void shareAppOnFacebook() {
        screen.shareHelper.openSession();
    }

    public void shareAppOnGPlus() {
        screen.shareHelper.shareOnGooglePlus();
    }

    /**
     * Plays the badge's exit animation; its listener hides the badge as the animation starts.
     */
    public void winnerBadge() {
        final Animation winnerOut = AnimationUtils.loadAnimation(screen.getActivity(), R.anim.frog_out);
        winnerOut.setAnimationListener(new WinnerAnimationListener(this));
        screen.winnerBadge.startAnimation(winnerOut);
    }

}
