package unnamed;

import com.google.android.material.color.utilities.CorePalette;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The default Material You palette: the three accent tonal palettes of Android's default seed
 * colour, each a map from shade (0 to 1000, as in system_accent1_500) to colour. Tones are computed
 * by material's color utilities; a shade s is tone 100 - s / 10.
 */
public final class ColorPaletteSource {
    /** The seed Android themes itself from when the wallpaper gives no colours. */
    public static final int DEFAULT_SEED = 0xFF1B6EF3;

    /** The shades a palette holds; 925 is the darkest background shade the queue reads. */
    public static final int[] SHADES = {0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 925, 1000};

    private final CorePalette palette;

    public ColorPaletteSource() {
        this(DEFAULT_SEED);
    }

    /** The palette of the given seed colour, such as one scored from artwork. */
    public ColorPaletteSource(int seed) {
        this.palette = CorePalette.of(seed);
    }

    public Map<Integer, ChromaHueColor> accent1() {
        return shades(palette.a1);
    }

    public Map<Integer, ChromaHueColor> accent2() {
        return shades(palette.a2);
    }

    public Map<Integer, ChromaHueColor> accent3() {
        return shades(palette.a3);
    }

    private static Map<Integer, ChromaHueColor> shades(TonalPalette tones) {
        LinkedHashMap<Integer, ChromaHueColor> map = new LinkedHashMap<>();
        for (int shade : SHADES) {
            map.put(shade, new Shade(tones.getHct(100.0d - shade / 10.0d).toInt(), tones.getHue()));
        }
        return map;
    }

    /** One shade: its ARGB value, which ColorUtils.toArgb reads directly, and its palette's hue. */
    public static final class Shade extends ArgbColor implements ChromaHueColor {
        private final double hue;

        public Shade(int argb, double hue) {
            super(argb);
            this.hue = hue;
        }

        @Override
        public double getHue() {
            return this.hue;
        }
    }
}
