/*
 * Listens to the win animation: the winner badge appears when it starts, and an ad is requested
 * when it ends.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.view.View;
import android.view.animation.Animation;

import com.talmetia.templates.shaker.shaker.ui.AnimationAdapter;

 class PuzzleAnimationListener extends AnimationAdapter {
    final PuzzleScreen screen;

     PuzzleAnimationListener(PuzzleScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        screen.getGameActivity().showAdIfAllowed();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        super.onAnimationStart(animation);
        // The badge becomes visible at start, because refreshImage leaves it hidden.
        screen.winnerBadge.setVisibility(View.VISIBLE);
    }
}
