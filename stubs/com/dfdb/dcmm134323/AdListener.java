package com.dfdb.dcmm134323;

/**
 * Stand-in for the ad service's callback interface (the real SDK is not served): the callbacks
 * that the app implements.
 */
public interface AdListener {

    enum AdType {
        appwall
    }

    void noAdAvailableListener();

    void onAdCached(AdType ad);

    void onSmartWallAdClosed();

    void onSmartWallAdShowing();

    void onSDKIntegrationError(String message);

    void onAdError(String message);
}
