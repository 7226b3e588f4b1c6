/*
 * Failed operation outcome that keeps its cause; toString shows only the cause's message.
 */
package unnamed;

public final class FailureState extends OperationState {

    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + throwable.getMessage() + ")";
    }
}
