/*
 * Converts queue songs into media session queue items, one per song in list order. Each item takes
 * its title, artist subtitle, album-art icon and song id as the media id.
 */
package unnamed;

import android.content.ContentUris;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.pelvefen.music.models.QueueSong;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.List;

public final class QueueItemMapper {
    public static final ArrayList<MediaSessionCompat.QueueItem> toQueueItems(List<QueueSong> list) {
        ArrayList<MediaSessionCompat.QueueItem> items = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
        for (QueueSong queueSong : list) {
            Song song = queueSong.getSong();
            // The queue entry's unique id, not the song id, becomes the item id, so the same song
            // queued twice can still be told apart.
            long j = queueSong.getUniqueId();
            MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder();
            builder.setMediaId(String.valueOf(song.getId()));
            builder.setTitle(song.getTitle());
            long id = song.getAlbumId();
            // The artwork URI is the album art base URI with the album id appended.
            builder.setIconUri(ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, id));
            builder.setSubtitle(song.getArtistName());
            MediaDescriptionCompat description = builder.build();
            items.add(new MediaSessionCompat.QueueItem(description, j));
        }
        return items;
    }
}
