/*
 * Shares one zero-length float array, and when the class loads it sets the low byte of
 * FlagTable.masks[0].
 */
package unnamed;

public abstract class EmptyFloatArrays
{
    public static final float[] EMPTY_FLOATS = new float[0];

    static
    {
        long[] masks = FlagTable.masks;
        long current = masks[0];
        long lowByte = 255L;
        // ANDing with -256L clears the low 8 bits and ORing with 255 sets them all, so the upper
        // 56 bits are left as they were.
        masks[0] = current & -256L | lowByte;
    }

    public static final float[] getEmptyFloats()
    {
        return EMPTY_FLOATS;
    }
}
