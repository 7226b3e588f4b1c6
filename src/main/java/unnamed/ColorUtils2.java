/*
 * Static colour helpers that delegate to androidx.core's ColorUtils. Several are duplicates of one
 * another, and some take their arguments in a different order from ColorUtils, so check the
 * parameter order before swapping one call for another.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

/** Colour arithmetic of the themes and palettes, done by androidx.core's ColorUtils. */
public final class ColorUtils2 {
    private ColorUtils2() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * This sets the alpha byte the same way withAlpha does; ColorUtils throws
     * IllegalArgumentException unless alpha is 0 to 255.
     */
    public static int blend(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * The fraction comes second here but third in blendARGB; 0 gives from, 1 gives to, and 0.5
     * gives the channel-wise midpoint.
     */
    public static int blendColors(int from, float fraction, int to) {
        return ColorUtils.blendARGB(from, to, fraction);
    }

    /** foreground drawn over background. */
    public static int overlay(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /** color drawn over background. */
    public static int composite(int background, int color) {
        // The arguments are swapped into compositeColors' foreground-then-background order, so
        // composite(bg, c) equals overlay(c, bg).
        return ColorUtils.compositeColors(color, background);
    }

    /**
     * This is the WCAG ratio from 1 to 21; ColorUtils throws IllegalArgumentException if the
     * background is not fully opaque.
     */
    public static double calculateContrast(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }

    public static double contrastRatio(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }

    public static double calculateLuminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    public static int labToColor(double l, double a, double b) {
        return ColorUtils.LABToColor(l, a, b);
    }

    public static void colorToLab(int color, double[] outLab) {
        ColorUtils.colorToLAB(color, outLab);
    }

    public static int hslToColor(float[] hsl) {
        return ColorUtils.HSLToColor(hsl);
    }

    /**
     * The output array comes first here; it needs length 3 and receives hue 0 to 360, then
     * saturation and lightness 0 to 1.
     */
    public static void colorToHsl(float[] outHsl, int color) {
        ColorUtils.colorToHSL(color, outHsl);
    }

    public static void toHsl(float[] outHsl, int color) {
        ColorUtils.colorToHSL(color, outHsl);
    }

    public static int xyzToArgb(float x, float y, float z) {
        return ColorUtils.XYZToColor(x, y, z);
    }
}
