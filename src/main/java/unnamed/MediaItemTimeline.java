/*
 * Wraps another timeline and, after that timeline fills a window, replaces the window's media item
 * with the one held here and clears its manifest.
 */
package unnamed;

public final class MediaItemTimeline extends ForwardingTimeline {
    public final MediaItem mediaItem;

    public MediaItemTimeline(Timeline timeline, MediaItem mediaItem) {
        super(timeline);
        this.mediaItem = mediaItem;
    }

    @Override
    public final TimelineWindow getWindow(
            int windowIndex, TimelineWindow timelineWindow, long defaultPositionProjectionUs) {
        // The wrapped timeline fills the window first, so the two overrides below win over its
        // values.
        super.getWindow(windowIndex, timelineWindow, defaultPositionProjectionUs);
        LocalConfiguration localConfiguration = (timelineWindow.mediaItem = this.mediaItem).localConfiguration;
        timelineWindow.manifest = null;
        return timelineWindow;
    }
}
