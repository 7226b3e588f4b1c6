/*
 * Reduces an ARGB color to its CAM16 hue and chroma. fromColor runs the forward model with
 * AlbumResolver's linearization and matrices under Cam16ViewingConditions.DEFAULT, and keeps two
 * results in an immutable pair that the getters return unchanged.
 */
package unnamed;

import android.graphics.Color;

/**
 * Immutable pair of a CAM16 hue in degrees and a CAM16 chroma, computed with
 * Cam16ViewingConditions.DEFAULT.
 */
public final class HueChroma {
    public final float hue;
    public final float chroma;

    public HueChroma(float hue, float chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    public static HueChroma fromColor(int color) {
        // Forward CAM16 conversion; only hue and chroma are kept.
        Cam16ViewingConditions viewingConditions = Cam16ViewingConditions.DEFAULT;
        // Each channel is linearized and carried through rgbToXyz, then xyzToCone. The XYZ sums
        // are computed in double and narrowed to float.
        float redL = AlbumResolver.linearize(Color.red(color));
        float greenL = AlbumResolver.linearize(Color.green(color));
        float blueL = AlbumResolver.linearize(Color.blue(color));
        double x =
                AlbumResolver.rgbToXyz[0][0] * redL
                        + AlbumResolver.rgbToXyz[0][1] * greenL
                        + AlbumResolver.rgbToXyz[0][2] * blueL;
        double y =
                AlbumResolver.rgbToXyz[1][0] * redL
                        + AlbumResolver.rgbToXyz[1][1] * greenL
                        + AlbumResolver.rgbToXyz[1][2] * blueL;
        double z =
                AlbumResolver.rgbToXyz[2][0] * redL
                        + AlbumResolver.rgbToXyz[2][1] * greenL
                        + AlbumResolver.rgbToXyz[2][2] * blueL;
        float[] xyz = new float[] {(float) x, (float) y, (float) z};

        // matrix multiplication
        float rT = xyz[0] * AlbumResolver.xyzToCone[0][0] + xyz[1] * AlbumResolver.xyzToCone[0][1] + xyz[2] * AlbumResolver.xyzToCone[0][2];
        float gT = xyz[0] * AlbumResolver.xyzToCone[1][0] + xyz[1] * AlbumResolver.xyzToCone[1][1] + xyz[2] * AlbumResolver.xyzToCone[1][2];
        float bT = xyz[0] * AlbumResolver.xyzToCone[2][0] + xyz[1] * AlbumResolver.xyzToCone[2][1] + xyz[2] * AlbumResolver.xyzToCone[2][2];
        // rgbD scales each cone response by the adaptation factor of the viewing conditions.
        float rD = viewingConditions.rgbD[0] * rT;
        float gD = viewingConditions.rgbD[1] * gT;
        float bD = viewingConditions.rgbD[2] * bT;

        // Compression runs on absolute values and signum restores the sign, so a negative response
        // stays negative instead of making pow return NaN.
        float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // a and b are the opponent axes that set hue; u and p2 feed the chroma and J steps.
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        float hue;
        // atan2 gives -180 to 180 degrees, so negatives wrap into 0 to 360; for example, -30
        // becomes 330.
        if (atanDegrees < 0) {
            hue = atanDegrees + 360.0f;
        } else if (atanDegrees >= 360) {
            hue = atanDegrees - 360.0f;
        } else {
            hue = atanDegrees;
        }
        float hueRad = hue * (float) Math.PI / 180.0f;
        float aw = p2 * viewingConditions.nbb;
        // J comes from the achromatic signal relative to viewingConditions.aw. Chroma scales with
        // sqrt(J/100), so black, where every response is 0, gets J 0 and chroma 0.
        float j = (float) Math.pow(aw / viewingConditions.aw, viewingConditions.c * viewingConditions.z) * 100.0f;

        float q = (4.0f / viewingConditions.c) * (float) Math.sqrt(j / 100.0f) * (viewingConditions.aw + 4.0f) * viewingConditions.flRoot;

        // Adding 360 below 20.14 degrees leaves the cosine unchanged, so eHue equals the value for
        // the raw hue.
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * viewingConditions.nc * viewingConditions.ncb;
        // t grows with the a/b magnitude over u + 0.305. After the 0.9 power and the n-dependent
        // factor, multiplying by sqrt(J/100) gives the returned chroma c.
        float t = (p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f));
        t = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
        float c = t * (float) Math.sqrt(j / 100.0);
        float h = t * viewingConditions.c / (viewingConditions.aw + 4.0f);
        float m = c * viewingConditions.flRoot;
        float s = 50.0f * (float) Math.sqrt(h);
        float mstar = (float) Math.log(1.0f + 0.0228f * m);
        float astar = mstar * (float) Math.cos(hueRad);
        float bstar = mstar * (float) Math.sin(hueRad);

        return new HueChroma(
                hue,
                c
                        );
    }

    public final float getHue() {
        return hue;
    }

    public final float getChroma() {
        return chroma;
    }
}
