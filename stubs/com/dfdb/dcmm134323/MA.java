package com.dfdb.dcmm134323;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad service's app wall (the real SDK is not served): no network, no ad; each
 * request is logged under the tag "MA" and the listener is told the wall is showing.
 */
public class MA {
    private final AdListener listener;

    public MA(Activity activity, AdListener listener, boolean caching) {
        this.listener = listener;
    }

    public void showCachedAd(Activity activity, AdListener.AdType type) {
        Log.i("MA", "app wall requested: " + type);
        listener.onSmartWallAdShowing();
    }

    public void callSmartWallAd() {
        Log.i("MA", "smart wall requested");
        listener.onSmartWallAdShowing();
    }
}
