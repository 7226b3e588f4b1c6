package com.pelvefen.music.fragments.player.bottomcontrols;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.pelvefen.music.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ClickDispatcher;
import unnamed.Controller;
import unnamed.FunctionObserver;
import unnamed.PlaybackStateStore;
import unnamed.SwitchedActionFunction;

/**
 * The classic player's bottom row (layout player_bottom_controls): on each song change it posts a
 * fresh playback snapshot to the activity-wide PlaybackStateStore, and its button opens the queue
 * sheet. Written from its callers (SwitchedActionFunction kind 8, ClickDispatcher kind 4); the
 * layout's single button is a guess.
 */
public final class PlayerBottomControlsFragment extends Controller {
    /** Kotlin's property-delegate slot; read and ignored by the listeners. */
    public static final int classInit = 0;

    /** The player's playback state, shared at activity scope. */
    public final Lazy stateStoreLazy = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(PlaybackStateStore.class));

    public PlayerBottomControlsFragment() {
        super(R.layout.player_bottom_controls);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMusicServiceViewModel().progress.observe(getViewLifecycleOwner(),
            new FunctionObserver(0, new SwitchedActionFunction(8, this)));
        view.findViewById(R.id.open_queue_button).setOnClickListener(new ClickDispatcher(4, this));
    }
}
