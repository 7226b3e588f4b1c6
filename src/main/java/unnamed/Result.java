/*
 * Wraps a raw value that is either a success value or a Failure. The static exceptionOrNull takes
 * the raw value, not a Result, and returns the Failure's exception or null. Equality and hash
 * follow the wrapped value, with null hashing to 0, and toString prints Failure(...) or
 * Success(...).
 */
package unnamed;

import java.io.Serializable;

public final class Result implements Serializable {
    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }

    /**
     * Any value that is not a Failure, including null, yields null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Result) && Intrinsics.areEqual(this.value, ((Result) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        return "Success(" + obj + ')';
    }
}
