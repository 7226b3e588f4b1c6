/*
 * Immutable pair of start and end long values, equal when both fields match.
 */
package unnamed;

public final class TimeRange {
    public final long endUs, startUs;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        return this.startUs == timeRange.startUs && this.endUs == timeRange.endUs;
    }
    public TimeRange(long j, long j2) {
        this.startUs = j;
        this.endUs = j2;
    }

    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so values that differ only in their
        // high bits hash alike.
        return (((int) this.startUs) * 31) + ((int) this.endUs);
    }
}
