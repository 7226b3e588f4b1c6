/*
 * Loading state with a shared INSTANCE; any LoadingState equals any other and all share one fixed
 * hash, so instances built elsewhere still compare equal.
 */
package unnamed;

public final class LoadingState extends ApiCallState3 {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -961683531;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
