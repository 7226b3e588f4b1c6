/*
 * Plays the queue item at index as a user pick, casting the target to MusicService.
 */
package unnamed;

import com.pelvefen.music.service.MusicService;

public interface PlaybackTarget {
    static void playAt(PlaybackTarget target, int index) {
        ((MusicService) target).playQueueItem(index, false, PlaybackReason.USER_PICK);
    }
}
