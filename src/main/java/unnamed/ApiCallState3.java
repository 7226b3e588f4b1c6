package unnamed;

/**
 * Base of the states an api call's result goes through: LoadingState, ReadyState (the loaded
 * entries), EmptyState2 and ErrorState.
 */
public abstract class ApiCallState3 {
}
