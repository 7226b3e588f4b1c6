/*
 * Sets up the MD3 player's bottom row once its view exists. The shuffle and repeat icons follow
 * the music service's modes through observers tied to the view's lifecycle. The lyrics toggle
 * flips a boolean held in the activity-scoped ControlsViewModel, so other parts of the now-playing
 * screen that share that model see the change. The overflow button opens the home navigator's item
 * menu for the song that is playing.
 */
package com.pelvefen.music.fragments.player.bottomcontrols;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pelvefen.music.R;
import com.pelvefen.music.models.CurrentSong;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.ActivityOwnerProvider2;
import unnamed.Controller;
import unnamed.ControlsViewModel;
import unnamed.DebugMenuClickListener;
import unnamed.FirstCallConsumer;
import unnamed.FragmentExtensions;
import unnamed.ObservableValue;
import unnamed.PlaybackQueueControls;
import unnamed.PlayerBottomControlsMD3Binding;
import unnamed.PlayerBottomControlsModeObserver;

/**
 * The MD3 player's bottom row (layout player_bottom_controls_md3): lyrics toggle, shuffle and
 * repeat (their icons follow the service's modes), sleep timer, and the current song's menu.
 */
public final class PlayerBottomControlsMD3Fragment extends Controller {
    /** Kotlin's property-delegate slots; read and ignored by the listeners. */
    public static final int flags = 0;
    public static final int classInitMarker = 0;

    /** The now-playing screen's shared state, at activity scope. */
    public final Lazy controlsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(ControlsViewModel.class),
        new ActivityOwnerProvider2(this, 0), new ActivityOwnerProvider2(this, 1), new ActivityOwnerProvider2(this, 2));

    public PlayerBottomControlsMD3Fragment() {
        super(R.layout.player_bottom_controls_md3);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast relies on this layout's binding being a PlayerBottomControlsMD3Binding, and it
        // is read only after super.onViewCreated has run.
        PlayerBottomControlsMD3Binding binding = (PlayerBottomControlsMD3Binding) this.binding;
        // Observing with the view's lifecycle owner stops the icon updates when the view is
        // destroyed, even if the fragment itself lives on.
        getMusicServiceViewModel().shuffleMode.observe(getViewLifecycleOwner(),
            new FirstCallConsumer(new PlayerBottomControlsModeObserver(this, 0)));
        getMusicServiceViewModel().repeatMode.observe(getViewLifecycleOwner(),
            new FirstCallConsumer(new PlayerBottomControlsModeObserver(this, 1)));
        binding.shuffleButton.setOnClickListener(new DebugMenuClickListener(6));
        binding.repeatButton.setOnClickListener(new DebugMenuClickListener(7));
        // Each tap reads the current value, inverts it and writes it back, so two taps restore the
        // starting state.
        view.findViewById(R.id.toggle_lyrics).setOnClickListener(v -> {
            ObservableValue state = ((ControlsViewModel) controlsViewModel.getValue()).state;
            state.setValue(!(Boolean) state.getValue());
        });
        // The current song is read at tap time rather than when the view is made, so the menu
        // follows whatever is playing at that moment.
        view.findViewById(R.id.iv_overflow).setOnClickListener(v ->
            FragmentExtensions.homeNavigator(this).showMediaItemMenu(new CurrentSong(PlaybackQueueControls.getCurrentSong())));
    }
}
