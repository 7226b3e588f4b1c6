/*
 * Adapts an upstream flow for a collector, with caseIndex choosing how each collection is wrapped:
 * most indices wrap the collector in a SwitchingSuspendStep of a fixed kind, and indices 2 and 3
 * pass it through a SuspendDelegate with its own IntHolder. The upstream is collected once per
 * collect call, in the caller's continuation, and only suspension or completion is reported back.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class CaseFlow implements Flow {

    public final Flow upstream;
    public final int caseIndex;

    public CaseFlow(Flow upstream, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (caseIndex) {
            case 0: {
                // Index 0 uses kind 0, index 1 uses kind 2, index 4 uses kind 9, index 5 uses kind
                // 10 and index 6 uses kind 12.
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 0);
                Object result = upstream.collect(step, continuation);
                // The suspension marker is passed straight up. Any other result becomes Unit.INSTANCE,
                // so the upstream's own return value is dropped.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 2);
                Object result = upstream.collect(step, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                // A new IntHolder is made on every collect call, so two collections of the same
                // CaseFlow never share that holder.
                IntHolder intHolder = new IntHolder();
                SuspendDelegate delegate = new SuspendDelegate(intHolder, collector);
                Object result = upstream.collect(delegate, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                IntHolder intHolder = new IntHolder();
                // Same wrapping as index 2, but with the arguments in the opposite order,
                // collector first, so the other SuspendDelegate constructor is chosen.
                SuspendDelegate delegate = new SuspendDelegate(collector, intHolder);
                Object result = upstream.collect(delegate, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 9);
                Object result = upstream.collect(step, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 10);
                Object result = upstream.collect(step, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 12);
                Object result = upstream.collect(step, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Reached by 7 and every other unlisted index, negatives included, all of which use
            // kind 13.
            default: {
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 13);
                Object result = upstream.collect(step, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
