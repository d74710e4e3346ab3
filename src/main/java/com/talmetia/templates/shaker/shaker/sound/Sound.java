/*
 * One sound in a SoundPool; it plays once if loaded and otherwise marks a pending play, and checks
 * the manager's mute flag on each play.
 */
package com.talmetia.templates.shaker.shaker.sound;

import android.media.SoundPool;

public class Sound {
    SoundManager manager;
    private boolean pendingPlay;
    private int soundId;
    private SoundPool pool;
    private int streamId;
    private boolean loaded;

    /**
     * The arguments are full left and right volume, priority 1, the given loop count and normal
     * rate; the stream id is kept for later use.
     */
    private void playLoop(int loop) {
        if (!manager.muted) {
            streamId = pool.play(soundId, 1f, 1f, 1, loop, 1f);
        }
    }

    public void play() {
        if (loaded) {
            playLoop(0);
        } else {
            // Records a play request made before the sound finished loading.
            pendingPlay = true;
        }
    }

}
