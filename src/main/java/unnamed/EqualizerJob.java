/*
 * A suspend lambda whose only work is collecting from an EqualizerCollector built from the
 * fragment and index. invoke runs a fresh copy made by create. invokeSuspend is a two-state
 * machine keyed on label: state 0 starts collection and returns COROUTINE_SUSPENDED if collect
 * suspends, and state 1 is where the coroutine resumes once collection finishes.
 */
package unnamed;

import com.pelvefen.music.fragments.equalizer.EqualizerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body of the equalizer screen: it runs EqualizerCollector with the same index (0 the
 * AutoEq profile, 1 the tilt, 2 both while the view is started).
 */
public final class EqualizerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EqualizerFragment fragment;
    public final int index;
    /**
     * Step of the state machine: 0 before the first run, 1 once collection has begun; any other
     * value throws.
     */
    public int label;

    public EqualizerJob(EqualizerFragment fragment, Continuation continuation, int index) {
        super(2, continuation);
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EqualizerJob(this.fragment, completion, this.index);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation runs a new instance whose label starts at 0, so this object's own label
        // is never reused.
        return ((EqualizerJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collecting, so a resume after suspension enters case 1 instead of
                // collecting a second time.
                this.label = 1;
                if (new EqualizerCollector(this.index, this.fragment).collect(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
