package unnamed;

/**
 * Immutable rectangle in float coordinates, paired with the span count it was laid out for.
 */
public final class SpanRect {
    public final int spanCount;

    public final float x;

    public final float y;

    public final float width;

    public final float height;

   public SpanRect(int spanCount, float x, float y, float width, float height) {
        super();
        this.spanCount = spanCount;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
