/*
 * Checks that activity lifecycle calls reach the SoundManager and the Facebook session: pause and
 * resume toggle muting, destroy empties the sound map, and a cancelled login result closes the
 * session as failed.
 */
package com.talmetia.templates.shaker.shaker.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.facebook.Session;
import com.facebook.SessionState;
import com.talmetia.templates.shaker.shaker.screens.RunningApp;

import org.junit.Test;

public class LifecycleTest extends RunningApp {

    @Test
    public void pauseMutesResumeUnmutesDestroyReleases() {
        SoundManager sound = activity.getSoundManager();
        controller.pause();
        assertTrue(sound.muted);
        controller.resume();
        assertFalse(sound.muted);
        // An entry is added so that the size check after destroy proves the map was cleared, not
        // just never filled.
        sound.sounds.put(1, new Sound());
        controller.pause().stop().destroy();
        assertEquals(0, sound.sounds.size());
    }

    @Test
    public void activityResultReachesFacebookSession() {
        tap(R.id.play_easy);
        tap(R.id.share_facebook);
        assertEquals(SessionState.OPENING, Session.getActiveSession().getState());
        // Returns the login intent as cancelled, which the session turns into a failed login.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(SessionState.CLOSED_LOGIN_FAILED, Session.getActiveSession().getState());
    }
}
