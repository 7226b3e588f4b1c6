/*
 * Operation state for successful completion, printed as SUCCESS.
 */
package unnamed;

public final class SuccessState2 extends OperationState {

    @Override
    public String toString() {
        return "SUCCESS";
    }

}
