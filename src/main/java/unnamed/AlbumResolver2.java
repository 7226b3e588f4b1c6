package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * The colour-space constants and conversions of the CAM16 colour model: sRGB to XYZ, XYZ to the
 * cone responses and back, linearized channels, and colours of a given L*.
 */
public final class AlbumResolver2 {
    /** Linear sRGB (0 to 100) to CIE XYZ (D65). */
    public static final float[][] rgbToXyz = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}
    };
    /** CIE XYZ to the CAM16 cone responses. */
    public static final float[][] xyzToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    /** The CAM16 cone responses to CIE XYZ (the inverse of xyzToCone). */
    public static final float[][] coneToXyz = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}
    };
    /** The D65 white point in XYZ. */
    static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    private AlbumResolver2() {
    }

    /** An sRGB channel (0 to 255) as a linear value from 0 to 100. */
    public static float linearize(int channel) {
        float normalized = channel / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The grey of lightness lstar (L* of CIELAB). */
    public static int argbFromLstar(float lstar) {
        float fy = (lstar + 16.0f) / 116.0f;
        float kappa = 24389.0f / 27.0f;
        float epsilon = 216.0f / 24389.0f;
        float y = lstar > 8.0f ? fy * fy * fy : lstar / kappa;
        float cube = fy * fy * fy;
        float xz = cube > epsilon ? cube : (116.0f * fy - 16.0f) / kappa;
        return ColorUtils.XYZToColor(xz * WHITE_POINT_D65[0], y * WHITE_POINT_D65[1], xz * WHITE_POINT_D65[2]);
    }
}
