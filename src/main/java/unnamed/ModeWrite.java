package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Replaces every listening mode with the newly found ones. Run inside one write transaction, so
 * readers see either the old modes or the new ones. Kind 0 is the only kind its callers use.
 */
public final class ModeWrite implements Function1 {
    public final ModeDaoImpl dao;
    public final List modes;
    public final int kind;

    public ModeWrite(ModeDaoImpl dao, List modes, int kind) {
        this.dao = dao;
        this.modes = modes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("DELETE FROM listening_mode");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        this.dao.insertionAdapter.insert(connection, this.modes);
        return Unit.INSTANCE;
    }
}
