package com.pelvefen.music.dialogs.theme;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import unnamed.ThemePreviewAdapter;

/**
 * Now-playing theme picker (jobs.md 24): a sheet of theme previews. ArtworkTarget mode 3 hands the
 * current song's artwork to the previews through {@link #adapter}.
 * TODO: the adapter's ClickHandler2 kind that stores the picked theme is not written yet.
 */
public final class SelectNowPlayingThemeDialog extends BottomSheetDialogFragment {
    /** The preview list; null until the sheet's view is built. */
    public ThemePreviewAdapter adapter;
}
