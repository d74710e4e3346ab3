/*
 * Timer task that, when it fires, sets the activity's canShowAd flag back to true, which ends the
 * ad cooldown.
 */
package com.talmetia.templates.shaker.shaker.screens;

import java.util.TimerTask;

 class AdCooldownTask extends TimerTask {
    final ParentActivity activity;

     AdCooldownTask(ParentActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.canShowAd = true;
    }
}
