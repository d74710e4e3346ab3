/*
 * Holds the latest instance, created with a SharedPreferences file private to the app and named
 * after this class's package; each create call replaces the stored instance.
 */
package com.talmetia.templates.shaker.shaker.sound;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private static Preferences instance;
    private final SharedPreferences prefs;
    private Context context;

    private Preferences(Context ctx) {
        context = ctx;
        // The file name comes from the package string, so moving this class to another package
        // points it at a different file.
        prefs = context.getSharedPreferences(getClass().getPackage().toString(), Context.MODE_PRIVATE);
    }

    public static Preferences create(final Context ctx) {
        instance = new Preferences(ctx);
        return instance;
    }

}
