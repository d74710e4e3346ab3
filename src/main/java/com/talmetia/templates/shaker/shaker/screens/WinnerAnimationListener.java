/*
 * Listener for the winner badge's exit animation that hides the badge as soon as the animation
 * starts, reaching the screen through its handler.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.view.View;
import android.view.animation.Animation;

import com.talmetia.templates.shaker.shaker.ui.AnimationAdapter;

 class WinnerAnimationListener extends AnimationAdapter {
    final PuzzleHandler handler;

     WinnerAnimationListener(PuzzleHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        super.onAnimationStart(animation);
        handler.screen.winnerBadge.setVisibility(View.GONE);
    }
}
