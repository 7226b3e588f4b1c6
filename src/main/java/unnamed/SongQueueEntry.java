package unnamed;

import com.pelvefen.music.models.Song;

/**
 * Pairs a song with its queue id and position. All three fields are final.
 */
public final class SongQueueEntry {
    public final Song song;
    public final long queueId;
    public final long position;

    public SongQueueEntry(Song song,
                          long queueId,
                          long position) {
        this.song = song;
        this.queueId = queueId;
        this.position = position;
    }
}
