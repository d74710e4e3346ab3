package com.talmetia.templates.shaker.shaker.analytics;

import android.app.Activity;

/**
 * Analytics for the host activity; the app only creates it.
 */
public class AnalyticsManager {

    public AnalyticsManager(Activity activity) {
    }
}
