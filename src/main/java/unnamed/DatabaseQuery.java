/*
 * A single Function1 whose behaviour is picked by the kind number fixed at construction. invoke
 * switches on that number and casts its argument to the type that branch expects, so passing the
 * wrong type for a kind ends in a ClassCastException. The database branches take a
 * SQLiteConnection, prepare a fixed query, look up column indices by name, build one model object
 * per row (or only the first row), and close the statement in a finally block. The other branches
 * set static settings from a Boolean, filter or wrap a single value, or map an Input onto an entry
 * object.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.widget.viewpager2.ViewPager2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    /**
     * Set once by the constructor. Values 0 to 18 have their own branches, and any other value
     * falls through to the default branch, which reads integer ids from an already prepared
     * statement.
     */
    public final int kind;

    public DatabaseQuery(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared result holder for the branches that collect every row into a list.
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                SQLiteConnection sqlDatabase = (SQLiteConnection) obj;
                SQLiteStatement compileStatement = sqlDatabase.prepare("SELECT * FROM BLACKLIST");
                try {
                    // Columns are resolved by name before stepping, so the loop below does not
                    // depend on the column order that SELECT * returns.
                    int columnIndex = Preconditions.getColumnIndex(compileStatement, "id");
                    int columnIndex2 = Preconditions.getColumnIndex(compileStatement, "path");
                    arrayList = new ArrayList();
                    // Each step moves to the next row. An empty table returns an empty list, not
                    // null.
                    while (compileStatement.step()) {
                        // The id column is read as a long and narrowed to int, so values outside
                        // the int range wrap when cast.
                        arrayList.add(new BlacklistEntry((int) compileStatement.getLong(columnIndex), compileStatement.getText(columnIndex2)));
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the statement after a normal return and also when
                    // reading throws.
                    compileStatement.close();
                }
            case 1:
                ServiceLocator serviceLocator = (ServiceLocator) obj;
                DebugFlags debugFlags = DebugFlags.INSTANCE;
                // Enabled is true exactly when a non-null ServiceLocator is passed. A null
                // argument turns the flag off.
                boolean z = false;
                if (serviceLocator != null) {
                    z = true;
                }
                debugFlags.setEnabled(z);
                return Unit.INSTANCE;
            case 2:
                Wrapper wrapper = (Wrapper) obj;
                // Narrows the argument to Payload. Any other Wrapper type, or null, yields null.
                return wrapper instanceof Payload ? (Payload) wrapper : null;
            case 3:
                // Identity mapping: the argument comes back unchanged.
                return obj;
            case 4:
                Input input = (Input) obj;
                // Builds a SongEntry from the first three Input fields and ignores fourth.
                return new SongEntry(input.first, input.second, input.third);
            case 5:
                Input input2 = (Input) obj;
                // Builds an AlbumEntry from first and fourth and skips second and third.
                return new AlbumEntry(input2.first, input2.fourth);
            case 6:
                Input input3 = (Input) obj;
                // Only Input.first is kept, as the key.
                return new KeyEntry(input3.first);
            case 7:
                // Ordering by mode_id ascending makes the list order follow the mode ids.
                SQLiteStatement compileStatement2 = ((SQLiteConnection) obj).prepare("SELECT * FROM listening_mode ORDER BY mode_id ASC");
                try {
                    int columnIndex3 = Preconditions.getColumnIndex(compileStatement2, "mode_id");
                    int columnIndex4 = Preconditions.getColumnIndex(compileStatement2, "centroid_hour");
                    int columnIndex5 = Preconditions.getColumnIndex(compileStatement2, "centroid_dow");
                    int columnIndex6 = Preconditions.getColumnIndex(compileStatement2, "centroid_is_weekend");
                    int columnIndex7 = Preconditions.getColumnIndex(compileStatement2, "centroid_completion_rate");
                    int columnIndex8 = Preconditions.getColumnIndex(compileStatement2, "centroid_genres");
                    int columnIndex9 = Preconditions.getColumnIndex(compileStatement2, "centroid_vector");
                    int columnIndex10 = Preconditions.getColumnIndex(compileStatement2, "session_count");
                    int columnIndex11 = Preconditions.getColumnIndex(compileStatement2, "updated_at");
                    arrayList = new ArrayList();
                    while (compileStatement2.step()) {
                        // The centroid doubles are narrowed to float, the ids and session count to
                        // int, and updated_at stays a long.
                        arrayList.add(new ClusterProfile((int) compileStatement2.getLong(columnIndex3), (float) compileStatement2.getDouble(columnIndex4), (float) compileStatement2.getDouble(columnIndex5), (float) compileStatement2.getDouble(columnIndex6), (float) compileStatement2.getDouble(columnIndex7), compileStatement2.getText(columnIndex8), compileStatement2.getText(columnIndex9), (int) compileStatement2.getLong(columnIndex10), compileStatement2.getLong(columnIndex11)));
                    }
                    return arrayList;
                } finally {
                    compileStatement2.close();
                }
            case 8:
                Boolean bool = (Boolean) obj;
                int i = MainActivity.tabIndex;
                // The boxed Boolean is stored as is, so a null argument leaves allowDownload null.
                ArtistRequestHelper.allowDownload = bool;
                return Unit.INSTANCE;
            case 9:
                Boolean bool2 = (Boolean) obj;
                int i2 = MainActivity.tabIndex;
                // true selects automatic disk caching and false disables it. A null Boolean throws
                // when it is unboxed here.
                ArtistRequestHelper.CACHE_STRATEGY = bool2.booleanValue() ? DiskCacheStrategy.AUTOMATIC : DiskCacheStrategy.NONE;
                return Unit.INSTANCE;
            case 10:
                Boolean bool3 = (Boolean) obj;
                int i3 = MainActivity.tabIndex;
                // The boxed value is stored without unboxing, so null is kept as null.
                ArtistRequestHelper.cacheEnabled = bool3;
                return Unit.INSTANCE;
            case 11:
                Resource2 resource2 = (Resource2) obj;
                // Kinds 11 and 12 both wrap the Resource2 in a new RequestLock in the same way.
                return new RequestLock(resource2);
            case 12:
                Resource2 resource22 = (Resource2) obj;
                return new RequestLock(resource22);
            // Asks the pager to reapply its page transforms, then returns Unit.
            case 13:
                ((ViewPager2) obj).transformPages();
                return Unit.INSTANCE;
            case 14:
                // pinnedAt DESC puts the most recently pinned items first.
                SQLiteStatement compileStatement3 = ((SQLiteConnection) obj).prepare("SELECT * FROM pinned_item ORDER BY pinnedAt DESC");
                try {
                    int columnIndex12 = Preconditions.getColumnIndex(compileStatement3, "kind");
                    int columnIndex13 = Preconditions.getColumnIndex(compileStatement3, "key");
                    int columnIndex14 = Preconditions.getColumnIndex(compileStatement3, "pinnedAt");
                    arrayList = new ArrayList();
                    while (compileStatement3.step()) {
                        // The constructor takes pinnedAt first, then kind and key, which is not
                        // the order the columns were looked up in.
                        arrayList.add(new PinnedItem(compileStatement3.getLong(columnIndex14), compileStatement3.getText(columnIndex12), compileStatement3.getText(columnIndex13)));
                    }
                    return arrayList;
                } finally {
                    compileStatement3.close();
                }
            case 15:
                // Only the first favourite row is turned into a Playlist3. Any further matching
                // rows are ignored.
                SQLiteStatement compileStatement4 = ((SQLiteConnection) obj).prepare("SELECT * FROM PLAYLIST WHERE is_favorite = 1");
                try {
                    int columnIndex15 = Preconditions.getColumnIndex(compileStatement4, "id");
                    int columnIndex16 = Preconditions.getColumnIndex(compileStatement4, "title");
                    int columnIndex17 = Preconditions.getColumnIndex(compileStatement4, "is_favorite");
                    int columnIndex18 = Preconditions.getColumnIndex(compileStatement4, "time_updated");
                    if (compileStatement4.step()) {
                        // time_updated is read as text and passed before the flag. A non-zero
                        // is_favorite value becomes true, for example 1 gives true and 0 gives
                        // false.
                        return new Playlist3((int) compileStatement4.getLong(columnIndex15), compileStatement4.getText(columnIndex16), compileStatement4.getText(columnIndex18), ((int) compileStatement4.getLong(columnIndex17)) != 0);
                    }
                    // Returns null when no playlist is marked favourite.
                    return null;
                } finally {
                    compileStatement4.close();
                }
            case 16:
                // The premium flag is XORed with true, which negates it, so non-premium modes give
                // true and premium ones give false.
                return Boolean.valueOf(((ThemeColorMode) obj).isPremium() ^ true);
            case 17:
                // There is no ORDER BY, so the order of the list is whatever SQLite returns.
                SQLiteStatement compileStatement5 = ((SQLiteConnection) obj).prepare("SELECT * FROM song_affinity");
                try {
                    int columnIndex19 = Preconditions.getColumnIndex(compileStatement5, "song_path");
                    int columnIndex20 = Preconditions.getColumnIndex(compileStatement5, "plays");
                    int columnIndex21 = Preconditions.getColumnIndex(compileStatement5, "total_played_ms");
                    int columnIndex22 = Preconditions.getColumnIndex(compileStatement5, "completion_rate");
                    int columnIndex23 = Preconditions.getColumnIndex(compileStatement5, "early_skip_rate");
                    int columnIndex24 = Preconditions.getColumnIndex(compileStatement5, "last_played_at");
                    int columnIndex25 = Preconditions.getColumnIndex(compileStatement5, "first_played_at");
                    int columnIndex26 = Preconditions.getColumnIndex(compileStatement5, "explicit_likes");
                    int columnIndex27 = Preconditions.getColumnIndex(compileStatement5, "score");
                    int columnIndex28 = Preconditions.getColumnIndex(compileStatement5, "updated_at");
                    int columnIndex29 = Preconditions.getColumnIndex(compileStatement5, "legacy_plays");
                    arrayList = new ArrayList();
                    while (compileStatement5.step()) {
                        // The rates and the score are narrowed to float, the play and like counts
                        // to int, and the millisecond and timestamp columns stay long.
                        arrayList.add(new SongAffinity(compileStatement5.getText(columnIndex19), (int) compileStatement5.getLong(columnIndex20), compileStatement5.getLong(columnIndex21), (float) compileStatement5.getDouble(columnIndex22), (float) compileStatement5.getDouble(columnIndex23), compileStatement5.getLong(columnIndex24), compileStatement5.getLong(columnIndex25), (int) compileStatement5.getLong(columnIndex26), (float) compileStatement5.getDouble(columnIndex27), compileStatement5.getLong(columnIndex28), (int) compileStatement5.getLong(columnIndex29)));
                    }
                    return arrayList;
                } finally {
                    compileStatement5.close();
                }
            case 18:
                // Steps once and reports whether a row was produced. The statement is not closed
                // here, so the caller keeps ownership of it.
                return Boolean.valueOf(((SQLiteStatement) obj).step());
            default:
                SQLiteStatement sqlStatement = (SQLiteStatement) obj;
                // A null statement throws here, naming the parameter "statement".
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                BackingMapSet backingMapSet = new BackingMapSet();
                while (sqlStatement.step()) {
                    // Each row's first column is narrowed to int and added to the BackingMapSet,
                    // which is then turned into an int array.
                    backingMapSet.add((int) sqlStatement.getLong(0));
                }
                return kotlin.collections.CollectionsKt.toIntArray((java.util.Collection) backingMapSet);
        }
    }
}
