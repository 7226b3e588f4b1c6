/*
 * One-argument callback whose behavior depends on mode. Mode 0 writes the argument into the
 * observable only when the Flag target is still initial or the argument differs from the current
 * value. Any other mode maps the argument through the target function and always writes the
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda extends LambdaBase implements Function1 {
    public final int mode;
    public final ObservableValue observable;
    public final Object target;

    public StateUpdateLambda(ObservableValue observableValue, Object obj, int i) {
        super(1);
        this.mode = i;
        this.observable = observableValue;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Object value = this.observable.getValue();
                Flag flag = (Flag) this.target;
                // The first call always writes, even an equal value, and then clears initial;
                // after that, equality is null-aware.
                if (flag.initial || ((value == null && obj != null) || (value != null && !value.equals(obj)))) {
                    flag.initial = false;
                    this.observable.setValue(obj);
                }
                return Unit.INSTANCE;
            default:
                Object result = ((Function1) this.target).invoke(obj);
                this.observable.setValue(result);
                return Unit.INSTANCE;
        }
    }
}
