package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores rescored song_affinity rows, each replacing the row of its song. Kind 10 is the only kind
 * its callers use.
 */
public final class AffinityWrite implements Function1 {
    public final SongAffinityDao dao;
    public final int kind;
    public final List rows;

    public AffinityWrite(SongAffinityDao dao, int kind, List rows) {
        this.dao = dao;
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object obj) {
        this.dao.cache.insert((SQLiteConnection) obj, this.rows);
        return Unit.INSTANCE;
    }
}
