/*
 * Wraps a banner ad manager in a Runnable that shows its app wall, so that the call can be posted
 * to the UI thread with runOnUiThread.
 */
package com.talmetia.templates.shaker.shaker.screens;

import com.talmetia.templates.shaker.shaker.ads.BannerAdManager;

final class AdRunnable implements Runnable {
    private final BannerAdManager adManager;

    private AdRunnable(BannerAdManager adManager) {
        this.adManager = adManager;
    }

    /**
     * Factory method, so callers never touch the private constructor.
     */
    public static Runnable create(BannerAdManager adManager) {
        return new AdRunnable(adManager);
    }


    @Override
    public void run() {
        this.adManager.showAppWall();
    }
}
