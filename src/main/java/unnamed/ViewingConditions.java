/*
 * Stores three viewing inputs and precomputes the constants derived from them in the constructor,
 * with the surround fixed at 0.69. Equality and hashing cover only the inputs and the fixed
 * surround, because the other fields follow from them.
 */
package unnamed;

public final class ViewingConditions {

    public final double adaptingLuminance;
    public final double backgroundLuminance;
    public final Xyz referenceWhite;
    public final double nbbFactor;
    public final double flRoot;
    public final double zExponent;

    //Derived constants
    public final double flPower12;
    public final double brightnessFactor;
    public final double achromaticResponseFactor;

    public ViewingConditions(double adaptingLuminance, double backgroundLuminance, Xyz referenceWhite) {


        this.adaptingLuminance = adaptingLuminance;
        this.backgroundLuminance = backgroundLuminance;
        this.referenceWhite = referenceWhite;

        double surroundFactor = 0.69;
        // referenceWhite is dereferenced here, so null throws. Example: a y of 100 with background
        // 20 gives backgroundFactor sqrt(0.2) ≈ 0.447 and zExponent ≈ 0.908.
        double backgroundFactor = Math.sqrt(backgroundLuminance / referenceWhite.y);
        double adapted = Math.cbrt(adaptingLuminance) * 0.171;
        // An adaptingLuminance of 0 makes the exponential term 1 and flBase 0, so flRoot,
        // nbbFactor and flPower12 all come out 0.
        double flBase = adapted * (1 - Math.exp(adaptingLuminance * -5.333333333333333));
        double nbbFactorImpl = Math.sqrt(backgroundFactor) * (Math.pow(surroundFactor, 2.2) * 2700.0);
        // nbbFactor is nbbFactorImpl times the same fifth root of flBase that is stored in flRoot.
        this.nbbFactor = nbbFactorImpl * Math.pow(flBase, 0.2);
        this.flRoot = Math.pow(flBase, 0.2);
        this.zExponent = Math.pow(backgroundFactor, 0.12);

        double flExponent = Math.pow(flBase, 0.6);
        this.flPower12 = Math.pow(flBase, 1.2);

        double redResponse = LibraryUtils.toLmsValues(referenceWhite)[0];
        this.brightnessFactor = Math.pow(redResponse, 0.78) * Math.pow(backgroundFactor, 0.1);
        // With a backgroundLuminance of 0, backgroundFactor and zExponent are 0, and this exponent
        // becomes infinite.
        this.achromaticResponseFactor = Math.pow(redResponse, 1.1039999999999999 / zExponent) * this.nbbFactor;
    }

    @Override
    public final String toString() {
        return "ViewingConditions(surroundFactor=0.69, adaptingLuminance=" + this.adaptingLuminance + ", backgroundLuminance=" + this.backgroundLuminance + ", referenceWhite=" + this.referenceWhite + ')';
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(0.69) * 31;
        result = ObfuscationHelpers.hashDouble(this.adaptingLuminance, result, 31);
        result = ObfuscationHelpers.hashDouble(this.backgroundLuminance, result, 31);
        return result + this.referenceWhite.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Double.equals compares bit patterns, so a NaN input equals NaN and 0.0 differs from
            // -0.0. The 0.69 check is a constant, matching the seed in hashCode.
            return other instanceof ViewingConditions && 0.69 == 0.69 && Double.valueOf(this.adaptingLuminance).equals(((ViewingConditions) other).adaptingLuminance) && Double.valueOf(this.backgroundLuminance).equals(((ViewingConditions) other).backgroundLuminance) && this.referenceWhite.equals(((ViewingConditions) other).referenceWhite);
        }
        return true;
    }
}
