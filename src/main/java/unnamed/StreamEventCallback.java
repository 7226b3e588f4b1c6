/*
 * Forwards AudioTrack stream events to the wrapper's manager as CctBackendHandler messages, each
 * posted and flushed with -1 as the first argument.
 */
package unnamed;

import android.media.AudioTrack;

public final class StreamEventCallback extends AudioTrack.StreamEventCallback {
    public final AnchorHolder holder;

    public StreamEventCallback(AnchorHolder anchorHolder) {
        this.holder = anchorHolder;
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onDataRequest(AudioTrack audioTrack, int i) {
        // The wrapper is read from the holder on every callback rather than cached, so it is
        // whatever the holder holds at that moment.
        AudioTrackWrapper audioTrackWrapper = (AudioTrackWrapper) this.holder.wrapper;
        audioTrackWrapper.manager.postAndFlush(-1, new CctBackendHandler(4));
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onPresentationEnded(AudioTrack audioTrack) {
        AudioTrackWrapper audioTrackWrapper = (AudioTrackWrapper) this.holder.wrapper;
        // Presentation end is the only event built with 5. Data requests and tear-down both use 4,
        // so the receiver cannot tell those two apart.
        audioTrackWrapper.manager.postAndFlush(-1, new CctBackendHandler(5));
    }

    @Override // android.media.AudioTrack.StreamEventCallback
    public final void onTearDown(AudioTrack audioTrack) {
        AudioTrackWrapper audioTrackWrapper = (AudioTrackWrapper) this.holder.wrapper;
        audioTrackWrapper.manager.postAndFlush(-1, new CctBackendHandler(4));
    }
}
