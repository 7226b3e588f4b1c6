/*
 * Value class reporting the outcome of a queue update: whether the queue changed, whether the
 * current item was removed or updated, and a new position. Equality and hashing cover all four
 * fields.
 */
package unnamed;

public final class QueueUpdateResult {
    public final boolean queueChanged;
    public final boolean currentRemoved;
    public final boolean currentUpdated;
    public final int newPosition;

    public QueueUpdateResult(boolean queueChanged, boolean currentRemoved, boolean currentUpdated, int newPosition) {
        this.queueChanged = queueChanged;
        this.currentRemoved = currentRemoved;
        this.currentUpdated = currentUpdated;
        this.newPosition = newPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QueueUpdateResult)) return false;
        QueueUpdateResult that = (QueueUpdateResult) other;
        if (this.queueChanged != that.queueChanged) return false;
        if (this.currentRemoved != that.currentRemoved) return false;
        if (this.currentUpdated != that.currentUpdated) return false;
        return this.newPosition == that.newPosition;
    }

    @Override
    public final int hashCode() {
        // Combines the three flags and the position with multiplier 31, in the same order equals
        // compares them.
        int result = Boolean.hashCode(queueChanged);
        result = result * 31 + Boolean.hashCode(currentRemoved);
        result = result * 31 + Boolean.hashCode(currentUpdated);
        result = result * 31 + Integer.hashCode(newPosition);
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with "Result(" rather than the class name, so searches in logs should
        // use that prefix.
        return "Result(queueChanged=" + queueChanged
                + ", currentRemoved=" + currentRemoved
                + ", currentUpdated=" + currentUpdated
                + ", newPosition=" + newPosition + ")";
    }
}
