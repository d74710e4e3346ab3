/*
 * Puzzle screen: splits the current image into an ImageGrid of the chosen size, reacts to a win,
 * and lets the player move through the image list. The size is applied when the view is created,
 * and the image index is applied on each refreshImage, which runs after the grid reports that
 * rendering is complete and on next or previous.
 */
package com.talmetia.templates.shaker.shaker.screens;

import android.content.res.TypedArray;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.andriodhardcore.game.puzzlefutbol.R;
import com.talmetia.templates.shaker.shaker.binding.core.android.view.click.ClickBinder;
import com.talmetia.templates.shaker.shaker.share.ShareHelper;
import com.talmetia.templates.shaker.shaker.ui.ImageGrid;
import com.talmetia.templates.shaker.shaker.ui.ImageGridListener;

public class PuzzleScreen extends BaseScreen implements ImageGridListener {
    /**
     * x is columns and y is rows: easy 2 by 3 gives 6 pieces, medium 3 by 4 gives 12, hard 5 by 6
     * gives 30.
     */
    private final Point easySize = new Point(2, 3);
    private final Point mediumSize = new Point(3, 4);
    private final Point hardSize = new Point(5, 6);
    /**
     * Index into the images array; it is set by setPos or the next and previous handlers.
     */
    int pos = 0;
    private ImageGrid imageGrid;
    /**
     * Read only in onViewCreated, so a change shows up the next time the view is created.
     */
    private Point size = mediumSize;
    TypedArray images;
    ShareHelper shareHelper;
    View winnerBadge;

    /**
     * Hides the badge, rebuilds the grid from the image at pos and animates its pieces; i00 is the
     * fallback when pos has no resource.
     */
    final void refreshImage() {
        winnerBadge.setVisibility(View.GONE);
        imageGrid.buildGrid(images.getResourceId(pos, R.drawable.i00));
        imageGrid.animateSections();
    }

    @Override
    public String getName() {
        return "Puzzle";
    }

    public Point getSize() {
        return size;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_puzzle;
    }

    /**
     * Shows a toast and slides the winner badge in; PuzzleAnimationListener makes the badge
     * visible and then requests an ad.
     */
    @Override
    public void onGameWon() {
        final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        anim.setAnimationListener(new PuzzleAnimationListener(this));
        Toast.makeText(getActivity(), R.string.you_won, Toast.LENGTH_LONG).show();
        winnerBadge.startAnimation(anim);

    }

    @Override
    public void onRenderComplete() {
        // The grid calls this once it has rendered, so the first image is built only when the grid
        // is ready.
        refreshImage();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageGrid = (ImageGrid) getView().findViewById(R.id.image_grid);
        // The grid's columns and rows come from size at this point.
        imageGrid.setColumns(size.x);
        imageGrid.setRows(size.y);
        imageGrid.setOnRenderComplete(this);
        images = getActivity().getResources().obtainTypedArray(R.array.imagenes);
        shareHelper = new ShareHelper(getGameActivity().getFacebookHelper(), getActivity());
        winnerBadge = findViewById(R.id.winner_badge);
        new ClickBinder(this, new PuzzleHandler(this))
                .bindClick(R.id.share_gplus, "shareAppOnGPlus")
                .bindClick(R.id.share_facebook, "shareAppOnFacebook")
                .bindClick(R.id.rate_button, "rateApp")
                .bindClick(R.id.more_button, "moreApps")
                .bindClick(R.id.next, "next")
                .bindClick(R.id.previous, "previous")
                .bindClick(R.id.go_to_levels, "goToLevels")
                .bindClick(R.id.winner_badge, "winnerBadge");
        if (!getResources().getBoolean(R.bool.mostrar_facebook)) {
            findViewById(R.id.share_facebook).setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with obtainTypedArray in onViewCreated, so each view creation gets its own array.
        images.recycle();
    }

    public void setEasy() {
        size = easySize;
    }

    public void setHard() {
        size = hardSize;
    }

    public void setMedium() {
        size = mediumSize;
    }

    /**
     * No bounds check here; callers pass 0 or a level index from 0 to 8.
     */
    public void setPos(int newPos) {
        pos = newPos;
    }

    public void setSize(Point size) {
        this.size = size;
    }
}
