package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.pelvefen.music.models.MediaStoreSong;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media index: every audio row flagged as music, as MediaStoreSong, in the
 * index's order. Null when the index gives no cursor. The library load (SongRepository) and the
 * folder counts call querySongs.
 */
public final class MediaStoreSongQuery {
    static final String[] PROJECTION = {
            "_id", "title", "_data", "duration", "date_modified", "date_added",
            "album_id", "album", "artist", "album_artist"
    };

    public List<MediaStoreSong> querySongs(Context context) {
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, "is_music != ?", new String[]{"0"}, null);
        if (cursor == null) {
            return null;
        }
        try {
            List<MediaStoreSong> songs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                songs.add(new MediaStoreSong(
                        cursor.getLong(0), text(cursor, 1), text(cursor, 2), cursor.getLong(3),
                        cursor.getLong(4), cursor.getLong(5), cursor.getLong(6),
                        text(cursor, 7), text(cursor, 8), text(cursor, 9)));
            }
            return songs;
        } finally {
            cursor.close();
        }
    }

    private static String text(Cursor cursor, int column) {
        String value = cursor.getString(column);
        return value == null ? "" : value;
    }
}
