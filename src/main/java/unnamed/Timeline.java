/*
 * Base for a playback model split into windows that each hold a run of periods. Subclasses supply
 * the counts, the window and period lookups, and the uid mapping, and this class builds navigation
 * and position mapping on top. By default window order is plain index order whatever the shuffle
 * flag, and -1 means no window. Repeat mode 0 stops at the ends, 1 stays on the same window and 2
 * wraps around, while any other value throws. equals and hashCode cover counts, every window,
 * every period and the forward window order.
 */
package unnamed;

import android.util.Pair;

public abstract class Timeline {

    /**
     * Created before the static block below runs, because static initializers run in textual
     * order.
     */
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        Bootstrap.initialize(0);
        Bootstrap.initialize(1);
        Bootstrap.initialize(2);
    }

    /**
     * The shuffle flag is ignored here; an empty timeline gives -1.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public abstract int getIndexOfPeriod(Object uid);

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /**
     * Moves by index inside a window until its last period, then asks getNextWindowIndex for the
     * next window and returns that window's first period, or -1 when there is none. For example,
     * with window 0 holding periods 0-2 and window 1 holding 3-4, period 1 gives 2 and period 2
     * gives 3 in mode 0, but 0 in mode 1. period and window are caller-owned scratch objects that
     * are overwritten.
     */
    public final int getNextPeriodIndex(
            int periodIndex,
            TimelinePeriod period,
            TimelineWindow window,
            int repeatMode,
            boolean shuffleModeEnabled) {
        int nextWindowIndex;
        int windowIndex = getPeriod(periodIndex, period, /* setIds= */ false).windowIndex;
        if (getWindow(windowIndex, window, /* defaultPositionProjectionUs= */ 0).lastPeriodIndex
                == periodIndex) {
            nextWindowIndex = getNextWindowIndex(windowIndex, shuffleModeEnabled, repeatMode);
            if (nextWindowIndex == -1) {
                return -1;
            }
            return getWindow(nextWindowIndex, window, /* defaultPositionProjectionUs= */ 0)
                    .firstPeriodIndex;
        }
        return periodIndex + 1;
    }

    /**
     * With 3 windows: from 2, mode 0 gives -1, mode 1 gives 2 and mode 2 gives 0; from 1, modes 0
     * and 2 give 2.
     */
    public int getNextWindowIndex(int windowIndex, boolean shuffleModeEnabled, int repeatMode) {
        int nextWindowIndex;
        switch (repeatMode) {
            case 0:
                nextWindowIndex =
                        (windowIndex == getLastWindowIndex(shuffleModeEnabled))
                                ? -1
                                : windowIndex + 1;
                break;
            case 1:
                nextWindowIndex = windowIndex;
                break;
            case 2:
                nextWindowIndex =
                        windowIndex == getLastWindowIndex(shuffleModeEnabled)
                                ? getFirstWindowIndex(shuffleModeEnabled)
                                : windowIndex + 1;
                break;
            default:
                // Repeat modes outside 0-2 are rejected rather than treated as no repeat.
                throw new IllegalStateException();
        }
        return nextWindowIndex;
    }

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod timelinePeriod, boolean setIds);

    /**
     * Fills period with ids set, passing on whatever index getIndexOfPeriod returns without
     * checking it.
     */
    public TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period) {
        return getPeriod(getIndexOfPeriod(periodUid), period, true);
    }

    public abstract int getPeriodCount();

    /**
     * Same as getPeriodPositionUs with no default projection. getClass() throws
     * NullPointerException on a null result, so where that method would return null, this one
     * throws instead.
     */
    public final Pair getPeriodPosition(
            TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs) {
        Pair<Object, Long> periodPositionUs =
                getPeriodPositionUs(
                        window,
                        period,
                        windowIndex,
                        windowPositionUs,
                        /* defaultPositionProjectionUs= */ 0);
        periodPositionUs.getClass();
        return periodPositionUs;
    }

    /**
     * Maps a position within a window to a pair of period uid and offset into that period.
     */
    public final Pair getPeriodPositionUs(
            TimelineWindow window,
            TimelinePeriod period,
            int windowIndex,
            long windowPositionUs,
            long defaultPositionProjectionUs) {
        ContextProvider.checkIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, window, defaultPositionProjectionUs);
        // The input value Long.MIN_VALUE + 1 means use the window's default position; if that is
        // also Long.MIN_VALUE + 1, there is no position and null is returned.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.defaultPositionUs;
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }
        int firstPeriodIndex = window.firstPeriodIndex;
        getPeriod(firstPeriodIndex, period, /* setIds= */ false);
        // Walks forward from the window's first period. It stops on an exact start match, at the
        // window's last period, or before a period that starts after the position. With periods
        // starting at 0, 5,000,000 and 9,000,000 us and a position of 6,000,000, it stops at the
        // second.
        while (firstPeriodIndex < window.lastPeriodIndex
                && period.positionInWindowUs != windowPositionUs) {
            int nextPeriodIndex = firstPeriodIndex + 1;
            if (getPeriod(nextPeriodIndex, period, /* setIds= */ false).positionInWindowUs
                    > windowPositionUs) {
                break;
            }
            firstPeriodIndex = nextPeriodIndex;
        }
        // Fetched again with setIds true so that uid is filled for the result.
        getPeriod(firstPeriodIndex, period, /* setIds= */ true);
        long periodPositionUs = windowPositionUs - period.positionInWindowUs;
        long durationUs = period.durationUs;
        // A known duration caps the offset at duration - 1, and it is then floored at 0. An offset
        // of 7,000,000 in a 5,000,000 us period becomes 4,999,999, and a negative offset becomes
        // 0.
        if (durationUs != -9223372036854775807L) {
            periodPositionUs = Math.min(periodPositionUs, durationUs - 1);
        }
        long clampedPositionUs = Math.max(0L, periodPositionUs);
        Object periodUid = period.uid;
        // getClass() makes a null uid throw NullPointerException before the Pair is built.
        periodUid.getClass();
        return Pair.create(periodUid, clampedPositionUs);
    }

    /**
     * Mirror of getNextWindowIndex, always without shuffle; with 3 windows, from 0, mode 0 gives
     * -1 and mode 2 gives 2.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode) {
        int previousWindowIndex;
        switch (repeatMode) {
            case 0:
                previousWindowIndex =
                        windowIndex == getFirstWindowIndex(/* shuffleModeEnabled= */ false)
                                ? -1
                                : windowIndex - 1;
                break;
            case 1:
                previousWindowIndex = windowIndex;
                break;
            case 2:
                previousWindowIndex =
                        windowIndex == getFirstWindowIndex(/* shuffleModeEnabled= */ false)
                                ? getLastWindowIndex(/* shuffleModeEnabled= */ false)
                                : windowIndex - 1;
                break;
            default:
                throw new IllegalStateException();
        }
        return previousWindowIndex;
    }

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow timelineWindow, long defaultPositionProjectionUs);

    public final void fillWindow(int windowIndex, TimelineWindow window) {
        getWindow(windowIndex, window, /* defaultPositionProjectionUs= */ 0);
    }

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Equal means matching counts, matching windows and periods (with ids) index by index, and
     * matching shuffled first window, last window and forward chain. Each call allocates separate
     * scratch objects for each side.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        if (timeline.getWindowCount() != getWindowCount()
                || timeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        TimelineWindow timelineWindow = new TimelineWindow();
        TimelinePeriod timelinePeriod = new TimelinePeriod();
        TimelineWindow timelineWindow2 = new TimelineWindow();
        TimelinePeriod timelinePeriod2 = new TimelinePeriod();
        for (int windowIndex = 0; windowIndex < getWindowCount(); windowIndex++) {
            if (!getWindow(windowIndex, timelineWindow, 0L)
                    .equals(timeline.getWindow(windowIndex, timelineWindow2, 0L))) {
                return false;
            }
        }
        for (int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++) {
            if (!getPeriod(periodIndex, timelinePeriod, true)
                    .equals(timeline.getPeriod(periodIndex, timelinePeriod2, true))) {
                return false;
            }
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != timeline.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != timeline.getLastWindowIndex(true)) {
            return false;
        }
        // Follows next indices with shuffle on and no repeat, so subclasses that reorder under
        // shuffle are compared by that order.
        while (firstWindowIndex != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, true, 0);
            if (nextWindowIndex != timeline.getNextWindowIndex(firstWindowIndex, true, 0)) {
                return false;
            }
            firstWindowIndex = nextWindowIndex;
        }
        return true;
    }

    /**
     * Starts at 217 plus the window count and folds in, times 31 each step: every window, the
     * period count, every period with ids, then each index of the shuffled forward order until -1.
     * An empty timeline gives 217 * 31 + 0 = 6727.
     */
    @Override
    public int hashCode() {
        TimelineWindow timelineWindow = new TimelineWindow();
        TimelinePeriod timelinePeriod = new TimelinePeriod();
        int windowCount = getWindowCount() + 217;
        for (int windowIndex = 0; windowIndex < getWindowCount(); windowIndex++) {
            windowCount = (windowCount * 31) + getWindow(windowIndex, timelineWindow, 0L).hashCode();
        }
        int periodCount = (windowCount * 31) + getPeriodCount();
        for (int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++) {
            periodCount = (periodCount * 31) + getPeriod(periodIndex, timelinePeriod, true).hashCode();
        }
        for (int firstWindowIndex = getFirstWindowIndex(true);
                firstWindowIndex != -1;
                firstWindowIndex = getNextWindowIndex(firstWindowIndex, true, 0)) {
            periodCount = (periodCount * 31) + firstWindowIndex;
        }
        return periodCount;
    }
}
