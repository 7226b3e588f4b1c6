/*
 * Success case of Resource2 holding data that may be null. Equality compares the data with
 * Intrinsics.areEqual, and null data hashes to 0.
 */
package unnamed;

public final class SuccessState extends Resource2 {
    public final Object data;

    public SuccessState(Object obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) obj;
        if (!Intrinsics.areEqual(this.data, successState.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // This override prints Success(data=...) with parentheses, so Resource2's bracket form
        // never runs for this class.
        return "Success(data=" + this.data + ')';
    }
}
