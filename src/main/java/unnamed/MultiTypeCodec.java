/*
 * Puts unrelated helpers behind one code-tagged type. They cover CIE L*a*b* companding and its
 * inverse, grouping songs into albums, clearing a list passed to accept, drawing one straight
 * edge, and lazily building the shared Room database. Only accept reads the code. Eight shared
 * instances with codes 2 to 9 are created when the class loads.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

public class MultiTypeCodec implements ValueConsumer {

    public static final MultiTypeCodec TYPE_2;

    public static final MultiTypeCodec TYPE_3;

    public static final MultiTypeCodec TYPE_4;

    public static final MultiTypeCodec TYPE_5;

    public static final MultiTypeCodec TYPE_6;

    public static final MultiTypeCodec TYPE_7;

    public static final MultiTypeCodec TYPE_8;

    public static final MultiTypeCodec TYPE_9;

    /**
     * Selects accept's behaviour: 24 does nothing and any other code clears the given List.
     */
    public final int code;

    // Inverse of the CIE L*a*b* companding function.
    public static final double labInverse(double d) {
        // The breakpoint is 6/29 ≈ 0.2069; at or below it the linear piece (t − 4/29) · 3(6/29)²
        // is used instead of cubing.
        return d > 0.20689655172413793d ? d * d * d : (d - 0.13793103448275862d) * 0.12841854934601665d;
    }

    // CIE L*a*b* companding function.
    public static double labForward(double d) {
        // Above (6/29)³ ≈ 0.008856 the cube root is used; the linear piece meets it there, since
        // 0.008856 / 0.1284 + 0.1379 ≈ 0.2069 ≈ cbrt(0.008856).
        if (d > 0.008856451679035631d) {
            return Math.cbrt(d);
        }
        return d / 0.12841854934601665d + 0.13793103448275862d;
    }

    private final void ignore(Object obj) {
    }

    /**
     * Albums are keyed by (album name, artist), where the artist is the album artist or the track
     * artist as requested. Because the LinkedHashMap keeps insertion order, albums are listed in
     * the order their first song appears.
     */
    public static ArrayList groupSongsByAlbum(List list, boolean useAlbumArtist) {
        LinkedHashMap albumsByKey = new LinkedHashMap();
        for (Song song : (List<Song>) list) {
            String albumName = song.getAlbumName();
            String artist = useAlbumArtist ? song.getAlbumArtist() : song.getArtistName();
            Pair key = new Pair(albumName, artist);
            Album album = (Album) albumsByKey.get(key);
            if (album == null) {
                // A new Album is made for the first song of each key; later puts of an existing
                // key replace the value without moving it in the map's order.
                album = new Album(null, 1, null);
            }
            album.getSongs().add(song);
            albumsByKey.put(key, album);
        }
        ArrayList albums = new ArrayList(ListUtils.toList(albumsByKey.values()));
        for (Album album : (List<Album>) albums) {
            // The three comparators run in sequence; with a stable sort the last one gives the
            // main order and the earlier ones settle its ties.
            CollectionSorter.sortWith(album.getSongs(), new ComparatorWrapper(0, new SortComparators(0)));
            CollectionSorter.sortWith(album.getSongs(), new ComparatorWrapper(1, new SortComparators(1)));
            CollectionSorter.sortWith(album.getSongs(), new ComparatorWrapper(2, new SortComparators(2)));
        }
        return albums;
    }

    @Override
    public void accept(Object value) {
        switch (this.code) {
            case 24:
                break;
            default:
                ((List) value).clear();
                break;
        }
    }

    /**
     * Only f is used: the edge runs straight to (f, 0).
     */
    public void applyEdge(float f, float f2, float f3, EdgePath edgePath) {
        edgePath.lineTo(f, 0.0f);
    }


    /**
     * Checks the instance once without the lock and again while holding the lock on
     * Database.class, so two threads that race here don't each build a database.
     */
    public Database getDatabase(Context context) {
        Database database;
        Database database2 = Database.instance;
        if (database2 != null) {
            return database2;
        }
        synchronized (Database.class) {
            database = Database.instance;
            if (database == null) {
                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(context, Database.class, "playlist-db");
                // Migrations 1 through 9 (Database.MIGRATION_1..9) are lost; fallbackToDestructiveMigration
                // rebuilds a database of an older version.
                databaseBuilder.allowMainThreadQueries();
                databaseBuilder.fallbackToDestructiveMigration();
                database = (Database) databaseBuilder.build();
                Database.instance = database;
            }
        }
        return database;
    }

    static {
        // Codes 2 to 9 all clear the list in accept, since only 24 behaves differently.
        TYPE_2 = new MultiTypeCodec(2);
        TYPE_3 = new MultiTypeCodec(3);
        TYPE_4 = new MultiTypeCodec(4);
        TYPE_5 = new MultiTypeCodec(5);
        TYPE_6 = new MultiTypeCodec(6);
        TYPE_7 = new MultiTypeCodec(7);
        TYPE_8 = new MultiTypeCodec(8);
        TYPE_9 = new MultiTypeCodec(9);
    }

    public MultiTypeCodec(int code) {
        this.code = code;
    }
}
