package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A read of one row by its key, run on a database connection. Kind 5: the song_affinity row of a
 * song path, or null when the song has none.
 */
public final class KeyedQuery implements UnaryFunction {
    public final String key;
    public final int kind;

    public KeyedQuery(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        List rows = (List) new AffinityByPathsQuery(0, "SELECT * FROM song_affinity WHERE song_path = ?",
                Collections.singletonList(key)).invoke(connection);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
