/*
 * Hosts one scene at a time as a fragment in the container view; setScene notifies the old scene,
 * swaps fragments and then notifies the new one.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.support.v4.app.FragmentActivity;

import com.andriodhardcore.game.puzzlefutbol.R;

public class FluxActivity extends FragmentActivity {
    private Scene currentScene;

    public Scene getCurrentScene() {
        return currentScene;
    }

    public void setScene(Scene screen) {
        // Null only on the first call, when no scene has been shown yet.
        if (currentScene != null) {
            currentScene.outOfFragment();
        }
        currentScene = screen;
        // commitAllowingStateLoss does not throw if state is already saved, and the commit is
        // asynchronous, so onSceneShow runs before the new fragment's view is created.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, screen)
                .commitAllowingStateLoss();
        screen.onSceneShow();
    }
}
