/*
 * Checks the state right after launch: the main menu scene is inflated into the container, the
 * banner holds an AdView as its first child, and the window has the fullscreen flag set.
 */
package com.talmetia.templates.shaker.shaker.screens;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.dfdb.dcmm134323.AdView;

import org.junit.Test;

public class StartTest extends RunningApp {

    @Test
    public void startShowsMenuAndBannerFullscreen() {
        assertTrue(activity.getCurrentScene() == ParentActivity.mainMenu);
        assertTrue(activity.findViewById(R.id.container).findViewById(R.id.play_easy) != null);
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }
}
