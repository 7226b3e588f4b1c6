/*
 * Holds the Throwable of a failed Result value. Result.exceptionOrNull and Result.toString test
 * for this type to tell a failure from a success, and the constructor rejects a null exception
 * through Intrinsics.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Failure whose exception compares equal; the hash below agrees
        // because it uses the exception alone.
        if (!(obj instanceof Failure) || !Intrinsics.areEqual(this.exception, ((Failure) obj).exception)) {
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
        return "Failure(" + this.exception + ')';
    }
}
