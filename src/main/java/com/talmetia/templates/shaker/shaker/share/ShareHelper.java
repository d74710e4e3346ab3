/*
 * Shares or rates the app using store links built from its package name. Facebook sharing starts
 * with openSession, whose callback calls shareOnFacebook when the session opens. shareOnFacebook
 * uses the native share dialog when it can be presented, and otherwise a web feed dialog. Google
 * Plus sharing starts an intent, and rateApp opens the store app with a web fallback.
 */
package com.talmetia.templates.shaker.shaker.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.FacebookDialog.ShareDialogBuilder;
import com.facebook.widget.FacebookDialog.ShareDialogFeature;
import com.facebook.widget.WebDialog;
import com.facebook.widget.WebDialog.FeedDialogBuilder;
import com.google.android.gms.plus.i;

public class ShareHelper {

    private final UiLifecycleHelper lifecycleHelper;

    final Activity activity;

    public ShareHelper(UiLifecycleHelper lifecycleHelper, Activity activity) {
        this.lifecycleHelper = lifecycleHelper;
        this.activity = activity;

    }

    private Uri appStoreUri() {
        return Uri.parse("https://play.google.com/store/apps/details?id="
                + getAppPackageName());
    }

    public void openSession() {
        Session.openActiveSession(activity, true, new SessionCallback(this));
    }

    public void shareOnGooglePlus() {
        Intent shareIntent = new i(activity).a("text/plain").a((CharSequence) ("Download " + activity.getResources().getString(R.string.app_name))).a(appStoreUri()).a();

        Log.d("shareAppOnGPlus", appStoreUri().toString());
        // Started with request code 0, so any result reaches the activity's onActivityResult with
        // that code.
        activity.startActivityForResult(shareIntent, 0);
    }

    protected void shareOnFacebook() {
        if (FacebookDialog.canPresentShareDialog(activity,
                ShareDialogFeature.SHARE_DIALOG)) {

            FacebookDialog shareDialog = new ShareDialogBuilder(activity)
                    .setLink(getStoreLink()).build();
            // Registers the presented dialog call with the lifecycle helper so that its outcome is
            // handled there.
            lifecycleHelper.trackPendingDialogCall(shareDialog.present());

        } else {
            shareFeedDialog();
        }
    }

    protected void shareFeedDialog() {
        Bundle params = new Bundle();
        params.putString("name", activity.getString(R.string.app_name));
        params.putString("link", getStoreLink());

        // Uses the currently active session, which openSession is expected to have opened, and
        // sends completion to FeedDialogListener.
        WebDialog feedDialog = (new FeedDialogBuilder(activity,
                Session.getActiveSession(), params))
                .setOnCompleteListener(new FeedDialogListener(this)).build();
        feedDialog.show();
    }

    public String getStoreLink() {
        return appStoreUri().toString();
    }

    protected String getAppPackageName() {
        // Any literal "package " text is removed, and a name without it passes through unchanged.
        return activity.getApplicationContext().getPackageName()
                .replace("package ", "");
    }

    public void rateApp() {
        try {
            // The market scheme needs an installed store app. If nothing handles it,
            // ActivityNotFoundException switches to the web URL.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + getAppPackageName())));

        } catch (ActivityNotFoundException anfe) {
            try {
                activity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + getAppPackageName())));
            } catch (Exception e) {
                // A failure of the web fallback is only logged.
                Log.e("RATE APP", "Error on share", e);
            }
        }
    }

}
