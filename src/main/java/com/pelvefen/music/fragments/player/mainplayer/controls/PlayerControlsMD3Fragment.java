/*
 * Binds the Material 3 player's main controls to the music service. One observer on the service
 * model's progress value fills the title, artist and album texts from the Song it carries.
 * Another, on its orientation value, sets the play button's activated state. The three buttons act
 * on the service held statically in PlaybackQueueControls. Both activity-scoped models are created
 * lazily on the first getValue.
 */
package com.pelvefen.music.fragments.player.mainplayer.controls;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.ActivityViewModelOwnerLookup;
import unnamed.Controller;
import unnamed.ControlsViewModel;
import unnamed.PlaybackQueueControls;
import unnamed.PlayerControlsMd3Binding;
import unnamed.ResultCallback6;
import unnamed.SongViewModel2;

/**
 * The Material 3 player's controls (layout player_controls_md3): the song's title, artist and
 * album, play/pause, previous and next. Both view models are shared at activity scope.
 */
public final class PlayerControlsMD3Fragment extends Controller {
    /** Kotlin's property-delegate slots; read and ignored by the listeners. */
    public static final KProperty[] properties = new KProperty[1];
    public static final KProperty[] delegatedProperties = properties;

    /**
     * The lookups with kinds 0 to 2 supply the store, creation extras and factory that
     * createViewModelLazy takes.
     */
    public final Lazy controlsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(ControlsViewModel.class),
        new ActivityViewModelOwnerLookup(this, 0), new ActivityViewModelOwnerLookup(this, 1), new ActivityViewModelOwnerLookup(this, 2));

    /**
     * Kinds 3 to 5 play the same roles for the song model, so this model and the one above come
     * from separate lookups.
     */
    public final Lazy songViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(SongViewModel2.class),
        new ActivityViewModelOwnerLookup(this, 3), new ActivityViewModelOwnerLookup(this, 4), new ActivityViewModelOwnerLookup(this, 5));

    public PlayerControlsMD3Fragment() {
        super(R.layout.player_controls_md3);
    }

    /** The controls' binding while the view exists. */
    public PlayerControlsMd3Binding getBinding() {
        // This is meaningful only while the view exists, and the cast assumes the binding
        // Controller holds was made from player_controls_md3.
        return (PlayerControlsMd3Binding) this.binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PlayerControlsMd3Binding binding = (PlayerControlsMd3Binding) this.binding;
        getMusicServiceViewModel().progress.observe(getViewLifecycleOwner(), (ResultCallback6) song -> {
            // A null song returns early, so the previous title, artist and album stay on screen
            // instead of being cleared.
            if (song == null) return;
            Song current = (Song) song;
            binding.titleText.setText(current.getTitle());
            binding.genreText.setText(current.getArtistName());
            binding.subtitleSuffixText.setText(current.getAlbumName());
        });
        // Boolean.TRUE.equals treats null or any non-Boolean value as not playing, so the button
        // stays deactivated until a true value arrives.
        getMusicServiceViewModel().orientation.observe(getViewLifecycleOwner(), (ResultCallback6) playing ->
            binding.playButton.setActivated(Boolean.TRUE.equals(playing)));
        binding.playButton.setOnClickListener(v -> {
            // The service is looked up again on each tap, and a null service makes the tap do
            // nothing.
            MusicService service = PlaybackQueueControls.service;
            if (service != null) service.togglePlayPause();
        });
        binding.prevIcon.setOnClickListener(v -> {
            MusicService service = PlaybackQueueControls.service;
            if (service != null) service.playPrevious();
        });
        // Next passes true to playNext, while previous calls playPrevious with no argument.
        binding.nextIcon.setOnClickListener(v -> {
            MusicService service = PlaybackQueueControls.service;
            if (service != null) service.playNext(true);
        });
    }
}
