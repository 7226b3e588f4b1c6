/*
 * Static pass-throughs to the platform MediaSession.QueueItem: they read an item's description,
 * read its queue id, or build a new item from a description and an id.
 */
package unnamed;

import android.media.MediaDescription;
import android.media.session.MediaSession;

/**
 * Helper for accessing features in {@link android.media.session.MediaSession.QueueItem}.
 */
public abstract class QueueItems {

    public static MediaDescription getQueueItemDescription(MediaSession.QueueItem self) {
        return self.getDescription();
    }

    public static long getQueueItemId(MediaSession.QueueItem self) {
        return self.getQueueId();
    }

    public static MediaSession.QueueItem createQueueItem(MediaDescription description, long queueItem) {
        return new MediaSession.QueueItem(description, queueItem);
    }

}
