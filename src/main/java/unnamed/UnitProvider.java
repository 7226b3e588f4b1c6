package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector that discards each emitted value and returns Unit at once, without suspending.
 */
public final class UnitProvider implements FlowCollector
{
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override
    public final Object emit(Object t, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
