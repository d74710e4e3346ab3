/*
 * Base for every screen; gives each screen a name and lets it play sounds through the hosting
 * activity's sound manager.
 */
package com.talmetia.templates.shaker.shaker.screens;

public abstract class BaseScreen extends Scene<ParentActivity> {

    public abstract String getName();

    public void playSound(final int resId) {
        getGameActivity().getSoundManager().playSound(resId);
    }
}
