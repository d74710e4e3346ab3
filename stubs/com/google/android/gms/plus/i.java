package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Google+ share builder (Play services is not served): builds a plain
 * ACTION_SEND intent with the type, the text and the link it was given.
 */
public class i {
    private final Intent intent = new Intent(Intent.ACTION_SEND);
    private CharSequence text = "";
    private Uri link;

    public i(Activity activity) {
    }

    public i a(String type) {
        intent.setType(type);
        return this;
    }

    public i a(CharSequence text) {
        this.text = text;
        return this;
    }

    public i a(Uri link) {
        this.link = link;
        return this;
    }

    public Intent a() {
        intent.putExtra(Intent.EXTRA_TEXT, link == null ? text.toString() : text + " " + link);
        return intent;
    }
}
