/*
 * Coroutine continuation that re-enters LyricsController.syncLyrics for its owner. Between
 * suspensions it keeps the resumed value, the request and the step counters.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public BinarySearchIndex request;
    public final LyricsController owner;
    public Object result;
    public int label;
    public int step;

    public FetchContinuation(LyricsController controller, ContinuationImpl completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        // The sign bit of label is set before syncLyrics is re-entered, and null is passed as its
        // argument because the request is carried in this continuation.
        this.label |= Integer.MIN_VALUE;
        return LyricsController.syncLyrics(this.owner, null, this);
    }
}
