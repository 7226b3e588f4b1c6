/*
 * Adapts a SwitchTask to a one-argument function that runs the task and returns Unit. Neither kind
 * uses the argument, but the default kind first casts it to Boolean, so a non-Boolean argument
 * throws there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitActionAdapter implements UnaryAction, Function1 {
    public final int kind;
    public final SwitchTask action;

    public UnitActionAdapter(SwitchTask action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                action.invoke();
                break;
            }
            default: {
                Boolean it = (Boolean) value;
                this.action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
