package unnamed;

/**
 * A colour as CIE XYZ tristimulus values; the ZCAM viewing conditions take one as their reference
 * white. Equal when all three values are equal.
 */
public final class Xyz {
    public final double x;
    public final double y;
    public final double z;

    public Xyz(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Xyz)) {
            return false;
        }
        Xyz xyz = (Xyz) other;
        return Double.compare(x, xyz.x) == 0 && Double.compare(y, xyz.y) == 0 && Double.compare(z, xyz.z) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(x) * 31 + Double.hashCode(y)) * 31 + Double.hashCode(z);
    }

    @Override
    public String toString() {
        return "Xyz(x=" + x + ", y=" + y + ", z=" + z + ')';
    }
}
