package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands each value an observed value holder delivers to a function. */
public final class ObserverWrapper2 implements ResultCallback6 {
    public final Function1 function;
    /** The caller's tag for the observer; delivery does not depend on it. */
    public final int kind;

    public ObserverWrapper2(Function1 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        function.invoke(result);
    }
}
