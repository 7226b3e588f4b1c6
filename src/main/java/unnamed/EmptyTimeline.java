/*
 * Timeline with no windows and no periods: both counts are zero, uid lookup returns -1 for any
 * uid, null included, and each accessor taking a window or period index throws
 * IndexOutOfBoundsException, since no index is valid.
 */
package unnamed;

// Represents an empty Timeline with no elements
public final class EmptyTimeline extends Timeline {

    @Override
    public int getWindowCount() {
        return 0;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow windowOutput, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        return 0;
    }

    @Override
    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod periodOutput, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }
}
