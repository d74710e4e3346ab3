/*
 * One-shot timer task that asks the activity to show an ad, which goes through the same cooldown
 * gate as a button press.
 */
package com.talmetia.templates.shaker.shaker.screens;

import java.util.TimerTask;

 class AdTask extends TimerTask {
    private final ParentActivity activity;

     AdTask(ParentActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.showAdIfAllowed();
    }
}
