/*
 * Ad callback receiver that keeps a reference to its BannerAdManager but reacts to nothing: each
 * of the six callbacks has an empty body, so cache, wall and error notifications have no effect.
 */
package com.talmetia.templates.shaker.shaker.ads;

import com.dfdb.dcmm134323.AdListener;
import com.dfdb.dcmm134323.AdListener.AdType;

class AdManagerListener implements AdListener {
    final BannerAdManager manager;

    AdManagerListener(BannerAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void noAdAvailableListener() {
    }

    @Override
    public void onAdCached(AdType ad) {
    }

    @Override
    public void onSmartWallAdClosed() {
    }

    @Override
    public void onSmartWallAdShowing() {
    }

    @Override
    public void onSDKIntegrationError(String message) {
    }

    @Override
    public void onAdError(String message) {
    }
}
