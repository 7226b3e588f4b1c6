/*
 * Wraps a source flow, or an array of flows, in one of seven collection paths chosen by kind.
 * Kinds 0 and 5 collect the source through a SwitchingSuspendStep with a fixed tag. Kinds 1, 3, 4
 * and the default use a SuspendWrapper with tags 0 to 3. Kind 2 combines the array through
 * DimenUtils.combine with a FlowMapper. Every branch passes a suspension marker back and turns a
 * finished result into Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import com.pelvefen.music.fragments.settings.search.SettingsSearchController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class DispatchingFlow implements Flow {
    /**
     * The array constructor always sets 2, while the other stores whatever the caller gives; any
     * value outside 0 to 5 takes the default branch.
     */
    public final int kind;
    /**
     * A single Flow for every kind except 2, where it is a Flow array.
     */
    public final Object first;
    /**
     * Cast in collect to the type its kind expects, with no check beforehand.
     */
    public final Object second;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = ((Flow) this.first).collect(new SwitchingSuspendStep(collector, (SearchState) this.second, 6), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Object result = ((Flow) this.first).collect(new SuspendWrapper(collector, 0, (Function2) this.second), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                Flow[] flows = (Flow[]) this.first;
                FlowMapper mapper = new FlowMapper(null, (Function2) this.second);
                Object result = DimenUtils.combine(continuation, collector, FlowDefaults.empty, mapper, flows);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                Object result = ((Flow) this.first).collect(new SuspendWrapper(collector, 1, (Function1) this.second), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                Object result = ((Flow) this.first).collect(new SuspendWrapper(collector, 2, (AutoEqSearch) this.second), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                Object result = ((Flow) this.first).collect(new SwitchingSuspendStep(collector, (SearchRepository) this.second, 17), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = ((Flow) this.first).collect(new SuspendWrapper(collector, 3, (SettingsSearchController) this.second), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }

    /**
     * kind and second must match, since collect casts second blindly: for example, kind 0 needs a
     * SearchState and kind 5 needs a SearchRepository.
     */
    public DispatchingFlow(Flow first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public DispatchingFlow(Flow[] flows, Function2 invoker) {
        this.kind = 2;
        this.first = flows;
        // The invoker must be a BaseContinuation, or this cast throws ClassCastException.
        this.second = (BaseContinuation)invoker;
    }
}
