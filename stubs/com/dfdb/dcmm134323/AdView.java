package com.dfdb.dcmm134323;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner (the real SDK is not served): a plain view that says it
 * is an ad, and loads nothing.
 */
public class AdView extends TextView {

    public AdView(Activity activity, String placement, String adType, boolean testMode,
            boolean canShowMR, String animation) {
        super(activity);
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
    }
}
