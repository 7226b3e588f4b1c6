package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.pelvefen.music.R;

import java.util.LinkedHashMap;

public abstract class ColorUtils {
    /**
     * Per-thread Lab scratch array, so adjustLuminance allocates it at most once per thread.
     */
    public static final ThreadLocal threadLocalBuffer = new ThreadLocal();

    public static int adjustLuminance(int i, int i2) {
        ThreadLocal threadLocal = threadLocalBuffer;
        double[] dArr = (double[]) threadLocal.get();
        if (dArr == null) {
            dArr = new double[3];
            threadLocal.set(dArr);
        }
        ColorUtils2.colorToLab(i, dArr);
        double d = dArr[0] + i2;
        // Clamps L* to 0..100. Written as !(100 > d), so a NaN also becomes 100.
        if (!(100.0d > d)) {
            d = 100.0d;
        }
        if (d < 0.0d) {
            d = 0.0d;
        }
        dArr[0] = d;
        return ColorUtils2.labToColor(d, dArr[1], dArr[2]);
    }

    public static int scaleColor(int i, float f) {
        int iAlpha = Color.alpha(i);
        int red = DimensionUtils.roundToInt(Color.red(i) * f);
        int green = DimensionUtils.roundToInt(Color.green(i) * f);
        int blue = DimensionUtils.roundToInt(Color.blue(i) * f);
        return Color.argb(iAlpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
    }

    public static int darkenForContrast(int i, int i2) {
        // 4.5 is the WCAG AA contrast ratio for normal text; colours that already meet it are
        // returned unchanged.
        if (ColorUtils2.calculateContrast(i, i2) >= 4.5d) {
            return i;
        }
        double[] dArr = new double[3];
        ColorUtils2.colorToLab(i, dArr);
        double d = dArr[0];
        double d2 = dArr[1];
        double d3 = dArr[2];
        // The search runs on L* between 0 and the original lightness, with at most 15 halvings.
        // For example, L* 60 narrows to a step under 0.002.
        double d4 = 0.0d;
        // Binary search on the lightness for the lightest value that still contrasts enough
        for (int i3 = 0; i3 < 15 && d - d4 > 1.0E-5d; i3++) {
            double d5 = (d4 + d) / 2;
            if (ColorUtils2.calculateContrast(ColorUtils2.labToColor(d5, d2, d3), i2) > 4.5d) {
                d4 = d5;
            } else {
                d = d5;
            }
        }
        // d4 only moves to a lightness that passed the test, so a result at L* 0 means no probe
        // passed.
        return ColorUtils2.labToColor(d4, d2, d3);
    }

    public static int lightenForContrast(int i, int i2) {
        if (ColorUtils2.calculateContrast(i, i2) >= 4.5d) {
            return i;
        }
        float[] fArr = new float[3];
        ColorUtils2.colorToHsl(fArr, i);
        float f = fArr[2];
        // Searches HSL lightness between the current value and 1.0.
        float f2 = 1.0f;
        // Binary search on the HSL lightness towards white
        for (int i3 = 0; i3 < 15 && f2 - f > 1.0E-5d; i3++) {
            float f3 = (f + f2) / 2;
            fArr[2] = f3;
            i = ColorUtils2.hslToColor(fArr);
            if (ColorUtils2.calculateContrast(i, i2) > 4.5d) {
                f2 = f3;
            } else {
                f = f3;
            }
        }
        // Returns the colour at the lightest bound, which is either a probe that passed the
        // contrast test or white.
        fArr[2] = f2;
        return ColorUtils2.hslToColor(fArr);
    }

    public static boolean isLightTheme(Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{R.attr.i4});
        boolean z = true;
        int color = -16777216;
        try {
            // Falls back to opaque black, and so to a dark theme, when the attribute is missing or
            // cannot be read as a colour.
            color = typedArrayObtainStyledAttributes.getColor(0, -16777216);
        } catch (Exception unused) {
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        // The theme counts as light only when the colour's luminance exceeds 0.5.
        if (!(ColorUtils2.calculateLuminance(color) > 0.5d)) {
            z = false;
        }
        return z;
    }

    public static int toArgb(ChromaHueColor chromaHueColor) {
        LinkedHashMap linkedHashMap = ConverterRegistry.converters;
        ArgbColor argbColor = chromaHueColor instanceof ArgbColor ? (ArgbColor) chromaHueColor : null;
        // Colours that are not already ArgbColor are converted through ConverterRegistry; if no
        // conversion path exists, this throws.
        if (argbColor == null && (argbColor = (ArgbColor) ConverterRegistry.convert(chromaHueColor, ReflectionFactory.getOrCreateKotlinClass(ArgbColor.class))) == null) {
            throw new CoroutineStateException("No conversion path from " + ReflectionFactory.getOrCreateKotlinClass(chromaHueColor.getClass()) + " to " + ReflectionFactory.getOrCreateKotlinClass(ArgbColor.class), 10);
        }
        // Forces full alpha: the top byte is set to 0xFF whatever the converted colour's alpha
        // was.
        return argbColor.getArgb() | (-16777216);
    }
}
