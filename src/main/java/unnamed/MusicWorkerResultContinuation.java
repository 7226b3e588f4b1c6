/*
 * Continuation state for MusicWorker.syncSongs. On resume it stores the result, sets the sign bit
 * of label, and re-enters syncSongs with itself. Two object slots and isBackfill keep local state
 * across suspension.
 */
package unnamed;

import com.pelvefen.music.loaders.MusicWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MusicWorkerResultContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public boolean isBackfill;
    public Object result;
    public int label;
    public final MusicWorker this$0;

    public MusicWorkerResultContinuation(MusicWorker musicWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = musicWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncSongs(this);
    }
}
