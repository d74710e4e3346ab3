/*
 * Game activity that owns the shared screens, sound, Facebook session helper, analytics and ads. A
 * single Timer drives the ad timing: one ad attempt 12 seconds after creation, a 12-second
 * cooldown after each shown ad, and a 60-second delay before a closed banner comes back. Timer
 * tasks run off the UI thread and post view work back with runOnUiThread. Lifecycle callbacks
 * forward to the Facebook helper and mute or unmute sound.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.talmetia.templates.shaker.shaker.ads.BannerAdManager;
import com.talmetia.templates.shaker.shaker.analytics.AnalyticsManager;
import com.talmetia.templates.shaker.shaker.sound.Preferences;
import com.talmetia.templates.shaker.shaker.sound.SoundManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class ParentActivity extends FluxActivity {

    /**
     * The screens are static, so they are shared by every instance of this activity; the static
     * blocks run in text order, so the list holds main menu, puzzle, levels.
     */
    public static final List<BaseScreen> screenList = new ArrayList<BaseScreen>();

    public static final MainMenuScreen mainMenu = new MainMenuScreen();

    static {
        screenList.add(mainMenu);
    }

    public static final PuzzleScreen puzzleScreen = new PuzzleScreen();

    static {
        screenList.add(puzzleScreen);
    }

    public static final LevelsScreen levelsScreen = new LevelsScreen();

    static {
        screenList.add(levelsScreen);
    }

    /**
     * Volatile because AdCooldownTask writes it from the Timer thread while showAdIfAllowed reads
     * it elsewhere.
     */
    volatile boolean canShowAd = true;
    private SoundManager soundManager;
    private UiLifecycleHelper facebookHelper;
    private AnalyticsManager analytics;
    private BannerAdManager adManager;
    /**
     * Set by the first back press on the main menu; a later back press on the main menu then
     * exits.
     */
    private boolean exitPending = false;
    private final Timer timer = new Timer();

    /**
     * Synchronized so the timer thread and UI clicks cannot both pass the check; the first caller
     * clears the flag, and later calls do nothing until the cooldown task sets it again.
     */
    public synchronized void showAdIfAllowed() {
        if (canShowAd) {
            runOnUiThread(AdRunnable.create(adManager));
            canShowAd = false;
            // The flag is cleared before the cooldown is scheduled, so an ad at t=0 blocks further
            // ads until t=12 s.
            timer.schedule(new AdCooldownTask(this), 12000L);
        }
    }

    public UiLifecycleHelper getFacebookHelper() {
        return facebookHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Hides the banner and the pressed close button; 60 seconds later BannerDelayTask shows both
     * the banner and close_banner_button again.
     */
    public void closeBanner(View button) {
        findViewById(R.id.banner).setVisibility(View.GONE);
        button.setVisibility(View.GONE);
        timer.schedule(new BannerDelayTask(this), 60000);
    }

    /**
     * Off the main menu, back returns to the main menu; on it, the first press shows the app wall
     * and the next press does the default back action.
     */
    @Override
    public void onBackPressed() {
        if (getCurrentScene().equals(mainMenu)) {
            if (!exitPending) {
                exitPending = true;
                adManager.showAppWall();
            } else {
                super.onBackPressed();
            }
        } else {
            setScene(mainMenu);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.container);
        // Creates the ad manager and shows the banner during creation.
        if (adManager == null) {
            adManager = new BannerAdManager(this);
            adManager.showBanner();
        }
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        analytics = new AnalyticsManager(this);
        facebookHelper = new UiLifecycleHelper(this, null);
        facebookHelper.onCreate(savedInstanceState);
        soundManager = SoundManager.create(this);
        Preferences.create(getApplication());
        setScene(mainMenu);
        // Scheduled once, not repeating: one ad attempt 12 seconds after start.
        timer.schedule(new AdTask(this), 12000L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundManager.release();
        facebookHelper.onDestroy();
        // Cancels pending timer tasks; after this the timer accepts no new tasks.
        timer.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        facebookHelper.onPause();
        // Muting only stops new sounds; streams already playing are not stopped here.
        soundManager.setMuted(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        soundManager.setMuted(false);
        facebookHelper.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        facebookHelper.onSaveInstanceState(outState);
    }


    public SoundManager getSoundManager() {
        return soundManager;
    }

    public void showBanner() {
        findViewById(R.id.banner).setVisibility(View.VISIBLE);
        findViewById(R.id.close_banner_button).setVisibility(View.VISIBLE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}
