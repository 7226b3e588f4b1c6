/*
 * Mutable scratch record for a layout pass: available space, flex line and adapter positions,
 * offsets, scroll deltas, direction and flags. All fields start at zero or false.
 */
package unnamed;

public final class LayoutState
{
    public int available;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public boolean infinite;
    public int layoutDirection;
    public boolean reverseLayout;

    public final String toString()
    {
        // The item direction is always printed as 1, and infinite and reverseLayout are left out
        // of the text.
        return "LayoutState{mAvailable=" + this.available + ", mFlexLinePosition=" + this.flexLinePosition + ", mPosition=" + this.position + ", mOffset=" + this.offset + ", mScrollingOffset=" + this.scrollingOffset + ", mLastScrollDelta=" + this.lastScrollDelta + ", mItemDirection=1, mLayoutDirection=" + this.layoutDirection + '}';
    }
}
