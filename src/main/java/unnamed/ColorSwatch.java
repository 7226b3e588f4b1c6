package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * One colour of an image's palette with the number of pixels it stands for.
 */
public final class ColorSwatch {
    public final int rgb;
    public final int population;
    private float[] hsl;

    public ColorSwatch(int rgb, int population) {
        this.rgb = rgb;
        this.population = population;
    }

    /** Hue, saturation and lightness of the colour, computed on the first call. */
    public final float[] getHsl() {
        if (this.hsl == null) {
            this.hsl = new float[3];
            ColorUtils.colorToHSL(this.rgb, this.hsl);
        }
        return this.hsl;
    }
}
