package unnamed;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.material.color.utilities.QuantizerCelebi;
import com.google.android.material.color.utilities.Score;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide transcoder from decoded artwork to a PaletteResult, for requests made `as(PaletteResult.class)`
 * (the player's palette fragments, the glow background): the artwork's best-scored colour seeds the
 * song's palette, which holds the artwork's swatch colours too, and the bitmap rides along.
 */
public final class PaletteResultTranscoder implements ResourceTranscoder<Bitmap, PaletteResult> {
    @Override
    public Resource<PaletteResult> transcode(Resource<Bitmap> toTranscode, Options options) {
        Bitmap bitmap = toTranscode.get();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Score falls back to a fixed blue when no colour qualifies, so the list is never empty.
        int seed = Score.score(QuantizerCelebi.quantize(pixels, 128)).get(0);
        PaletteRequest palette = new PaletteRequest(new ColorPaletteSource(seed), false);
        List<Palette.Swatch> swatches = new ArrayList<>(Palette.from(bitmap).generate().getSwatches());
        swatches.sort((a, b) -> b.getPopulation() - a.getPopulation());
        for (Palette.Swatch swatch : swatches) palette.jointPalette.add(swatch.getRgb());
        return new SimpleResource<>(new PaletteResult(palette, bitmap));
    }
}
