/*
 * Continuation state for the suspending MediaSessionController.updateMediaMetadata. It keeps the
 * resume result, the state label, and the source holder and song that are carried across a
 * suspension.
 */
package unnamed;

import com.pelvefen.music.models.Song;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SourceHolder sourceHolder;
    public Song song;

    public final MediaSessionController owner;

    public PlaybackStateContinuation(MediaSessionController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit on label is the Kotlin convention for marking a resume, which lets
        // updateMediaMetadata recognise and reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        return MediaSessionController.updateMediaMetadata(this.owner, null, 0L, 0L, this);
    }
}
