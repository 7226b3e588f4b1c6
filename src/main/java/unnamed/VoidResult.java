package unnamed;

import kotlin.Unit;

/**
 * The result of actions that return nothing: Kotlin's Unit under both names the callers use.
 */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;

    private VoidResult() {
    }
}
