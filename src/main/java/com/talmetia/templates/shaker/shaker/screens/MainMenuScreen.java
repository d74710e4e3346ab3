/*
 * Main menu screen: it inflates the menu layout and binds five buttons to MainMenuHandler methods
 * by name.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.os.Bundle;
import android.view.View;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.ClickBinder;

public class MainMenuScreen extends BaseScreen {

    @Override
    public String getName() {
        return getString(R.string.label_main_menu);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_main_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each string must match a public MainMenuHandler method name.
        new ClickBinder(this, new MainMenuHandler(this))
                .bindClick(R.id.play_easy, "playEasy")
                .bindClick(R.id.play_medium, "playMedium")
                .bindClick(R.id.play_hard, "playHard")
                .bindClick(R.id.button_extra, "buttonExtra")
                .bindClick(R.id.button_levels, "buttonLevels");
    }
}
