/*
 * Levels screen: builds a 3 by 3 grid of level thumbnails and wires the three difficulty buttons.
 * Choosing a difficulty changes the puzzle size, and tapping a thumbnail opens the puzzle at that
 * image index.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.ClickBinder;
import com.talmetia.templates.shaker.shaker.ui.Nivel;

public class LevelsScreen extends BaseScreen {


    /**
     * Kept so LevelsHandler can restyle them; they are null until onViewCreated assigns them.
     */
    View easyButton;
    View mediumButton;
    View hardButton;

    /**
     * Adds three horizontal rows, each with three Nivel views, to levels_container.
     */
    private void buildLevels() {
        TypedArray miniaturas = getActivity().getResources().obtainTypedArray(R.array.miniaturas);
        LinearLayout levelsContainer = (LinearLayout) findViewById(R.id.levels_container);
        for (int i = 0; i < 3; i++) {
            LinearLayout row = new LinearLayout(getActivity());
            row.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            for (int j = 0; j < 3; j++) {

                // The index is row times 3 plus column, so the views get 0 to 8; row 1, column 2
                // gives 5.
                Nivel level = new Nivel(getActivity(), i * 3 + j, miniaturas);
                level.setOnClickListener(new LevelClickListener(this, level));

                row.addView(level);

            }
            levelsContainer.addView(row);
        }
        // Releases the typed array after the loop, so Nivel may only read from it inside its
        // constructor.
        miniaturas.recycle();
    }

    @Override
    public String getName() {
        return "Levels";
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_levels;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildLevels();
        // The strings name LevelsHandler methods, so renaming a method means updating its string
        // here.
        new ClickBinder(this, new LevelsHandler(this))
                .bindClick(R.id.play_easy, "setEasy")
                .bindClick(R.id.play_medium, "setMedium")
                .bindClick(R.id.play_hard, "setHard");
        easyButton = findViewById(R.id.play_easy);
        mediumButton = findViewById(R.id.play_medium);
        hardButton = findViewById(R.id.play_hard);
        // Each time the view is created, the puzzle size goes back to easy (2 by 3).
        ParentActivity.puzzleScreen.setEasy();
    }
}
