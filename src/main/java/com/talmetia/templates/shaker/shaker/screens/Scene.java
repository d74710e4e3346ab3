package com.talmetia.templates.shaker.shaker.screens;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen of a FluxActivity: a fragment that shows the layout named by layoutId.
 */
public abstract class Scene<T extends FluxActivity> extends Fragment {

    public abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    public T getGameActivity() {
        return (T) getActivity();
    }

    public View findViewById(int id) {
        return getView().findViewById(id);
    }

    public void goTo(Scene scene) {
        getGameActivity().setScene(scene);
    }

    /**
     * Called by FluxActivity right after this scene is committed.
     */
    public void onSceneShow() {
    }

    /**
     * Called by FluxActivity before another scene replaces this one.
     */
    public void outOfFragment() {
    }
}
