/*
 * A Glide target whose kind selects one of four consumers of a cover load. Kind 0 colors a queue
 * item's background, kind 1 applies a palette to a PaletteFragment, kind 2 pushes a bitmap through
 * an ArtworkUpdater, and any other value caches and reports a palette through a ControlsViewModel.
 * The constructor fixes what primaryTarget and secondaryTarget hold, and both callbacks cast them
 * by kind, so a mismatch throws ClassCastException when the load finishes. Failures fall back to a
 * default background, palette or placeholder bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class CoverArtTarget extends CustomTarget {
    public final int kind;
    public final Object primaryTarget;
    public final Object secondaryTarget;

    /**
     * Kind 0 expects an ImageViewHolder then its QueueAdapter2, as the adapter passes them. Kind 1
     * expects a PaletteFragment then a Song, and any kind above 2 expects a ControlsViewModel then
     * a Song.
     */
    public CoverArtTarget(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primaryTarget = primary;
        this.secondaryTarget = secondary;
    }

    /**
     * Requests a 192 by 192 resource. Here the song goes in primaryTarget and the updater in
     * secondaryTarget, the reverse of the other kinds, where the holder, fragment or view model
     * comes first.
     */
    public CoverArtTarget(ArtworkUpdater artworkUpdater, Song song) {
        super(192, 192);
        this.kind = 2;
        this.secondaryTarget = artworkUpdater;
        this.primaryTarget = song;
    }

    private final void onHolderCleared(Drawable drawable) {
    }

    private final void onFragmentCleared(Drawable drawable) {
    }

    private final void onArtworkCleared(Drawable drawable) {
    }

    private final void onViewModelCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        switch (kind) {
            case 0: {
                View view = ((ImageViewHolder) primaryTarget).imageView;
                int color = ((QueueAdapter2) secondaryTarget).context.getColor(R.color.b09);
                // The condition is always true, so the step is 0.05, giving the same fallback
                // color as BackgroundColorTarget.
                float percent = (2 & 2) != 0 ? 5.0F : 0.0F;
                float[] hsl = {0.0F, 0.0F, 0.0F};
                ColorUtils2.colorToHsl(hsl, color);
                float lightness = hsl[2];
                // Shift the lightness by a small step, staying within [0, 1]
                if (lightness != 1.0F) {
                    float step = percent / 100.0F;
                    hsl[2] = RangesKt.coerceIn(lightness < 1.0F - step ? lightness + step : lightness - step, 0.0F, 1.0F);
                    color = ColorUtils2.hslToColor(hsl);
                }
                view.setBackgroundColor(color);
                return;
            }
            case 1: {
                PaletteFragment paletteFragment = (PaletteFragment) primaryTarget;
                Song song = (Song) secondaryTarget;
                // Without a loaded image, the fragment gets a palette built from a fresh
                // ColorPaletteSource and an empty list.
                PaletteRequest paletteRequest = new PaletteRequest(new ColorPaletteSource(), true);
                int flags = PaletteFragment.Companion.getDividerColor();
                paletteFragment.applyPalette(song, paletteRequest, CollectionsKt.emptyList());
                return;
            }
            case 2: {
                ArtworkUpdater artworkUpdater = (ArtworkUpdater) secondaryTarget;
                long id = ((MusicService) artworkUpdater.service).getCurrentSong().getId();
                Song song = (Song) primaryTarget;
                // The result is ignored unless the service's current song still has this id, so a
                // slow load for an earlier track cannot overwrite current artwork.
                if (id == song.getId()) {
                    Context context = (MusicService) artworkUpdater.service;
                    // Draw the placeholder icon centered on a 192dp square bitmap and cache it
                    if ((Bitmap) artworkUpdater.cachedBitmap == null) {
                        Drawable placeholder = context.getDrawable(R.drawable.uz);
                        u456u593.å(placeholder);
                        int pixels = FragmentGetContextFix.roundToInt(DensityUtils.dpToPx(192.0F, context));
                        int pixels2 = FragmentGetContextFix.roundToInt(DensityUtils.dpToPx(192.0F, context));
                        int intrinsicWidth = placeholder.getIntrinsicWidth();
                        int intrinsicHeight = placeholder.getIntrinsicHeight();
                        Bitmap placeholderBitmap = Bitmap.createBitmap(pixels, pixels2, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(placeholderBitmap);
                        // If dpToPx gives 384 pixels and the drawable is 96 by 96, the bounds run
                        // from 144 to 240 on each axis, centering it.
                        placeholder.setBounds((pixels - intrinsicWidth) / 2, (pixels2 - intrinsicHeight) / 2,
                                (pixels + intrinsicWidth) / 2, (pixels2 + intrinsicHeight) / 2);
                        placeholder.draw(canvas);
                        // Kept on the updater, so later failures reuse this bitmap without drawing
                        // it again.
                        artworkUpdater.cachedBitmap = placeholderBitmap;
                    }
                    Bitmap bitmap = (Bitmap) artworkUpdater.cachedBitmap;
                    u456u593.å(bitmap);
                    artworkUpdater.applyBitmap(bitmap, song, ((MusicService) artworkUpdater.service).getQueue());
                }
                return;
            }
            default: {
                ControlsViewModel viewModel = (ControlsViewModel) primaryTarget;
                Song song2 = (Song) secondaryTarget;
                PaletteRequest paletteRequest = new PaletteRequest(new ColorPaletteSource(), true);
                // The view model's callback gets the fallback palette only when u456u593.ā holds
                // for this song and the repository.
                if (u456u593.ā(song2, viewModel.repository)) {
                    viewModel.callback.onPaletteReady(paletteRequest);
                }
                return;
            }
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        switch (kind) {
            case 0: {
                BitmapPalette bitmapPalette = (BitmapPalette) resource;
                View view = ((ImageViewHolder) primaryTarget).imageView;
                // On success, kind 0 takes the palette's secondaryTextColor and moves its
                // lightness by 0.03. For example, 0.40 becomes 0.43, 0.98 is not below 0.97 so it
                // becomes 0.95, and exactly 1.0 is left as is.
                int color = bitmapPalette.secondaryTextColor;
                float[] hsl = {0.0F, 0.0F, 0.0F};
                ColorUtils2.colorToHsl(hsl, color);
                float lightness = hsl[2];
                if (lightness != 1.0F) {
                    hsl[2] = RangesKt.coerceIn(lightness < 0.97F ? lightness + 0.03F : lightness - 0.03F, 0.0F, 1.0F);
                    color = ColorUtils2.hslToColor(hsl);
                }
                view.setBackgroundColor(color);
                return;
            }
            case 1: {
                PaletteResult paletteResult = (PaletteResult) resource;
                PaletteFragment paletteFragment = (PaletteFragment) primaryTarget;
                ControlsViewModel viewModel = paletteFragment.getControlsViewModel();
                PaletteRequest paletteRequest = paletteResult.palette;
                Song song = (Song) secondaryTarget;
                // The palette is cached for the song first, whether or not a bitmap came back.
                viewModel.cachePalette(paletteRequest, song);
                Bitmap bitmap = paletteResult.bitmap;
                // With a bitmap, SaveTagsAction is launched in the fragment view's lifecycle scope
                // with the result and bitmap. Without one, the palette is applied directly with an
                // empty list.
                if (bitmap != null) {
                    CoroutineUtils.launch(BindingAdapters.lifecycleScope(paletteFragment.getViewLifecycleOwner()), null, null,
                            new SaveTagsAction(paletteFragment, (Song) secondaryTarget, paletteResult, bitmap, null, 0), 3);
                } else {
                    paletteFragment.applyPalette(song, paletteRequest, CollectionsKt.emptyList());
                }
                return;
            }
            case 2: {
                Bitmap bitmap2 = (Bitmap) resource;
                ArtworkUpdater artworkUpdater = (ArtworkUpdater) secondaryTarget;
                MusicService service = (MusicService) artworkUpdater.service;
                long id = service.getCurrentSong().getId();
                Song song = (Song) primaryTarget;
                // As on failure, a bitmap for a song that is no longer current is dropped.
                if (id == song.getId()) {
                    artworkUpdater.applyBitmap(bitmap2, song, service.getQueue());
                }
                return;
            }
            default: {
                PaletteResult paletteResult2 = (PaletteResult) resource;
                ControlsViewModel viewModel = (ControlsViewModel) primaryTarget;
                PaletteRequest paletteRequest2 = paletteResult2.palette;
                Song song = (Song) secondaryTarget;
                // The palette is cached in every case, but the callback hears of it only when
                // u456u593.ā holds for the song and the repository.
                viewModel.cachePalette(paletteRequest2, song);
                if (u456u593.ā(song, viewModel.repository)) {
                    viewModel.callback.onPaletteReady(paletteRequest2);
                }
                return;
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        int currentKind = kind;
    }
}
