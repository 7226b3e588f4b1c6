/*
 * Operation state for work still running, printed as IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends OperationState {

    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
