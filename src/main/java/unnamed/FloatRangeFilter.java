/*
 * Accepts a float array only when its third element lies strictly between 0.08 and 0.9.
 */
package unnamed;

public final class FloatRangeFilter implements FloatArrayFilter {
    @Override
    public boolean accept(float[] values) {
        float third = values[2];
        return !(third <= 0.08f || third >= 0.9f);
    }
}
