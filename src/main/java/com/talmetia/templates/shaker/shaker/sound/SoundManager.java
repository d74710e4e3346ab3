/*
 * Creates a sound manager that keeps sounds keyed by resource ID, plays them on request and has a
 * mute flag that each Sound checks before playing. The activity creates it, mutes it on pause,
 * unmutes it on resume and releases it on destroy.
 */
package com.talmetia.templates.shaker.shaker.sound;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.util.SparseArray;

public class SoundManager {
    private static SoundManager instance;
    private final Context context;
    private final AudioManager audioManager;
    /**
     * Keyed by resource ID; Sound reads muted directly through the package-private field.
     */
    SparseArray<Sound> sounds = new SparseArray<Sound>();
    boolean muted = false;

    @SuppressWarnings("ResourceType")
    private SoundManager(final Context ctx) {
        context = ctx;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static SoundManager create(final Context ctx) {
        instance = new SoundManager(ctx);
        return instance;
    }

    public void release() {
        audioManager.unloadSoundEffects();
        sounds.clear();
    }

    public void playSound(int resId) {
        try {
            // SparseArray.get returns null for an unknown ID, so the resulting exception is caught
            // and logged instead of crashing.
            sounds.get(resId).play();
        } catch (Exception ex) {
            Log.e("SoundManager", "playSound", ex);
        }
    }

    /**
     * Affects only later play calls, since Sound checks the flag before each play.
     */
    public void setMuted(final boolean isMuted) {
        muted = isMuted;
    }
}
