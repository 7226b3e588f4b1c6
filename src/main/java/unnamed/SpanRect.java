package unnamed;

/**
 * Immutable item rectangle in float coordinates. Despite the names, spanCount holds the item's
 * adapter position, and x, y, width and height hold its left, top, right and bottom edges.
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
