package com.pelvefen.music.dialogs.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog;
import com.pelvefen.music.models.NowPlayingTheme;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AlbumImage;
import unnamed.AppSettings;
import unnamed.ArtworkTarget;
import unnamed.ClickHandler2;
import unnamed.PlaybackQueueControls;
import unnamed.ThemeColorModeKt;
import unnamed.ThemePreviewAdapter;

/**
 * Now-playing theme picker: a row of theme previews, the current theme marked.
 * ArtworkTarget mode 3 hands the current song's artwork to the previews through {@link #adapter};
 * a tap on a preview (ClickHandler2 kind 24) picks its theme.
 */
public final class SelectNowPlayingThemeDialog extends BottomSheetDialogFragment {
    /** The preview list; null until the sheet's view is built. */
    public ThemePreviewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList titles = new ArrayList();
        for (NowPlayingTheme theme : NowPlayingTheme.values()) titles.add(getString(theme.getStringRes()));
        NowPlayingTheme current = AppSettings.getInstance(requireContext()).getNowPlayingTheme();
        adapter = new ThemePreviewAdapter(new ArrayList(Arrays.asList(NowPlayingTheme.values())), titles, current.ordinal(),
                new ClickHandler2(24, this));
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        Glide.with(this).asBitmap().load(new AlbumImage(PlaybackQueueControls.getCurrentSong())).into(new ArtworkTarget(3, this));
        return list;
    }

    /** Keeps the picked theme and closes; a premium theme without premium opens the premium sheet instead. */
    public void select(NowPlayingTheme theme) {
        if (theme.isPremium() && !ThemeColorModeKt.isPremium()) {
            new PremiumDialog().show(requireActivity().getSupportFragmentManager(), "premium_dialog");
        } else {
            AppSettings.getInstance(requireContext()).nowPlayingThemePref.writeValue(theme);
        }
        dismiss();
    }
}
