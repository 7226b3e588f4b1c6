package unnamed;

/**
 * The margins a view had before window insets were applied, so each pass adds the insets to these
 * values instead of to the result of the previous pass.
 */
public final class MarginValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public MarginValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
