package unnamed;

import com.google.android.material.color.utilities.Hct;

/**
 * A colour given by hue, chroma and tone (material's Hct), with its ARGB int. ThemeColors builds
 * its palettes from these.
 */
public final class HctColor {
    public final int argb;

    private HctColor(int argb) {
        this.argb = argb;
    }

    public static HctColor create(double hue, double chroma, double tone) {
        return new HctColor(Hct.from(hue, chroma, tone).toInt());
    }
}
