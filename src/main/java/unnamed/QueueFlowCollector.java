/*
 * Flow that wraps a CaseFlow source and, on collect, sends the downstream collector through a
 * SwitchingSuspendStep whose variant depends on kind (0, 1, or any other value). QueuePersistence
 * builds kinds 0, 1 and 2 over one shared state flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class QueueFlowCollector implements Flow {
    public final int kind;
    public final CaseFlow source;

    public QueueFlowCollector(CaseFlow p, int i) {
        this.kind = i;
        this.source = p;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.source.collect(new SwitchingSuspendStep(flowCollector, 14), continuation);
                // If the source suspended, the COROUTINE_SUSPENDED marker is returned unchanged so
                // the caller suspends too; any completed result becomes Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = this.source.collect(new SwitchingSuspendStep(flowCollector, 15), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            default:
                Object collect3 = this.source.collect(new SwitchingSuspendStep(flowCollector, 16), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
