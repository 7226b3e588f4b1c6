package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Hands each value of an observed source to the action it wraps (an ActionInvoker or another
 * one-argument action); kind tells which of them it wraps.
 */
public final class ActionWrapper implements ResultCallback6 {
    public final Function1 target;
    public final int kind;

    public ActionWrapper(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        target.invoke(result);
    }
}
