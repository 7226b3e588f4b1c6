/*
 * Colour helpers for shifting lightness, scaling channels, finding a colour with a 4.5 contrast
 * ratio against a background, reading whether the theme is light, and converting a ChromaHueColor
 * to opaque ARGB. The Lab and HSL conversions and the contrast maths come from ColorUtils2.
 * adjustLuminance reuses a per-thread Lab buffer, while the two contrast searches allocate their
 * own arrays.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.pelvefen.music.R;

import java.util.LinkedHashMap;

public abstract class ColorUtils {
    /**
     * Holds one three-element Lab array per thread, created lazily by adjustLuminance so repeated
     * calls on the same thread avoid allocation.
     */
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();

    /**
     * Converts to Lab, shifts L* by delta, clamps it and converts back with a and b unchanged; for
     * example, L* 70 with delta 40 gives 110, which is clamped to 100.
     */
    public static int adjustLuminance(int color, int delta) {
        ThreadLocal threadLocal = threadLocalBuffer;
        double[] lab = (double[]) threadLocal.get();
        if (lab == null) {
            lab = new double[3];
            threadLocal.set(lab);
        }
        ColorUtils2.colorToLab(color, lab);
        double lightness = lab[0] + delta;
        // Clamps L* to 0..100. Written as !(100 > lightness), so a NaN also becomes 100.
        if (!(100.0d > lightness)) {
            lightness = 100.0d;
        }
        if (lightness < 0.0d) {
            lightness = 0.0d;
        }
        lab[0] = lightness;
        return ColorUtils2.labToColor(lightness, lab[1], lab[2]);
    }

    /**
     * Multiplies each RGB channel by factor, rounds it and caps it at 255 while keeping alpha as
     * is; for example, red 200 with factor 1.5 gives 300, which is capped to 255.
     */
    public static int scaleColor(int color, float factor) {
        int iAlpha = Color.alpha(color);
        int red = DimensionUtils.roundToInt(Color.red(color) * factor);
        int green = DimensionUtils.roundToInt(Color.green(color) * factor);
        int blue = DimensionUtils.roundToInt(Color.blue(color) * factor);
        return Color.argb(iAlpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
    }

    /**
     * Returns color unchanged when its contrast against background already reaches 4.5. Otherwise
     * it darkens in Lab with a and b fixed, halving the range between L* 0 and the original L* at
     * most 15 times.
     */
    public static int darkenForContrast(int color, int background) {
        if (ColorUtils2.calculateContrast(color, background) >= 4.5d) {
            return color;
        }
        double[] lab = new double[3];
        ColorUtils2.colorToLab(color, lab);
        double high = lab[0];
        double a = lab[1];
        double b = lab[2];
        double low = 0.0d;
        // Binary search on the lightness for the lightest value that still contrasts enough
        for (int step = 0; step < 15 && high - low > 1.0E-5d; step++) {
            double mid = (low + high) / 2;
            if (ColorUtils2.calculateContrast(ColorUtils2.labToColor(mid, a, b), background) > 4.5d) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // low only moves to a lightness that passed the test, so a result at L* 0 means no probe
        // passed.
        return ColorUtils2.labToColor(low, a, b);
    }

    /**
     * Same contract as darkenForContrast, but it raises HSL lightness from the original value
     * towards 1 while keeping hue and saturation.
     */
    public static int lightenForContrast(int color, int background) {
        if (ColorUtils2.calculateContrast(color, background) >= 4.5d) {
            return color;
        }
        float[] hsl = new float[3];
        ColorUtils2.colorToHsl(hsl, color);
        float low = hsl[2];
        float high = 1.0f;
        // Binary search on the HSL lightness towards white
        for (int step = 0; step < 15 && high - low > 1.0E-5d; step++) {
            float mid = (low + high) / 2;
            hsl[2] = mid;
            color = ColorUtils2.hslToColor(hsl);
            if (ColorUtils2.calculateContrast(color, background) > 4.5d) {
                // A passing probe lowers the upper bound, so the search narrows towards the
                // darkest lightness that still passes.
                high = mid;
            } else {
                low = mid;
            }
        }
        // Returns the colour at the lightest bound, which is either a probe that passed the
        // contrast test or white.
        hsl[2] = high;
        return ColorUtils2.hslToColor(hsl);
    }

    /**
     * Reads the theme attribute as a colour, falling back to opaque black (0xFF000000) when it is
     * missing or unreadable. Reports light only when the luminance is above 0.5, so exactly 0.5
     * counts as dark.
     */
    public static boolean isLightTheme(Context context) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{R.attr.i4});
        boolean isLight = true;
        int color = -16777216;
        try {
            color = typedArray.getColor(0, -16777216);
        } catch (Exception unused) {
        } finally {
            // recycle runs in finally, so the TypedArray is released even when getColor throws.
            typedArray.recycle();
        }
        if (!(ColorUtils2.calculateLuminance(color) > 0.5d)) {
            isLight = false;
        }
        return isLight;
    }

    /**
     * Uses the value directly when it is already an ArgbColor. Otherwise it asks ConverterRegistry
     * for a conversion and throws CoroutineStateException naming both classes when none exists.
     */
    public static int toArgb(ChromaHueColor chromaHueColor) {
        LinkedHashMap linkedHashMap = ConverterRegistry.converters;
        ArgbColor argbColor = chromaHueColor instanceof ArgbColor ? (ArgbColor) chromaHueColor : null;
        if (argbColor == null && (argbColor = (ArgbColor) ConverterRegistry.convert(chromaHueColor, ReflectionFactory.getOrCreateKotlinClass(ArgbColor.class))) == null) {
            throw new CoroutineStateException("No conversion path from " + ReflectionFactory.getOrCreateKotlinClass(chromaHueColor.getClass()) + " to " + ReflectionFactory.getOrCreateKotlinClass(ArgbColor.class), 10);
        }
        // ORing with 0xFF000000 forces full alpha and discards any alpha in the converted value.
        return argbColor.getArgb() | (-16777216);
    }
}
