/*
 * Error case of Resource2 that wraps a Throwable. Two instances are equal when their exceptions
 * are equal under Intrinsics.areEqual, and the hash is the exception's own hash.
 */
package unnamed;

public final class ErrorState2 extends Resource2 {
    public final Throwable exception;

    public ErrorState2(Throwable th) {
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState2)) {
            return false;
        }
        ErrorState2 errorState2 = (ErrorState2) obj;
        if (!Intrinsics.areEqual(this.exception, errorState2.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        // Unlike Resource2's bracket form, this override prints Error(exception=...) with
        // parentheses.
        return "Error(exception=" + this.exception + ')';
    }
}
