/*
 * Packs two floats into one long, x in the high 32 bits and y in the low 32 bits, and wraps that
 * long in a value type. Equality and hashing use the raw bits, so 0.0f and -0.0f pairs differ
 * while NaNs with identical bits are equal.
 */
package unnamed;

public final class PackedFloatPair
{
    public final long packed;

    public PackedFloatPair(long packed)
    {
        this.packed = packed;
    }

    public static long packFloats(float x, float y)
    {
        // Raw bits are kept as they are, so NaN payloads survive. For example, packFloats(1f, 2f)
        // gives 0x3F80000040000000.
        long packed = (long)Float.floatToRawIntBits(x) << 32;
        // The mask stops a negative y bit pattern, such as the one for -1f, from sign-extending
        // into x's high word.
        return Float.floatToRawIntBits(y) & 4294967295L | packed;
    }

    public static String toPairString(long packed)
    {
        // Shifting right by 32 and casting to int recovers x, and masking recovers y; this is the
        // exact inverse of packFloats.
        return "(" + Float.intBitsToFloat((int)(packed >> 32)) + ", " + Float.intBitsToFloat((int)(packed & 4294967295L)) + ')';
    }

    public final boolean equals(Object other)
    {
        if (!(other instanceof PackedFloatPair))
            return false;
        else
            return this.packed == ((PackedFloatPair)other).packed;
    }

    public final int hashCode()
    {
        return Long.hashCode(this.packed);
    }

    public final String toString()
    {
        return toPairString(this.packed);
    }
}
