/*
 * Converts between ARGB colors and CAM16 appearance values under ViewingConditionsCam16.DEFAULT.
 * fromInt runs the forward model: channels go to XYZ, then to adapted and compressed cone
 * responses, and from these come hue, chroma, J and the J*a*b* fields. fromJch builds the same
 * fields straight from J, chroma and hue, and toInt inverts the model back to ARGB. solveToInt
 * combines all three: it bisects J to hit a requested L*, and bisects chroma downward until a
 * color keeping the requested hue is found.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16 {
    /**
     * lightness holds CAM16 J, not L*. jstar, astar and bstar form the space in which solveToInt
     * measures hue drift.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float jstar;
    public final float astar;
    public final float bstar;

    public Cam16(float hue, float chroma, float lightness, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16 fromInt(int color) {
        ViewingConditionsCam16 viewingConditions = ViewingConditionsCam16.DEFAULT;
        // Each channel is linearized before the two 3x3 matrix products, which carry it to XYZ and
        // then to cone responses.
        float redL = AlbumResolver2.linearize(Color.red(color));
        float greenL = AlbumResolver2.linearize(Color.green(color));
        float blueL = AlbumResolver2.linearize(Color.blue(color));
        float x =
                (AlbumResolver2.rgbToXyz[0][0] * redL)
                        + (AlbumResolver2.rgbToXyz[0][1] * greenL)
                        + (AlbumResolver2.rgbToXyz[0][2] * blueL);
        float y =
                (AlbumResolver2.rgbToXyz[1][0] * redL)
                        + (AlbumResolver2.rgbToXyz[1][1] * greenL)
                        + (AlbumResolver2.rgbToXyz[1][2] * blueL);
        float z =
                (AlbumResolver2.rgbToXyz[2][0] * redL)
                        + (AlbumResolver2.rgbToXyz[2][1] * greenL)
                        + (AlbumResolver2.rgbToXyz[2][2] * blueL);

        // matrix multiplication
        float rT =
                x * AlbumResolver2.xyzToCone[0][0]
                        + y * AlbumResolver2.xyzToCone[0][1]
                        + z * AlbumResolver2.xyzToCone[0][2];
        float gT =
                x * AlbumResolver2.xyzToCone[1][0]
                        + y * AlbumResolver2.xyzToCone[1][1]
                        + z * AlbumResolver2.xyzToCone[1][2];
        float bT =
                x * AlbumResolver2.xyzToCone[2][0]
                        + y * AlbumResolver2.xyzToCone[2][1]
                        + z * AlbumResolver2.xyzToCone[2][2];
        float rD = viewingConditions.rgbD[0] * rT;
        float gD = viewingConditions.rgbD[1] * gT;
        float bD = viewingConditions.rgbD[2] * bT;

        // The power is taken on the absolute value, and signum puts the sign back below. Negative
        // responses therefore compress symmetrically instead of making pow return NaN.
        float rAF =
                (float)
                        Math.pow(
                                (viewingConditions.fl * Math.abs(rD)) / 100.0, 0.42);
        float gAF =
                (float)
                        Math.pow(
                                (viewingConditions.fl * Math.abs(gD)) / 100.0, 0.42);
        float bAF =
                (float)
                        Math.pow(
                                (viewingConditions.fl * Math.abs(bD)) / 100.0, 0.42);
        float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);

        // a and b are the opponent axes that set hue; u feeds the chroma denominator and p2 is the
        // achromatic signal.
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / (float) Math.PI;

        float hue;
        // atan2 yields -180 to 180 degrees, and negatives are shifted into 0 to 360; for example,
        // -90 becomes 270.
        if (atanDegrees < 0.0f) {
            hue = atanDegrees + 360.0f;
        } else if (atanDegrees >= 360.0f) {
            hue = atanDegrees - 360.0f;
        } else {
            hue = atanDegrees;
        }
        final float hueRadians = hue * (float) Math.PI / 180.0f;

        // achromatic response to color
        float aw = p2 * viewingConditions.nbb;

        // CAM16 lightness and brightness
        float j =
                (float)
                        Math.pow(aw / viewingConditions.aw, viewingConditions.c * viewingConditions.z)
                        * 100.0f;
        float jDenom = 100.0f;
        float q =
                (4.0f / viewingConditions.c)
                        * (float) Math.sqrt(j / jDenom)
                        * (viewingConditions.aw + 4.0f)
                        * viewingConditions.flRoot;

        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 =
                50000.0f
                        / 13.0f
                        * eHue
                        * viewingConditions.nc
                        * viewingConditions.ncb;
        // t grows with the a/b magnitude and falls with u. After the 0.9 power and the n-dependent
        // factor, multiplying by sqrt(J/100) gives chroma.
        float t = (p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f));
        t = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
        float c = t * (float) Math.sqrt(j / 100.0);

        float m = c * viewingConditions.flRoot;
        final float s = 50.0f * (float) Math.sqrt((t * viewingConditions.c) / (viewingConditions.aw + 4.0f));
        // J* = 1.7J / (0.007J + 1); for example, J = 50 gives 85 / 1.35 ≈ 62.96.
        final float jstar = 1.7f * j / (0.007f * j + 1.0f);
        // M* is log(1 + 0.0228M) times 43.85965, which is 1/0.0228; a* and b* split it by hue.
        final float mstar = (float) Math.log(1.0f + 0.0228f * m) * 43.85965f;
        final float astar = mstar * (float) Math.cos(hueRadians);
        final float bstar = mstar * (float) Math.sin(hueRadians);

        return new Cam16(hue, c, j, jstar, astar, bstar);
    }

    /**
     * Builds a Cam16 from J, chroma and hue, deriving J*, a* and b* with the same formulas as
     * fromInt, so equal inputs give equal fields.
     */
    public static Cam16 fromJch(float j, float c, float hue) {
        ViewingConditionsCam16 viewingConditions = ViewingConditionsCam16.DEFAULT;

        float q =
                (4.0f / viewingConditions.c)
                        * (float) Math.sqrt(j / 100.0)
                        * (viewingConditions.aw + 4.0f)
                        * viewingConditions.flRoot;
        float m = c * viewingConditions.flRoot;
        float s = 50.0f * (float) Math.sqrt(c / (float) Math.sqrt(j / 100.0) * viewingConditions.c / (viewingConditions.aw + 4.0f));
        float mstar = (float) Math.log(1.0 + 0.0228 * m) * 43.85965f;
        double hueRadians = hue * (float) Math.PI / 180.0f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16(hue, c, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar);
    }

    /**
     * Returns an ARGB color with the given hue, the requested L* and the highest chroma, up to the
     * request, that the nested bisection accepts.
     */
    public static int solveToInt(float hueDegrees, float chroma, float lstar) {
        ViewingConditionsCam16 viewingConditions = ViewingConditionsCam16.DEFAULT;
        // Near-grey or extreme requests skip the search. Chroma under 1, or an L* that rounds to 0
        // or 100 (such as 99.6), goes straight to argbFromLstar.
        if (chroma < 1.0 || Math.round(lstar) <= 0.0 || Math.round(lstar) >= 100.0) {
            return AlbumResolver2.argbFromLstar(lstar);
        }

        // Hue is clamped rather than wrapped, so -10 becomes 0 and 400 becomes 360.
        float clampedHueDegrees;
        if (hueDegrees < 0.0F) {
            clampedHueDegrees = 0.0F;
        } else {
            clampedHueDegrees = Math.min(360.0F, hueDegrees);
        }

        // the chroma we are going to try next
        float triedChroma = chroma;

        // the highest chroma known to give a match
        float lowerChroma = 0.0f;

        // bestCam16 keeps the highest-chroma match from the later passes. firstPass marks the try
        // at the full requested chroma, which returns at once on success.
        Cam16 bestCam16 = null;
        boolean firstPass = true;

        // binary search on chroma between lowerChroma and chroma
        while (Math.abs(lowerChroma - chroma) >= 0.4f) {
            // Each outer pass, run while the chroma window is 0.4 or wider, resets the J window to
            // 0 to 100 and the per-pass errors.
            float bestLstarError = 1000.0f;
            float lowerBound = 0.0f;
            float upperBound = 100.0f;
            float bestColorError = 1000.0f;
            Cam16 stepCandidate = null;

            // binary search on J for a color with the requested L*
            while (Math.abs(lowerBound - upperBound) > 0.01f) {
                // Halving a J window of 100 until it is at most 0.01 wide takes 14 steps, unless
                // an exact match stops the search earlier.
                float midJ = (upperBound - lowerBound) / 2.0f + lowerBound;
                int argb = fromJch(midJ, triedChroma, clampedHueDegrees).toInt(ViewingConditionsCam16.DEFAULT);
                float redL = AlbumResolver2.linearize(Color.red(argb));
                float greenL = AlbumResolver2.linearize(Color.green(argb));
                float blueL = AlbumResolver2.linearize(Color.blue(argb));
                float[] yRow = AlbumResolver2.rgbToXyz[1];
                float y = (redL * yRow[0] + greenL * yRow[1] + blueL * yRow[2]) / 100.0f;
                float lstarOf;
                // L* comes from the Y row only, scaled to 0 to 1: linear below 0.008856452 and
                // cube root above. For example, y = 0.18 gives 116 * 0.5646 - 16 ≈ 49.5.
                if (y <= 0.008856452f) {
                    lstarOf = y * 903.2963f;
                } else {
                    lstarOf = (float) Math.cbrt(y) * 116.0f - 16.0f;
                }

                float lstarError = Math.abs(lstar - lstarOf);
                // A color within 0.2 of the target L* is rebuilt at the requested hue with its own
                // J and chroma. Since both sides share J and chroma, the distance reflects only
                // hue drift.
                if (lstarError < 0.2f) {
                    Cam16 fromArgb = fromInt(argb);
                    Cam16 roundTrip = fromJch(fromArgb.lightness, fromArgb.chroma, clampedHueDegrees);
                    float dJ = fromArgb.jstar - roundTrip.jstar;
                    float dA = fromArgb.astar - roundTrip.astar;
                    float dB = fromArgb.bstar - roundTrip.bstar;
                    float colorError = (float) (Math.pow(Math.sqrt(dJ * dJ + dA * dA + dB * dB), 0.63) * 1.41);
                    if (colorError <= 1.0f) {
                        bestColorError = colorError;
                        bestLstarError = lstarError;
                        stepCandidate = fromArgb;
                    }
                }

                if (bestLstarError == 0.0f && bestColorError == 0.0f) {
                    break;
                }

                // The bisection relies on L* rising with J, so a result below the target raises
                // the lower bound.
                if (lstarOf < lstar) {
                    lowerBound = midJ;
                } else {
                    upperBound = midJ;
                }
            }

            // If the first pass fails, the next try is the midpoint of the window; for example, a
            // request of 40 moves to 20.
            if (firstPass) {
                if (stepCandidate != null) {
                    return stepCandidate.toInt(viewingConditions);
                }
                triedChroma = (chroma - lowerChroma) / 2.0f + lowerChroma;
                firstPass = false;
            } else {
                // A failed chroma becomes the new upper limit, and a matched one becomes the new
                // lower limit and best result. For a request of 40: 20 matches, 30 fails, and 25
                // is tried next, until the gap drops below 0.4.
                if (stepCandidate == null) {
                    chroma = triedChroma;
                } else {
                    lowerChroma = triedChroma;
                    bestCam16 = stepCandidate;
                }
                triedChroma = (chroma - lowerChroma) / 2.0f + lowerChroma;
            }
        }

        // No pass found a match, so the result falls back to argbFromLstar.
        if (bestCam16 == null) {
            return AlbumResolver2.argbFromLstar(lstar);
        }
        return bestCam16.toInt(viewingConditions);
    }

    /**
     * Inverts the CAM16 model: chroma and J give t, and hue gives the opponent direction. The cone
     * responses are then uncompressed and unadapted back to XYZ and passed to
     * ColorUtils2.xyzToArgb.
     */
    public final int toInt(ViewingConditionsCam16 viewingConditions) {
        float alpha = 0.0f;
        // alpha is chroma / sqrt(J/100), and stays 0 when either is 0 so nothing divides by zero.
        // For example, chroma 30 at J 25 gives 30 / 0.5 = 60.
        if (!(chroma == 0.0f || lightness == 0.0f)) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        }

        final float t =
                (float)
                        Math.pow(
                                alpha
                                        / Math.pow(
                                        1.64 - Math.pow(0.29, viewingConditions.n),
                                        0.73),
                                1.0 / 0.9);
        final double hRad = hue * (float) Math.PI / 180.0f;

        final float eHue = (float) (Math.cos(hRad + 2.0) + 3.8) * 0.25f;

        // ac recovers the achromatic signal by inverting fromInt's J = 100 * (A / aw)^(c*z).
        final float ac =
                viewingConditions.aw
                        * (float)
                        Math.pow(
                                lightness / 100.0,
                                1.0 / viewingConditions.c / viewingConditions.z);
        final float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;

        final float p2 = (ac / viewingConditions.nbb);

        final float hSin = (float) Math.sin(hRad);

        final float hCos = (float) Math.cos(hRad);

        final float gamma =
                23.0f
                        * (p2 + 0.305f)
                        * t
                        / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        final float a = gamma * hCos;

        final float b = gamma * hSin;

        final float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;

        final float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;

        final float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Inverts the 400x / (x + 27.13) compression. A magnitude above 400 makes the quotient
        // negative, and Math.max turns that into 0.
        final float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));

        final float rC =
                Math.signum(rA) * (100.0f / viewingConditions.fl)
                        * (float) Math.pow(rCBase, 1.0 / 0.42);
        final float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));

        final float gC =
                Math.signum(gA) * (100.0f / viewingConditions.fl)
                        * (float) Math.pow(gCBase, 1.0 / 0.42);

        final float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));

        final float bC =
                Math.signum(bA) * (100.0f / viewingConditions.fl)
                        * (float) Math.pow(bCBase, 1.0 / 0.42);

        // Dividing by rgbD undoes the adaptation scaling before the cone-to-XYZ matrix.
        final float rF = rC / viewingConditions.rgbD[0];

        final float gF = gC / viewingConditions.rgbD[1];

        final float bF = bC / viewingConditions.rgbD[2];

        final float x = AlbumResolver2.coneToXyz[0][0] * rF + AlbumResolver2.coneToXyz[0][1] * gF + AlbumResolver2.coneToXyz[0][2] * bF;

        final float y = AlbumResolver2.coneToXyz[1][0] * rF + AlbumResolver2.coneToXyz[1][1] * gF + AlbumResolver2.coneToXyz[1][2] * bF;
        final float z = AlbumResolver2.coneToXyz[2][0] * rF + AlbumResolver2.coneToXyz[2][1] * gF + AlbumResolver2.coneToXyz[2][2] * bF;

        return ColorUtils2.xyzToArgb(x, y, z);
    }

    public final float getHue() {
        return hue;
    }

    public final float getChroma() {
        return chroma;
    }
}
