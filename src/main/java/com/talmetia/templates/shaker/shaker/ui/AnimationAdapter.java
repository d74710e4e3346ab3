package com.talmetia.templates.shaker.shaker.ui;

import android.view.animation.Animation;

/**
 * Empty AnimationListener, so listeners override only what they need.
 */
public class AnimationAdapter implements Animation.AnimationListener {

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
