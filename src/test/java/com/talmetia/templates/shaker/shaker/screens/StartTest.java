package com.talmetia.templates.shaker.shaker.screens;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.dfdb.dcmm134323.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsMenuAndBannerFullscreen() {
        ActivityController<ParentActivity> controller = Robolectric.buildActivity(ParentActivity.class).setup();
        ParentActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentScene() == ParentActivity.mainMenu);
        assertTrue(activity.findViewById(R.id.container).findViewById(R.id.play_easy) != null);
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        controller.destroy();
    }
}
