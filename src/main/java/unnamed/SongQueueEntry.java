package unnamed;

import com.pelvefen.music.models.Song;

/**
 * Pairs a song with its 1-based position in the queue and the queue size. All three fields are final.
 */
public final class SongQueueEntry {
    public final Song song;
    public final long position;
    public final long size;

    public SongQueueEntry(Song song,
                          long position,
                          long size) {
        this.song = song;
        this.position = position;
        this.size = size;
    }
}
