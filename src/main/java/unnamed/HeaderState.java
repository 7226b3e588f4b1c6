/*
 * Value pairing a count with a flag. PickerSuspendLambda builds it from a list size and from
 * whether a profile is null, and PickerBinder turns it into the picker's header text.
 */
package unnamed;

public final class HeaderState {
    public final int totalCount;
    public final boolean notSet;

    public HeaderState(int i, boolean z) {
        this.totalCount = i;
        this.notSet = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderState)) {
            return false;
        }
        HeaderState headerState = (HeaderState) obj;
        // Both fields must match; the count is checked first.
        if (this.totalCount != headerState.totalCount) {
            return false;
        }
        return this.notSet == headerState.notSet;
    }

    @Override
    public final int hashCode() {
        // The count hash is multiplied by 31 and the flag hash is added, the same scheme the other
        // value classes use.
        return Boolean.hashCode(this.notSet) + (Integer.hashCode(this.totalCount) * 31);
    }

    @Override
    public final String toString() {
        return "HeaderState(totalCount=" + this.totalCount + ", notSet=" + this.notSet + ")";
    }
}
