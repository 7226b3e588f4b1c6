/*
 * Immutable color value holding nine double attributes and the ViewingConditions they belong to,
 * and exposing lightness, chroma and hue through the implemented interfaces. The four-argument
 * constructor fills the other six attributes with NaN. copy derives a new instance that replaces
 * chroma, hue or both and keeps every other field. equals and hashCode cover all ten fields and
 * use Double semantics, so NaN-filled instances still compare consistently.
 */
package unnamed;

public final class Zcam implements ChromaHueColor, ColorPalette {
    public final double brightness;
    public final double lightness;
    public final double colorfulness;
    public final double chroma;
    public final double hue;
    public final double saturation;
    public final double vividness;
    public final double blackness;
    public final double whiteness;
    public final ViewingConditions viewingConditions;

    /**
     * All nine doubles are stored as given with no range check.
     */
    public Zcam(double brightness, double lightness, double colorfulness, double chroma, double hue, double saturation, double vividness, double blackness, double whiteness, ViewingConditions viewingConditions) {
        super();
        Checks.checkNotNullParameter(viewingConditions, "viewingConditions");
        this.brightness = brightness;
        this.lightness = lightness;
        this.colorfulness = colorfulness;
        this.chroma = chroma;
        this.hue = hue;
        this.saturation = saturation;
        this.vividness = vividness;
        this.blackness = blackness;
        this.whiteness = whiteness;
        this.viewingConditions = viewingConditions;
    }

    public Zcam(double lightness, double chroma, double hue, ViewingConditions viewingConditions) {
        // Brightness, colorfulness, saturation, vividness, blackness and whiteness become NaN, so
        // any arithmetic on them yields NaN instead of a plausible number.
        this(Double.NaN, lightness, Double.NaN, chroma, hue, Double.NaN, Double.NaN, Double.NaN, Double.NaN, viewingConditions);
    }

    @Override
    public final double getLightness() {
        return this.lightness;
    }

    @Override
    public final double getChroma() {
        return this.chroma;
    }

    @Override
    public final double getHue() {
        return this.hue;
    }

    // Bit 8 of mask keeps the existing chroma, bit 16 keeps the existing hue.
    public static Zcam copy(Zcam zcam, double chroma, double hue, int mask) {
        // Every field except chroma and hue is carried over from the source unchanged.
        double brightness = zcam.brightness;
        double lightness = zcam.lightness;
        double colorfulness = zcam.colorfulness;
        // Example: mask 8 ignores the chroma argument and keeps zcam.chroma. Mask 24 keeps both,
        // giving a copy equal to zcam. Mask 0 uses both arguments.
        if ((mask & 8) != 0) {
            chroma = zcam.chroma;
        }
        if ((mask & 16) != 0) {
            hue = zcam.hue;
        }
        double saturation = zcam.saturation;
        double vividness = zcam.vividness;
        double blackness = zcam.blackness;
        double whiteness = zcam.whiteness;
        ViewingConditions viewingConditions = zcam.viewingConditions;
        Checks.checkNotNullParameter(viewingConditions, "viewingConditions");
        return new Zcam(brightness, lightness, colorfulness, chroma, hue, saturation, vividness, blackness, whiteness, viewingConditions);
    }

    @Override
    public final String toString() {
        return "Zcam(brightness=" + this.brightness + ", lightness=" + this.lightness + ", colorfulness=" + this.colorfulness + ", chroma=" + this.chroma + ", hue=" + this.hue + ", saturation=" + this.saturation + ", vividness=" + this.vividness + ", blackness=" + this.blackness + ", whiteness=" + this.whiteness + ", viewingConditions=" + this.viewingConditions + ')';
    }

    @Override
    public final int hashCode() {
        // Fields are hashed in the same order that equals compares them. Brightness uses
        // Double.hashCode, which maps every NaN to one value, so NaN brightness from the short
        // constructor hashes alike.
        int result = Double.hashCode(this.brightness) * 31;
        result = ObfuscationHelpers.hashDouble(this.lightness, result, 31);
        result = ObfuscationHelpers.hashDouble(this.colorfulness, result, 31);
        result = ObfuscationHelpers.hashDouble(this.chroma, result, 31);
        result = ObfuscationHelpers.hashDouble(this.hue, result, 31);
        result = ObfuscationHelpers.hashDouble(this.saturation, result, 31);
        result = ObfuscationHelpers.hashDouble(this.vividness, result, 31);
        result = ObfuscationHelpers.hashDouble(this.blackness, result, 31);
        result = ObfuscationHelpers.hashDouble(this.whiteness, result, 31);
        // The conditions' hash is added last without the factor 31, so it shifts the result but is
        // not weighted.
        return result + this.viewingConditions.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Zcam)) return false;
        // Double.equals is used instead of == because NaN == NaN is false. With it, two instances
        // from the four-argument constructor with the same values are equal, while 0.0 and -0.0
        // count as different.
        if (!Double.valueOf(this.brightness).equals(((Zcam) other).brightness)) return false;
        if (!Double.valueOf(this.lightness).equals(((Zcam) other).lightness)) return false;
        if (!Double.valueOf(this.colorfulness).equals(((Zcam) other).colorfulness)) return false;
        if (!Double.valueOf(this.chroma).equals(((Zcam) other).chroma)) return false;
        if (!Double.valueOf(this.hue).equals(((Zcam) other).hue)) return false;
        if (!Double.valueOf(this.saturation).equals(((Zcam) other).saturation)) return false;
        if (!Double.valueOf(this.vividness).equals(((Zcam) other).vividness)) return false;
        if (!Double.valueOf(this.blackness).equals(((Zcam) other).blackness)) return false;
        if (!Double.valueOf(this.whiteness).equals(((Zcam) other).whiteness)) return false;
        if (!Checks.areEqual(this.viewingConditions, ((Zcam) other).viewingConditions)) return false;
        return true;
    }
}
