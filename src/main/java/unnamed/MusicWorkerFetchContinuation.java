/*
 * Continuation state for MusicWorker.fetchSongs. On resume it stores the result, sets the sign bit
 * of label to mark a resumption, and calls fetchSongs again with itself. L$0 keeps a worker across
 * the suspension.
 */
package unnamed;

import com.pelvefen.music.loaders.MusicWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MusicWorkerFetchContinuation extends ContinuationImpl {
    public MusicWorker L$0;
    public Object result;
    public int label;
    public final MusicWorker this$0;

    public MusicWorkerFetchContinuation(MusicWorker musicWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = musicWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSongs(null, this);
    }
}
