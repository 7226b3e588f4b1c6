/*
 * Room insert adapter that writes a Song into the song table; SQLite's INSERT OR REPLACE
 * overwrites any row that conflicts on a unique key. createQuery supplies the 25-column statement,
 * and bind fills the placeholders in the same order, using converters from the owning
 * MusicDatabase. Audio properties are stored as JSON, and the three string lists are each joined
 * into a single text column.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.pelvefen.music.models.AudioProperties;
import com.pelvefen.music.models.Song;

import java.util.List;

public final class SongInsertionAdapter extends EntityInsertAdapter<Object> {
    public final MusicDatabase __db;

    public SongInsertionAdapter(MusicDatabase musicDatabase) {
        this.__db = musicDatabase;
    }

    @Override
    public final String createQuery() {
        // The column list and the 1-based indexes in bind must stay in step. Adding a column means
        // adding a '?' here and a bind call at the matching index.
        return "INSERT OR REPLACE INTO `song` (`song_id`,`title`,`track_number`,`track_total`,`disc_number`,`disc_total`,`year`,`path`,`date_modified`,`album_id`,`album_name`,`artist_name`,`date_added`,`composer`,`album_artist`,`genre`,`audio_properties`,`artists`,`album_artists`,`genres`,`is_deleted`,`replaygain_track`,`replaygain_album`,`has_cover`,`release_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement sqlStatement, Object obj) {
        // Entities arrive typed as Object, so anything other than a Song fails here with
        // ClassCastException.
        Song song = (Song) obj;
        sqlStatement.bindLong(1, song.getId());
        sqlStatement.bindText(2, song.getTitle());
        sqlStatement.bindLong(3, song.getTrackNumber());
        sqlStatement.bindLong(4, song.getTrackTotal());
        sqlStatement.bindLong(5, song.getDiscNumber());
        sqlStatement.bindLong(6, song.getDiscTotal());
        sqlStatement.bindLong(7, song.getYear());
        sqlStatement.bindText(8, song.getPath());
        sqlStatement.bindLong(9, song.getDateModified());
        sqlStatement.bindLong(10, song.getAlbumId());
        sqlStatement.bindText(11, song.getAlbumName());
        sqlStatement.bindText(12, song.getArtistName());
        sqlStatement.bindLong(13, song.getDateAdded());
        sqlStatement.bindText(14, song.getComposer());
        sqlStatement.bindText(15, song.getAlbumArtist());
        sqlStatement.bindText(16, song.getGenre());
        MusicDatabase musicDatabase = this.__db;
        Converters converters = musicDatabase.converters;
        AudioProperties audioProperties = song.getAudioProperties();
        converters.getClass();
        // Audio properties are stored as a JSON string produced by the static Gson instance in
        // Converters.
        String json = Converters.gson.toJson(audioProperties);
        sqlStatement.bindText(17, json);
        SharingStartedStrategy sharingStartedStrategy = musicDatabase.stringListConverter;
        List<String> artists = song.getArtists();
        sharingStartedStrategy.getClass();
        // Artists, album artists and genres are each joined into one text column, using the
        // character U+FE19 as the separator.
        sqlStatement.bindText(18, ListUtils.join((Iterable) artists, "\ufe19", null, null, null, 62));
        sqlStatement.bindText(19, ListUtils.join((Iterable) song.getAlbumArtists(), "\ufe19", null, null, null, 62));
        sqlStatement.bindText(20, ListUtils.join((Iterable) song.getGenres(), "\ufe19", null, null, null, 62));
        // Booleans are stored as 1 or 0.
        sqlStatement.bindLong(21, song.isDeleted() ? 1L : 0L);
        sqlStatement.bindFloat(22, song.getReplaygainTrack());
        sqlStatement.bindFloat(23, song.getReplaygainAlbum());
        sqlStatement.bindLong(24, song.getHasCover() ? 1L : 0L);
        // release_type is the only column here that can receive SQL NULL; a null value is bound as
        // NULL rather than as text.
        String releaseType = song.getReleaseType();
        if (releaseType == null) {
            sqlStatement.bindNull(25);
        } else {
            sqlStatement.bindText(25, releaseType);
        }
    }
}
