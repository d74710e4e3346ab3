/*
 * Timer task that runs on the Timer thread, so it hands the banner reveal to the UI thread, where
 * view changes are allowed.
 */
package com.talmetia.templates.shaker.shaker.screens;

import java.util.TimerTask;

 class BannerDelayTask extends TimerTask {
    final ParentActivity activity;

     BannerDelayTask(ParentActivity activity) {
        this.activity = activity;
    }

    public void run() {
        // The runnable reads the activity back through this task's field.
        activity.runOnUiThread(new ShowBannerRunnable(this));
    }
}
