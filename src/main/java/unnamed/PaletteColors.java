/*
 * Picks a palette of hue-distinct colors from a bitmap and records flags about how bright or dark
 * the image is. extract shrinks large bitmaps, quantizes them into swatches and builds a map from
 * color to pixel count. It also measures mean luminance and counts low-contrast pixels to set the
 * flags. The constructor then scores each color by how much of the image shares its hue, plus its
 * chroma. Colors are ranked by that score, and any color within 15 degrees of a color already kept
 * is dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaletteColors {

    /**
     * Colors kept after the hue filter, in ranked order, stored as Color objects.
     */
    public final ArrayList colors;
    /**
     * Flag bits supplied by the caller; they take part in equals, hashCode and toString.
     */
    public final int hints;
    /**
     * Map from color to pixel count, stored as given rather than copied, so getCounts reflects
     * later changes to the caller's map.
     */
    public final HashMap counts;

    public PaletteColors(int hints, HashMap colorCounts) {
        this.counts = colorCounts;
        // Each color's HueChroma is computed once here and reused by the histogram, neighbourhood
        // and distance passes.
        HashMap hueChromas = new HashMap();
        for (Integer color : (Set<Integer>) colorCounts.keySet()) {
            hueChromas.put(color, HueChroma.fromColor(color.intValue()));
        }
        // Hue histogram, each color weighted by its share of the total population
        double[] hueWeights = new double[360];
        double total = 0.0d;
        for (Map.Entry entry : (Set<Map.Entry>) colorCounts.entrySet()) {
            total += ((Integer) entry.getValue()).intValue();
        }
        for (Map.Entry entry : (Set<Map.Entry>) colorCounts.entrySet()) {
            Integer color = (Integer) entry.getKey();
            int count = ((Integer) colorCounts.get(color)).intValue();
            HueChroma hueChroma = (HueChroma) hueChromas.get(color);
            // Rounding and wrapping map any hue into 0..359, e.g. -10 becomes 350 and 359.6 rounds
            // to 360, which becomes 0.
            int hue = Math.round(hueChroma.hue);
            if (hue >= 0) {
                hue %= 360;
            } else {
                hue = (hue % 360) + 360;
            }
            // Each bin adds count/total, so the bins sum to 1. An empty map leaves total at zero,
            // but then this loop never runs and colors ends up empty.
            hueWeights[hue] = hueWeights[hue] + (count / total);
        }
        // Weight of the hues within 15 degrees of each color's hue
        HashMap neighbourhoodWeights = new HashMap();
        for (Integer color : (Set<Integer>) colorCounts.keySet()) {
            HueChroma hueChroma = (HueChroma) hueChromas.get(color);
            int hue = Math.round(hueChroma.hue);
            if (hue >= 0) {
                hue %= 360;
            } else {
                hue = (hue % 360) + 360;
            }
            double weight = 0.0d;
            // The window covers hue-15 through hue+14, 30 bins in all, wrapping at the ends; for
            // hue 5 it reads bins 350..359 and 0..19.
            for (int h = hue - 15; h < hue + 15; h++) {
                weight += hueWeights[h < 0 ? (h % 360) + 360 : h >= 360 ? h % 360 : h];
            }
            neighbourhoodWeights.put(color, Double.valueOf(weight));
        }
        HashMap scores = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) neighbourhoodWeights.entrySet()) {
            Integer color = (Integer) entry.getKey();
            // Neighbourhood share dominates the score: a share of 0.4 with chroma 30 scores 40 +
            // 30 = 70.
            double score = (((Double) entry.getValue()).doubleValue() * 100.0d) + ((HueChroma) hueChromas.get(color)).chroma;
            scores.put(color, Double.valueOf(score));
        }
        ArrayList sortedScores = new ArrayList(scores.entrySet());
        // The order produced by ValueComparator(14) decides which of two nearby hues survives,
        // since the earlier color in ranked is kept.
        sortedScores.sort(new ValueComparator(14));
        ArrayList ranked = new ArrayList();
        for (Object entry : sortedScores) {
            ranked.add((Integer) ((Map.Entry) entry).getKey());
        }
        // Keep only colors whose hue is at least 15 degrees away from every color kept before
        ArrayList distinct = new ArrayList();
        outer:
        for (Object candidate : ranked) {
            Integer color = (Integer) candidate;
            HueChroma hueChroma = (HueChroma) hueChromas.get(color);
            for (Object kept : distinct) {
                HueChroma keptHueChroma = (HueChroma) hueChromas.get((Integer) kept);
                float f = hueChroma.hue - keptHueChroma.hue;
                // Circular distance on the unrounded hues: 350 and 5 give 180 - |345 - 180| = 15
                // and are both kept, while 355 and 5 give 10 and the later one is skipped.
                if (180.0f - Math.abs(Math.abs(f) - 180.0f) < 15.0f) {
                    continue outer;
                }
            }
            distinct.add(color);
        }
        ArrayList colorList = new ArrayList();
        for (Object color : distinct) {
            colorList.add(Color.valueOf(((Integer) color).intValue()));
        }
        this.colors = colorList;
        this.hints = hints;
    }

    /**
     * Throws on a null bitmap and returns a new PaletteColors whose flags always include bit 4.
     */
    public static PaletteColors extract(Bitmap bitmap) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap can't be null");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int area = width * height;
        // 12544 pixels is 112 x 112; larger images are scaled to roughly that area before any
        // pixel is read.
        boolean scaled = area > 12544;
        if (scaled) {
            int sourceWidth = bitmap.getWidth();
            int sourceHeight = bitmap.getHeight();
            int sourceArea = sourceWidth * sourceHeight;
            double scale = 1.0d;
            if (sourceArea > 12544) {
                // For a 1000 x 1000 bitmap the scale is sqrt(12544 / 1000000) = 0.112, giving 112
                // x 112.
                scale = Math.sqrt(12544.0d / sourceArea);
            }
            int scaledWidth = (int) (sourceWidth * scale);
            int scaledHeight = (int) (sourceHeight * scale);
            // Truncation can reach zero for very thin images, e.g. 100000 x 1 scales the height to
            // 0, so each side is forced to at least 1.
            if (scaledWidth == 0) {
                scaledWidth = 1;
            }
            if (scaledHeight == 0) {
                scaledHeight = 1;
            }
            bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false);
        }
        // Uses the area before scaling: 40 x 40 allows 1600 / 16 = 100 colors, any area from 2048
        // up allows 128, and tiny images still allow 5.
        int maxColors = Math.max(5, Math.min(128, area / 16));
        ColorQuantizer colorQuantizer = new ColorQuantizer(bitmap);
        colorQuantizer.filter = new AutoEqAdapter(14, false);
        colorQuantizer.maxColors = maxColors;
        colorQuantizer.maxPixels = 12544;
        colorQuantizer.minCount = -1;
        CacheHolder2 cacheHolder2 = colorQuantizer.quantize();
        // Sorts a copy, so the quantizer result's own list is not reordered.
        ArrayList swatches = new ArrayList(Collections.unmodifiableList((List) cacheHolder2.swatches));
        swatches.sort(new ValueComparator(13));
        int size = swatches.size();
        HashMap populations = new HashMap();
        for (int i = 0; i < size; i++) {
            ColorSwatch swatch = (ColorSwatch) swatches.get(i);
            // Swatches sharing an rgb value overwrite one another, so the last one in sorted order
            // sets the count.
            populations.put(swatch.rgb, swatch.population);
        }
        int pixelCount = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[pixelCount];
        // At most 5% of the sampled pixels may be low-contrast for the bright flag, e.g. 627 of
        // 12544.
        int maxDarkPixels = (int) (pixelCount * 0.05f);
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        double totalLuminance = 0.0d;
        int background = ColorUtils2.blend(0xFF000000, (int) 0.0f);
        float[] hsl = new float[3];
        int darkPixels = 0;
        for (int i = 0; i < pixelCount; i++) {
            int pixel = pixels[i];
            ColorUtils2.toHsl(hsl, pixel);
            int alpha = Color.alpha(pixel);
            double luminance = ColorUtils2.luminance(ColorUtils2.composite(background, pixel));
            double contrastRatio = ColorUtils2.contrastRatio(pixel, 0xFF000000);
            // Counts a pixel only when its contrast against opaque black is 5.5 or less and it is
            // not fully transparent.
            if (!(contrastRatio > 5.5d) && alpha != 0) {
                darkPixels++;
            }
            totalLuminance += luminance;
        }
        double meanLuminance = totalLuminance / pixelCount;
        // Bit 1: bright image with few dark pixels, bit 2: dark image, bit 4 is always set
        int flags = 1;
        if (!(meanLuminance > 0.699999988079071d) || darkPixels > maxDarkPixels) {
            flags = 0;
        }
        if (meanLuminance < 0.30000001192092896d) {
            flags |= 2;
        }
        // Only the scaled copy created here is recycled; the caller's bitmap stays usable.
        if (scaled) {
            bitmap.recycle();
        }
        return new PaletteColors(flags | 4, populations);
    }

    public final Map getCounts() {
        // Read-only view over the map held by this object, not a snapshot.
        return Collections.unmodifiableMap(this.counts);
    }

    public final List getColors() {
        return Collections.unmodifiableList(this.colors);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || PaletteColors.class != obj.getClass()) {
            return false;
        }
        PaletteColors paletteColors = (PaletteColors) obj;
        // Compares the same three fields that hashCode combines, so equal objects hash alike.
        return this.colors.equals(paletteColors.colors) && this.counts.equals(paletteColors.counts) && this.hints == paletteColors.hints;
    }

    @Override
    public final int hashCode() {
        return this.counts.hashCode() * (this.colors.hashCode() * 31) + this.hints;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < this.colors.size(); i++) {
            // Each color is written as its ARGB hex value followed by a space.
            sb.append(Integer.toHexString(((Color) this.colors.get(i)).toArgb()));
            sb.append(" ");
        }
        return ToStringHelper.end(new StringBuilder("[WallpaperColors: ").append(sb.toString()).append("h: "), this.hints, "]");
    }
}
