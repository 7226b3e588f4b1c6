/*
 * Six-argument suspend lambda that builds a fresh instance on each call, stores the map and the
 * song list, and returns them as a KeyValuePair without suspending. Only the first and fifth
 * arguments reach the result. The casts on the others still throw if their types are wrong.
 */
package unnamed;

import com.pelvefen.music.models.CutOff;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MixBuilderContinuation extends BaseContinuation implements SuspendFunction5 {
    public Map groups;
    public List songs;

    public MixBuilderContinuation(Continuation continuation) {
        // Arity 6 counts the five values plus the continuation.
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        Map map = (Map) obj;
        CutOff cutOff = (CutOff) obj2;
        CutOff cutOff2 = (CutOff) obj3;
        ((Number) obj4).longValue();
        List list = (List) obj5;
        Continuation continuation = (Continuation) obj6;
        // A new instance per call keeps groups and songs from being shared between overlapping
        // calls.
        MixBuilderContinuation mixBuilderContinuation = new MixBuilderContinuation(continuation);
        mixBuilderContinuation.groups = map;
        mixBuilderContinuation.songs = (List) list;
        return mixBuilderContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        return new KeyValuePair(this.groups, this.songs);
    }
}
