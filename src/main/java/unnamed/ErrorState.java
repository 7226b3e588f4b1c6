/*
 * Singleton ApiCallState3 whose text is "Error"; equals matches any ErrorState, and the fixed hash
 * stays consistent with that.
 */
package unnamed;

public final class ErrorState extends ApiCallState3 {
    public static final ErrorState INSTANCE;

    static {
        INSTANCE = new ErrorState();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ErrorState);
    }

    @Override
    public final int hashCode() {
        return -1437525311;
    }

    @Override
    public final String toString() {
        return "Error";
    }
}
