package unnamed;

/** Arithmetic steps of the CAM16 colour appearance model. */
public final class ColorMath {
    private ColorMath() {
    }

    /** factor * |value| / divisor: the adapted response before its compression. */
    public static double scaleByFactor(double value, double factor, double divisor) {
        return factor * Math.abs(value) / divisor;
    }

    /** The sign of value times scale times magnitude. */
    public static double signedScale(double value, double scale, double magnitude) {
        return Math.signum(value) * scale * magnitude;
    }

    /** (x * weight + y + z) / divisor. */
    public static double combine(double x, double weight, double y, double z, double divisor) {
        return (x * weight + y + z) / divisor;
    }

    /** (x * weight + y) / divisor. */
    public static double combineScaled(double x, double weight, double y, double divisor) {
        return (x * weight + y) / divisor;
    }
}
