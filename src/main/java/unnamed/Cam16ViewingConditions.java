/*
 * Derives the CAM16 viewing-condition constants from a white point, a background lightness and a
 * surround, and keeps them in public final fields. The private create method is the only way to
 * build an instance, and DEFAULT is built with it when the class loads.
 */
package unnamed;

/**
 * CAM16 viewing conditions, the constants that HueChroma's forward conversion uses. DEFAULT is a
 * D65 white, a background of L* 50, an adapting luminance of 200/pi times its Y, and an average
 * surround, without discounting the illuminant.
 */
public final class Cam16ViewingConditions {
    public static final Cam16ViewingConditions DEFAULT = create(new float[] {95.047f, 100.0f, 108.883f}, 50.0f, 2.0f);

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float c;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float flRoot;
    public final float z;

    private Cam16ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    private static Cam16ViewingConditions create(float[] white, float backgroundLstar, float surround) {
        // The background L* becomes a luminance Y through the inverse of the CIE L* curve, so L*
        // 50 gives fy = 66/116, about 0.569, and Y about 18.4.
        float fy = (backgroundLstar + 16.0f) / 116.0f;
        float backgroundY = fy * fy * fy * 100.0f;
        float adaptingLuminance = (float) (200.0 / Math.PI * backgroundY / 100.0);
        float[][] m = AlbumResolver.xyzToCone;
        float rW = white[0] * m[0][0] + white[1] * m[0][1] + white[2] * m[0][2];
        float gW = white[0] * m[1][0] + white[1] * m[1][1] + white[2] * m[1][2];
        float bW = white[0] * m[2][0] + white[1] * m[2][1] + white[2] * m[2][2];
        // A surround of 2 gives f = 1.0, which takes the upper branch: c = 0.59 + 0.10 * 1.0 =
        // 0.69.
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10.0f) : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10.0f);
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        // The degree of adaptation d is clamped to the range 0 to 1.
        d = Math.max(0.0f, Math.min(1.0f, d));
        // Each factor scales one cone response of the white toward 100, weighted by d.
        float[] rgbD = new float[] {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // The background Y relative to the white's Y gives n, from which z and nbb follow.
        float n = backgroundY / white[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] responses = new float[] {rgbD[0] * rW, rgbD[1] * gW, rgbD[2] * bW};
        float[] adapted = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * responses[i] / 100.0, 0.42);
            adapted[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * adapted[0] + adapted[1] + 0.05f * adapted[2]) * nbb;
        // nbb is passed twice, so ncb always equals nbb, f is stored as nc, and flRoot is the
        // fourth root of fl.
        return new Cam16ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
