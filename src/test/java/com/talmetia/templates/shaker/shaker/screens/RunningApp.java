/*
 * Base for the Robolectric screen tests: each test gets a freshly set-up ParentActivity, and the
 * helpers tap views by id and then drain the main looper, so posted work settles before assertions
 * run.
 */
package com.talmetia.templates.shaker.shaker.screens;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts ParentActivity as the launcher does before each test, and destroys it after, since the
 * screens are static and outlive it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RunningApp {
    protected ActivityController<ParentActivity> controller;
    protected ParentActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(ParentActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void destroy() {
        // Some tests destroy the activity themselves through the controller, and this check skips
        // a second destroy.
        if (!activity.isDestroyed()) {
            controller.destroy();
        }
    }

    protected static void idle() {
        // Runs the main-looper tasks that fall due within two seconds of fake time, so delayed
        // posts up to that long have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
