/*
 * Checks the screens' outward actions: the share intent and the store rating, the Facebook
 * login-then-feed flow, the throttling of app-wall requests, the back-button sequence and the
 * closable banner. App-wall requests are counted as log entries under the tag MA, which MA writes
 * once per request. The cooldown and banner tasks are triggered by calling run directly.
 */
package com.talmetia.templates.shaker.shaker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.LoginActivity;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class ShareAndAdsTest extends RunningApp {
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=com.andriodhardcore.game.puzzlefutbol";

    /**
     * Counts every MA log entry, whichever of the two request calls wrote it.
     */
    private static int appWalls() {
        return ShadowLog.getLogsForTag("MA").size();
    }

    @Test
    public void shareSendsStoreLinkAndRateOpensMarket() {
        tap(R.id.play_easy);
        tap(R.id.share_gplus);
        // getNextStartedActivity removes the recorded intent, so the later rate check sees only
        // the rate intent.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Download " + activity.getString(R.string.app_name)));
        assertTrue(text.contains(STORE_LINK));

        tap(R.id.rate_button);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.andriodhardcore.game.puzzlefutbol"), rate.getData());
    }

    @Test
    public void rateFallsBackToWebStoreWithoutMarketApp() {
        tap(R.id.play_easy);
        // The web fallback is expected over http, so the store link's scheme is swapped.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK.replace("https", "http")));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the http store link resolves to an activity, and checkActivities makes Robolectric
        // reject intents that resolve to none, so the market intent fails and the code must fall
        // back.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.rate_button);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void facebookLogsInFirstThenOpensFeedDialog() {
        tap(R.id.play_easy);
        tap(R.id.share_facebook);
        // With no open session, the first tap starts the SDK login activity instead of sharing.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Opens a session from a test token, so that the second tap finds an active session and
        // shows the feed dialog.
        Session.openActiveSessionWithAccessToken(activity, AccessToken.createFromExistingAccessToken(
                "token", null, null, AccessTokenSource.TEST_USER, Arrays.asList("public_profile")), null);
        idle();
        tap(R.id.share_facebook);
        assertTrue(ShadowDialog.getLatestDialog() instanceof WebDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog's url field is read by reflection to check the query parameters it loads.
        Uri feed = Uri.parse(ReflectionHelpers.<String>getField(ShadowDialog.getLatestDialog(), "url"));
        assertEquals(activity.getString(R.string.app_name), feed.getQueryParameter("name"));
        assertEquals(STORE_LINK, feed.getQueryParameter("link"));
    }

    @Test
    public void appWallIsAskedAtMostOnceInTwelveSeconds() {
        tap(R.id.button_extra);
        assertEquals(1, appWalls());
        tap(R.id.button_extra);
        assertEquals(1, appWalls());
        // Running the cooldown task by hand ends the wait, so the puzzle screen's more button
        // brings a second app wall.
        new AdCooldownTask(activity).run();
        tap(R.id.play_easy);
        tap(R.id.more_button);
        assertEquals(2, appWalls());
    }

    @Test
    public void backReturnsToMenuThenAsksAppWallThenExits() {
        tap(R.id.play_easy);
        activity.onBackPressed();
        assertTrue(activity.getCurrentScene() == ParentActivity.mainMenu);
        idle();
        tap(R.id.button_levels);
        activity.onBackPressed();
        assertTrue(activity.getCurrentScene() == ParentActivity.mainMenu);
        idle();
        // Back on the main menu asks for an app wall once and keeps the activity open; a further
        // back finishes it.
        activity.onBackPressed();
        assertEquals(1, appWalls());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closedBannerComesBack() {
        tap(R.id.close_banner_button);
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.close_banner_button).getVisibility());
        // Both views come back only after the looper is idled.
        new BannerDelayTask(activity).run();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.close_banner_button).getVisibility());
    }
}
