/*
 * Glide target that receives a loaded cover with its palette and builds tint colors from it. The
 * background color comes from the vibrant palette and the foreground color from the muted palette,
 * both at shade key 500, with 0 used when that shade is missing. The resulting TintInfo is
 * published three ways, in order: into the shared paletteRef box, into the cache map under songId,
 * and to the target callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;
import com.pelvefen.music.models.Song;

import java.util.Map;

public final class SongCoverCallback extends SizedTarget {
    public final SongSimilarity cache;
    public final ValueBox paletteRef;
    public final long songId;
    public final GlowTintTarget target;

    public SongCoverCallback(ValueBox paletteRef, SongSimilarity cache, long songId, GlowTintTarget target, Song song) {
        super();
        this.paletteRef = paletteRef;
        this.cache = cache;
        this.songId = songId;
        this.target = target;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        PaletteResult paletteResult = (PaletteResult) resource;
        PaletteRequest colors = paletteResult.palette;
        Map shades = colors.vibrantPalette;
        Integer shadeKey = 500;
        Integer bgShade = (Integer) shades.get(shadeKey);
        // A missing shade gives 0, which as an ARGB int is fully transparent black.
        int bgColor = bgShade != null ? bgShade.intValue() : 0;
        Bitmap bitmap = paletteResult.bitmap;
        Intrinsics.checkNotNull(bitmap);
        Integer fgShade = (Integer) colors.mutedPalette.get(shadeKey);
        int fgColor = fgShade != null ? fgShade.intValue() : 0;

        BitmapPalette bitmapPalette = new BitmapPalette(
                bitmap,
                fgColor,
                bgColor,
                0
        );
        this.paletteRef.value = new TintInfo(bitmapPalette);
        // The value is cached before the target is told, so a lookup made during onColorsLoaded
        // already finds it.
        cache.pairScores.put(songId, paletteRef.value);

        target.onColorsLoaded((TintInfo) paletteRef.value);

    }
    /**
     * Clearing leaves paletteRef, the cache and the target untouched.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
