package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * An insert run on a Room connection, chosen by kind. Kind 1 inserts a playlist row through the
 * repository's Playlist insert adapter and gives back its new row id.
 */
public final class InsertTask implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object entity;

    public InsertTask(Object owner, int kind, Object entity) {
        this.owner = owner;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                return ((PlaylistRepository) this.owner).queryCache.insertAndReturnId((SQLiteConnection) obj, this.entity);
        }
    }
}
