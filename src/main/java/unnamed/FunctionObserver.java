package unnamed;

import kotlin.jvm.functions.Function1;

/** Observes an ObservableValue by handing each value to a function; kind tells the call sites apart. */
public final class FunctionObserver implements ResultCallback6 {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onResult(Object result) {
        function.invoke(result);
    }
}
