/*
 * Holds a mutable enabled flag and a delay in milliseconds, starting enabled with a delay of -1,
 * and can produce an independent copy.
 */
package unnamed;

public final class PositionState {
    public boolean enabled;
    public long delayMs;

    public PositionState() {
        enabled = true;
        delayMs = -1L;
    }

    /**
     * Reads both fields, builds the copy through the int constructor, then sets them explicitly;
     * since both are primitives, later changes to either object leave the other alone.
     */
    public final PositionState copy() {
        boolean currentEnabled = this.enabled;
        long currentDelayMs = this.delayMs;
        PositionState copy = new PositionState(0);
        copy.enabled = currentEnabled;
        copy.delayMs = currentDelayMs;
        return copy;
    }

    public final void setDelayMs(long delayMs) {
        this.delayMs = delayMs;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // Leaves the fields at their type defaults for the caller to fill in.
    public PositionState(int unused) {
    }
}
