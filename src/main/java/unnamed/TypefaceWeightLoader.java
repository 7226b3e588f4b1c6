package unnamed;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import android.graphics.Typeface;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Implements kotlin Function1 in two modes sharing the weight field. Mode 0 ignores its argument
 * and builds a non-italic typeface from the base typeface at that weight. Any other mode treats
 * the weight as a playlist id. It reads that playlist's song paths and drops repeats while keeping
 * the first occurrence in its order. It then runs a FilterTask with that list in a database
 * transaction and returns Unit.
 */
public final class TypefaceWeightLoader implements Function1 {
    public final int mode;
    public final Object target;
    public final int weight;

    public TypefaceWeightLoader(int weight, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                Typeface base = (Typeface) this.target;
                Integer istyle = (Integer) value;
                // The argument is not used; the cache key is this same weight, so the result
                // matches the key.
                return Typeface.create(base, this.weight, false);
            default:
                PlaylistSongDao playlistSongDao = (PlaylistSongDao) this.target;
                SQLiteConnection it = (SQLiteConnection) value;
                HashSet<String> seenPaths = new HashSet<>();
                // The weight field is used as the playlist id in this mode.
                int id = this.weight;
                Iterable songPaths = (Iterable) playlistSongDao.getSongPaths(id);
                Collection destination = new ArrayList();
                // Keep only the first occurrence of each path
                for (Object element : songPaths) {
                    String key = (String) element;
                    if (seenPaths.add(key)) {
                        destination.add(element);
                    }
                }
                List distinctMediaIds = (List) destination;
                MathUtils2.runInTransaction(playlistSongDao.database, false, true,
                        new FilterTask(playlistSongDao, id, distinctMediaIds, 1));
                return Unit.INSTANCE;
        }
    }
}
