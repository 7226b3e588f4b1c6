/*
 * Immutable value describing one shape to draw: its type, centre, size and rotation, and which of
 * the three shades to fill it with. Position and size are given as fractions rather than pixels.
 * The getters only return the stored fields, and equals, hashCode and toString all cover the same
 * six fields, so equal shapes hash the same.
 */
package unnamed;

public final class BauhausShape {
    public final BauhausShapeType type;
    public final float cxFrac;
    public final float cyFrac;
    public final float sizeFrac;
    public final float rotationDeg;
    public final BauhausShade shade;

    /**
     * The float arguments are taken in order as cxFrac, cyFrac, sizeFrac and rotationDeg; nothing
     * is clamped or checked.
     */
    public BauhausShape(BauhausShapeType bauhausShapeType, float f, float f2, float f3, float f4, BauhausShade bauhausShade) {
        this.type = bauhausShapeType;
        this.cxFrac = f;
        this.cyFrac = f2;
        this.sizeFrac = f3;
        this.rotationDeg = f4;
        this.shade = bauhausShade;
    }

    public final float getCxFrac() {
        return this.cxFrac;
    }

    public final float getCyFrac() {
        return this.cyFrac;
    }

    public final float getRotationDeg() {
        return this.rotationDeg;
    }

    public final BauhausShade getShade() {
        return this.shade;
    }

    public final float getSizeFrac() {
        return this.sizeFrac;
    }

    public final BauhausShapeType getType() {
        return this.type;
    }

    /**
     * Float.compare is used instead of ==, so two NaN fractions count as equal while 0.0f and
     * -0.0f do not.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BauhausShape)) {
            return false;
        }
        BauhausShape bauhausShape = (BauhausShape) other;
        return this.type == bauhausShape.type && Float.compare(this.cxFrac, bauhausShape.cxFrac) == 0 && Float.compare(this.cyFrac, bauhausShape.cyFrac) == 0 && Float.compare(this.sizeFrac, bauhausShape.sizeFrac) == 0 && Float.compare(this.rotationDeg, bauhausShape.rotationDeg) == 0 && this.shade == bauhausShape.shade;
    }

    /**
     * Starts from type's hash times 31, folds in cx, cy, size and rotation in that order through
     * hashFloat with multiplier 31, then adds shade's hash.
     */
    public final int hashCode() {
        return this.shade.hashCode()+ ObfuscationHelpers.hashFloat(ObfuscationHelpers.hashFloat(ObfuscationHelpers.hashFloat(ObfuscationHelpers.hashFloat(this.type.hashCode()*31,this.cxFrac,31),this.cyFrac,31),this.sizeFrac,31),this.rotationDeg,31);
    }

    public final String toString() {
        return "BauhausShape(type="+this.type+", cxFrac="+this.cxFrac+", cyFrac="+this.cyFrac+", sizeFrac="+this.sizeFrac+", rotationDeg="+this.rotationDeg+", shade="+this.shade+")";
    }
}
