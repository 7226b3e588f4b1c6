/*
 * Image-load target that routes artwork to one of four receivers picked by mode: a palette texture
 * view, a now-playing holder, a player card's blurred backdrop, or a theme-selection dialog's
 * preview adapter. When a load starts, modes 0 and 1 clear their image and mode 2 re-shows the
 * artwork it already holds. A ready resource installs the new image. Clearing only affects the
 * dialog, and the failure, stop and drawable hooks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;

import com.pelvefen.music.dialogs.theme.SelectNowPlayingThemeDialog;

public final class ArtworkTarget extends SizedTarget {

    public final int mode;
    public final Object target;

    /**
     * This constructor is for mode 0 only and asks for a 256×256 load. The two-argument
     * constructor at the bottom calls the superclass's no-argument constructor instead.
     */
    public ArtworkTarget(CoverPaletteTextureView coverPaletteTextureView) {
        super(256, 256);
        this.mode = 0;
        this.target = coverPaletteTextureView;
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        switch (mode) {
            case 0:
                ((CoverPaletteTextureView) target).setCoverForPalette(null);
                break;
            case 1:
                NowPlayingHolder nowPlayingHolder = (NowPlayingHolder) target;
                nowPlayingHolder.applyBackground(-16777216);
                // Clearing the old bitmap stops stale artwork from showing while the new load
                // runs.
                nowPlayingHolder.artworkView.setImageBitmap(null);
                break;
            case 2:
                PlayerCardFragment playerCardFragment = (PlayerCardFragment) target;
                // The binding is only touched while the fragment has a view, and it is assumed
                // non-null then. On load start, the backdrop is filled from artworkState instead
                // of being cleared.
                if (playerCardFragment.getView() != null) {
                    BindingBase2 bindingBase2 = playerCardFragment.binding;
                    Intrinsics.checkNotNull(bindingBase2);
                    ((PlayerFullBinding) bindingBase2).blurBackdrop.setArtwork((Bitmap) playerCardFragment.artworkState.getValue());
                }
                break;
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Clearing is ignored for modes 0 to 2. Only the dialog resets its preview.
        switch (mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                SelectNowPlayingThemeDialog selectNowPlayingThemeDialog = (SelectNowPlayingThemeDialog) target;
                // Nothing happens once the dialog is no longer added. If the adapter is unset
                // while the dialog is added, this throws.
                if (selectNowPlayingThemeDialog.isAdded()) {
                    ThemePreviewAdapter themePreviewAdapter = selectNowPlayingThemeDialog.adapter;
                    if (themePreviewAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    themePreviewAdapter.setArtwork(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResourceReady(Object obj, Transition animationHost2) {
        switch (mode) {
            case 0:
                ((CoverPaletteTextureView) target).setCoverForPalette((Bitmap) obj);
                break;
            case 1:
                // Mode 1 expects a BitmapPalette carrying both the bitmap and a background colour,
                // while every other mode casts to a plain Bitmap. A mismatched resource type fails
                // the cast.
                BitmapPalette bitmapPalette = (BitmapPalette) obj;
                NowPlayingHolder nowPlayingHolder = (NowPlayingHolder) target;
                nowPlayingHolder.artworkView.setImageBitmap(bitmapPalette.bitmap);
                nowPlayingHolder.applyBackground(bitmapPalette.backgroundColor);
                break;
            case 2:
                Bitmap bitmap = (Bitmap) obj;
                PlayerCardFragment playerCardFragment = (PlayerCardFragment) target;
                if (playerCardFragment.getView() != null) {
                    BindingBase2 bindingBase2 = playerCardFragment.binding;
                    Intrinsics.checkNotNull(bindingBase2);
                    ((PlayerFullBinding) bindingBase2).blurBackdrop.setArtwork(bitmap);
                }
                break;
            default:
                Bitmap bitmap2 = (Bitmap) obj;
                SelectNowPlayingThemeDialog selectNowPlayingThemeDialog = (SelectNowPlayingThemeDialog) target;
                if (selectNowPlayingThemeDialog.isAdded()) {
                    ThemePreviewAdapter themePreviewAdapter = selectNowPlayingThemeDialog.adapter;
                    if (themePreviewAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    themePreviewAdapter.setArtwork(bitmap2);
                    break;
                }
                break;
        }
    }

    private final void ignoreDrawable(Drawable drawable) {
    }

    private final void ignorePlaceholder(Drawable drawable) {
    }

    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onStop() {
    }

    /**
     * This is the general constructor for modes 1 to 3. The target must match the type that mode
     * casts to, because the cast happens on every callback.
     */
    public ArtworkTarget(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }
}
