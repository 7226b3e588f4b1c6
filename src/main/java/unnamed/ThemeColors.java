/*
 * Derives color themes from a seed color. toTokenSet measures the seed's hue and chroma with the
 * CAM16 appearance model, under the viewing conditions in pu2df6.å. It then builds an
 * EditorialPalette of seventeen HctColor tones from that hue, its complement and clamped chromas.
 * toColorScheme calls toTokenSet and wraps the palette colors as ColorStateLists, adding withAlpha
 * variants, a light highlight and a list of surface levels. fallbackScheme skips measurement and
 * fills the same bundle shape from fixed colors plus the caller's color.
 */
package unnamed;

import android.content.res.ColorStateList;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class ThemeColors {
    /**
     * A single-color state list of ARGB 0, which has zero alpha.
     */
    public static final ColorStateList TRANSPARENT = ColorStateList.valueOf(0);

    /**
     * Everything except the highlight comes from the palette toTokenSet returns, so the bundle
     * matches that palette; the highlight re-measures the palette's primaryContainer color.
     */
    public static final EditorialBundle toColorScheme(EditorialSeed editorialSeed) {
        EditorialPalette api = toTokenSet(editorialSeed);
        int dividerColor = api.outline;
        int primaryTextColor = api.onSurface;
        ColorStateList primaryText = ColorStateList.valueOf(primaryTextColor);
        int secondaryTextColor = api.onSurfaceVariant;
        ColorStateList secondaryText = ColorStateList.valueOf(secondaryTextColor);
        int accentColor = api.primary;
        ColorStateList accent = ColorStateList.valueOf(accentColor);
        int tertiaryColor = api.tertiary;
        ColorStateList tertiary = ColorStateList.valueOf(tertiaryColor);
        ColorStateList onAccent = ColorStateList.valueOf(api.onPrimary);
        int highlightColor = api.primaryContainer;
        pu2df6 viewingConditions = pu2df6.å;
        // Hue and chroma of the highlight color under the default viewing conditions
        int blue = highlightColor & 0xff;
        double redLinear = u43eu659.a̙((0xff0000 & highlightColor) >> 16);
        double greenLinear = u43eu659.a̙((0xff00 & highlightColor) >> 8);
        double blueLinear = u43eu659.a̙(blue);
        // The three channel values are mixed with the sRGB to XYZ coefficients, and y gets the
        // 0.2126, 0.7152 and 0.0722 luminance weights.
        double x = 0.18051042 * blueLinear + (0.35762064 * greenLinear + 0.41233895 * redLinear);
        double y = 0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear);
        double z = blueLinear * 0.95034478 + (greenLinear * 0.11916382 + redLinear * 0.01932141);
        double[][] matrix = ArtworkLoadOptions.RGB_TO_XYZ;
        double[] row0 = matrix[0];
        double rC = row0[2] * z + (row0[1] * y + row0[0] * x);
        double[] row1 = matrix[1];
        double gC = row1[2] * z + (row1[1] * y + row1[0] * x);
        double[] row2 = matrix[2];
        double bC = z * row2[2] + (y * row2[1] + x * row2[0]);
        double[] rgbD = viewingConditions.ă;
        double flRoot = viewingConditions.ä;
        double c = viewingConditions.ã;
        double aw = viewingConditions.à;
        double rD = rgbD[0] * rC;
        double gD = rgbD[1] * gC;
        double bD = rgbD[2] * bC;
        double fl = viewingConditions.ȧ;
        // Each adapted channel is compressed with the CAM16 0.42 power and the 27.13 offset;
        // signedScale keeps each response's sign.
        double rAF = Math.pow(ColorMath.scaleByFactor(rD, fl, 100.0), 0.42);
        double gAF = Math.pow(ColorMath.scaleByFactor(gD, fl, 100.0), 0.42);
        double bAF = Math.pow(ColorMath.scaleByFactor(bD, fl, 100.0), 0.42);
        double rA = ColorMath.signedScale(rD, 400.0, rAF) / (rAF + 27.13);
        double gA = ColorMath.signedScale(gD, 400.0, gAF) / (gAF + 27.13);
        double bA = ColorMath.signedScale(bD, 400.0, bAF) / (bAF + 27.13);
        // a and b are the opponent axes whose angle is the hue and whose length feeds chroma.
        double a = ColorMath.combine(gA, -12.0, rA * 11.0, bA, 11.0);
        double b = (rA + gA - bA * 2.0) / 9.0;
        double gA20 = gA * 20.0;
        double u = ColorMath.combineScaled(bA, 21.0, rA * 20.0 + gA20, 20.0);
        double p2 = ColorMath.combine(rA, 40.0, gA20, bA, 20.0);
        // atan2 gives -180 to 180 degrees, so adding 360 to negatives puts hue in [0, 360); -30
        // becomes 330.
        double hue = Math.toDegrees(Math.atan2(b, a));
        if (hue < 0.0) {
            hue += 360.0;
        } else if (hue >= 360.0) {
            hue -= 360.0;
        }
        double hueRadians = Math.toRadians(hue);
        // The *100/100 cancels, so j is lightness over 100, and sqrt(j) is the lightness term that
        // chroma multiplies.
        double j = Math.pow(p2 * viewingConditions.á / aw, viewingConditions.ả * c) * 100.0 / 100.0;
        Math.sqrt(j);
        double awPlusFour = aw + 4.0;
        // Eccentricity factor: hues under 20.14 degrees are raised by 360 before the cosine, as
        // CAM16 does.
        double p1 = (Math.cos(Math.toRadians(hue < 20.14 ? hue + 360.0 : hue) + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * viewingConditions.ā * viewingConditions.â;
        double t = Math.hypot(a, b) * p1 / (u + 0.305);
        double alphaFactor = Math.pow(1.64 - Math.pow(0.29, viewingConditions.a̅), 0.73);
        double alpha = Math.pow(t, 0.9) * alphaFactor;
        double chroma = Math.sqrt(j) * alpha;
        Math.sqrt(alpha * c / awPlusFour);
        Math.log1p(chroma * flRoot * 0.0228);
        Math.cos(hueRadians);
        Math.sin(hueRadians);
        u43eu659.a̗(u440u7f1.a̤(new double[]{u43eu659.a̙(u43eu659.a̟(highlightColor)),
                u43eu659.a̙(u43eu659.a̕(highlightColor)), u43eu659.a̙(blue)}, u43eu659.à)[1] / 100.0);
        // The highlight keeps the measured hue and chroma at tone 93, a very light version of
        // primaryContainer.
        ColorStateList highlight = ColorStateList.valueOf(HctColor.create(hue, chroma, 93.0).argb);
        ColorStateList surface = ColorStateList.valueOf(api.surfaceVariant);
        // Text, divider, accent and tertiary colors go through ColorUtils2.withAlpha with the
        // values shown; dividerStrong stays a plain int, not a state list.
        ColorStateList secondaryTextMuted = ColorStateList.valueOf(ColorUtils2.withAlpha(secondaryTextColor, 102));
        ColorStateList secondaryTextFaint = ColorStateList.valueOf(ColorUtils2.withAlpha(secondaryTextColor, 64));
        ColorStateList dividerTranslucent = ColorStateList.valueOf(ColorUtils2.withAlpha(dividerColor, 136));
        ColorStateList primaryTextHalf = ColorStateList.valueOf(ColorUtils2.withAlpha(primaryTextColor, 128));
        ColorStateList accentFaint = ColorStateList.valueOf(ColorUtils2.withAlpha(accentColor, 51));
        ColorStateList accentMuted = ColorStateList.valueOf(ColorUtils2.withAlpha(accentColor, 102));
        ColorStateList tertiaryFaint = ColorStateList.valueOf(ColorUtils2.withAlpha(tertiaryColor, 51));
        ColorStateList tertiaryMuted = ColorStateList.valueOf(ColorUtils2.withAlpha(tertiaryColor, 102));
        int dividerStrong = ColorUtils2.withAlpha(dividerColor, 153);
        // Surface levels run from surface to surfaceContainerHigh, in that order.
        List list = ListUtils2.toList(new Integer[]{api.surface, api.surfaceContainerLow, api.surfaceContainer,
                api.surfaceContainerHigh});
        return new EditorialBundle(api, primaryText, secondaryText, accent, tertiary, onAccent, highlight, surface,
                secondaryTextMuted, secondaryTextFaint, dividerTranslucent, primaryTextHalf, accentFaint,
                accentMuted, tertiaryFaint, tertiaryMuted, dividerStrong, list);
    }

    /**
     * Same hue and chroma measurement as toColorScheme, applied to the seed color itself.
     */
    public static final EditorialPalette toTokenSet(EditorialSeed editorialSeed) {
        int color = editorialSeed.color;
        pu2df6 viewingConditions = pu2df6.å;
        // Hue and chroma of the seed color under the default viewing conditions
        int blue = color & 0xff;
        double redLinear = u43eu659.a̙((0xff0000 & color) >> 16);
        double greenLinear = u43eu659.a̙((0xff00 & color) >> 8);
        double blueLinear = u43eu659.a̙(blue);
        double x = 0.18051042 * blueLinear + (0.35762064 * greenLinear + 0.41233895 * redLinear);
        double y = 0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear);
        double z = blueLinear * 0.95034478 + (greenLinear * 0.11916382 + redLinear * 0.01932141);
        double[][] matrix = ArtworkLoadOptions.RGB_TO_XYZ;
        double[] row0 = matrix[0];
        double rC = row0[2] * z + (row0[1] * y + row0[0] * x);
        double[] row1 = matrix[1];
        double gC = row1[2] * z + (row1[1] * y + row1[0] * x);
        double[] row2 = matrix[2];
        double bC = z * row2[2] + (y * row2[1] + x * row2[0]);
        double[] rgbD = viewingConditions.ă;
        double flRoot = viewingConditions.ä;
        double c = viewingConditions.ã;
        int monochrome = 0;
        double aw = viewingConditions.à;
        double rD = rgbD[0] * rC;
        double gD = rgbD[1] * gC;
        double bD = rgbD[2] * bC;
        double fl = viewingConditions.ȧ;
        double rAF = Math.pow(ColorMath.scaleByFactor(rD, fl, 100.0), 0.42);
        double gAF = Math.pow(ColorMath.scaleByFactor(gD, fl, 100.0), 0.42);
        double bAF = Math.pow(ColorMath.scaleByFactor(bD, fl, 100.0), 0.42);
        double rA = ColorMath.signedScale(rD, 400.0, rAF) / (rAF + 27.13);
        double gA = ColorMath.signedScale(gD, 400.0, gAF) / (gAF + 27.13);
        double bA = ColorMath.signedScale(bD, 400.0, bAF) / (bAF + 27.13);
        double a = ColorMath.combine(gA, -12.0, rA * 11.0, bA, 11.0);
        double b = (rA + gA - bA * 2.0) / 9.0;
        double gA20 = gA * 20.0;
        double u = ColorMath.combineScaled(bA, 21.0, rA * 20.0 + gA20, 20.0);
        double p2 = ColorMath.combine(rA, 40.0, gA20, bA, 20.0);
        double hue = Math.toDegrees(Math.atan2(b, a));
        double zeroChroma = 0.0;
        if (hue < 0.0) {
            hue += 360.0;
        } else if (hue >= 360.0) {
            hue -= 360.0;
        }
        double hueRadians = Math.toRadians(hue);
        double j = Math.pow(p2 * viewingConditions.á / aw, viewingConditions.ả * c) * 100.0 / 100.0;
        Math.sqrt(j);
        double awPlusFour = aw + 4.0;
        double p1 = (Math.cos(Math.toRadians(hue < 20.14 ? hue + 360.0 : hue) + 2.0) + 3.8) * 0.25
                * 3846.153846153846 * viewingConditions.ā * viewingConditions.â;
        double t = Math.hypot(a, b) * p1 / (u + 0.305);
        double alphaFactor = Math.pow(1.64 - Math.pow(0.29, viewingConditions.a̅), 0.73);
        double alpha = Math.pow(t, 0.9) * alphaFactor;
        double chroma = Math.sqrt(j) * alpha;
        Math.sqrt(alpha * c / awPlusFour);
        Math.log1p(chroma * flRoot * 0.0228);
        Math.cos(hueRadians);
        Math.sin(hueRadians);
        u43eu659.a̗(u440u7f1.a̤(new double[]{u43eu659.a̙(u43eu659.a̟(color)), u43eu659.a̙(u43eu659.a̕(color)),
                u43eu659.a̙(blue)}, u43eu659.à)[1] / 100.0);
        // Muted seeds fall back to a grayscale palette when allowed
        if (editorialSeed.monochrome && chroma < 14.5) {
            monochrome = 1;
        }
        double primaryChroma;
        // Without monochrome, the chromas are scaled from the seed's chroma and clamped. Chroma 40
        // gives primary 22, secondary 44 and complement 30. Chroma 10, when the seed's monochrome
        // flag is off, gives 8, 18 and 15 because the lower bounds apply. In monochrome all three
        // are 0.
        if (monochrome == 0) {
            primaryChroma = MathUtils2.clamp(chroma * 0.55, 8.0, 40.0);
        } else {
            primaryChroma = 0.0;
        }
        double secondaryChroma = monochrome == 0 ? MathUtils2.clamp(chroma * 1.1, 18.0, 80.0) : 0.0;
        // The complement lies opposite on the hue circle; hue 250 gives 70.
        double complementHue = (hue + 180.0) % 360.0;
        double complementChroma = monochrome == 0 ? MathUtils2.clamp(chroma * 0.75, 15.0, 60.0) : zeroChroma;
        // Arguments run as nine primary-chroma tones, four secondary-chroma tones and four
        // complement tones, all sharing the seed hue except the last four.
        return new EditorialPalette(HctColor.create(hue, primaryChroma, 8.0).argb,
                HctColor.create(hue, primaryChroma, 13.0).argb,
                HctColor.create(hue, primaryChroma, 17.0).argb, HctColor.create(hue, primaryChroma, 20.0).argb,
                HctColor.create(hue, primaryChroma, 23.0).argb, HctColor.create(hue, primaryChroma, 15.0).argb,
                HctColor.create(hue, primaryChroma, 95.0).argb, HctColor.create(hue, primaryChroma, 75.0).argb,
                HctColor.create(hue, primaryChroma, 28.0).argb, HctColor.create(hue, secondaryChroma, 80.0).argb,
                HctColor.create(hue, secondaryChroma, 15.0).argb, HctColor.create(hue, secondaryChroma, 85.0).argb,
                HctColor.create(hue, secondaryChroma, 10.0).argb,
                HctColor.create(complementHue, complementChroma, 80.0).argb,
                HctColor.create(complementHue, complementChroma, 15.0).argb,
                HctColor.create(complementHue, complementChroma, 25.0).argb,
                HctColor.create(complementHue, complementChroma, 90.0).argb);
    }

    /**
     * Builds a bundle with no hue measurement. The caller's color, passed through
     * ColorUtils2.withAlpha with 230 and 115, fills the palette slots that toTokenSet fills with
     * tones 95 and 75, and also serves as the primary and secondary text. All other colors are
     * fixed constants.
     */
    public static final EditorialBundle fallbackScheme(int n) {
        int i = ColorUtils2.withAlpha(n, 230);
        int i2 = ColorUtils2.withAlpha(n, 115);
        EditorialPalette api = new EditorialPalette(-16777216, 268435455, 268435455, 788529151, 872415231, 268435455, i, i2, 788529151, -419430401, -16777216, -335544321, -16777216, -419430401, -16777216, 872415231, -419430401);
        ColorStateList colorStateList = ColorStateList.valueOf(-419430401);
        ColorStateList colorStateList2 = ColorStateList.valueOf(788529151);
        ColorStateList colorStateList3 = ColorStateList.valueOf(872415231);
        ColorStateList colorStateList4 = ColorStateList.valueOf(1728053247);
        ColorStateList colorStateList5 = ColorStateList.valueOf(1946157055);
        // Accent and tertiary share one state list, as do their faint and muted variants, and the
        // surface list is empty.
        return new EditorialBundle(api, ColorStateList.valueOf(i), ColorStateList.valueOf(i2), colorStateList, colorStateList, ColorStateList.valueOf(-16777216), ColorStateList.valueOf(-1), ColorStateList.valueOf(268435455), ColorStateList.valueOf(1426063359), ColorStateList.valueOf(1090519039), colorStateList2, colorStateList5, colorStateList3, colorStateList4, colorStateList3, colorStateList4, 788529151, EmptyList.INSTANCE);
    }
}
