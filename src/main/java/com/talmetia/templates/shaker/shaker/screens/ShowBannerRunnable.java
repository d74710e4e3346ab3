/*
 * Runs on the UI thread and shows the banner through the activity of the task that posted it.
 */
package com.talmetia.templates.shaker.shaker.screens;

 class ShowBannerRunnable implements Runnable {
    final BannerDelayTask task;

     ShowBannerRunnable(BannerDelayTask task) {
        this.task = task;
    }

    public void run() {
        task.activity.showBanner();
    }
}
