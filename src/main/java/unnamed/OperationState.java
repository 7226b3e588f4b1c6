package unnamed;

/**
 * The state of a work operation: in progress, succeeded, or failed with its cause (InProgressState,
 * SuccessState2, FailureState).
 */
public abstract class OperationState {
}
