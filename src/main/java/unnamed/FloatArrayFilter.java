package unnamed;

/**
 * Test applied to a colour's float components during clustering: a candidate is kept only when
 * every filter accepts it.
 */
public interface FloatArrayFilter {
    boolean accept(float[] values);
}
