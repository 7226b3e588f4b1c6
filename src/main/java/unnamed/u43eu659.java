package unnamed;

import com.google.android.material.color.utilities.ColorUtils;

/**
 * Colour arithmetic under the callers' names, handed on to material's ColorUtils: the sRGB to XYZ
 * matrix, a channel's linear value, the red and green channels of an ARGB int, and L* from a
 * relative luminance (0 to 1).
 */
public final class u43eu659 {
    public static final double[][] à = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478},
    };

    private u43eu659() {
    }

    public static double a̙(int channel) {
        return ColorUtils.linearized(channel);
    }

    public static int a̟(int argb) {
        return ColorUtils.redFromArgb(argb);
    }

    public static int a̕(int argb) {
        return ColorUtils.greenFromArgb(argb);
    }

    public static double a̗(double relativeLuminance) {
        return ColorUtils.lstarFromY(relativeLuminance * 100.0);
    }
}
