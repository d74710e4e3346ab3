/*
 * Makes a grid piece, created invisible, visible when its delayed entry animation starts, so each
 * piece appears at its own moment.
 */
package com.talmetia.templates.shaker.shaker.ui;

import android.view.View;
import android.view.animation.Animation;

class SectionAnimationListener extends AnimationAdapter {

	final ImageSection section;
	
	SectionAnimationListener(ImageSection section) {
		super();
		this.section = section;
	}
	
	@Override
	public void onAnimationStart(Animation anim) {
		section.setVisibility(View.VISIBLE);
	}
	

}
