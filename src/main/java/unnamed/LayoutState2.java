/*
 * Mutable record of a layout pass: available space, current position, item and layout direction,
 * recycling switches and start and end line offsets.
 */
package unnamed;

public final class LayoutState2 {
    public int available;
    public int currentPosition;
    public boolean infinite;
    public int itemDirection;
    public int layoutDirection;
    public boolean recycle;
    public boolean recyclingEnabled;
    public int startLine = 0;
    public int endLine = 0;

    /**
     * Recycling is enabled by default; every other field starts at zero or false.
     */
    public LayoutState2() {
        this.recyclingEnabled = true;
    }

    @Override
    public final String toString() {
        // infinite, recycle and recyclingEnabled are left out of this text.
        return "LayoutState{mAvailable=" + this.available + ", mCurrentPosition=" + this.currentPosition + ", mItemDirection=" + this.itemDirection + ", mLayoutDirection=" + this.layoutDirection + ", mStartLine=" + this.startLine + ", mEndLine=" + this.endLine + '}';
    }
}
