package unnamed;

import android.database.SQLException;

import kotlin.Unit;

/**
 * SectionScrollAction's default kind, moved out unchanged: Room's connection pool reporting a timed-out
 * reader or writer connection (ConnectionPool and its pools exist under no name); nothing creates it,
 * so it stays pending.
 */
public final class SectionScrollRoomKind {
    public final Object fragment;
    public final boolean songsSection;

    public SectionScrollRoomKind(Object obj, boolean z) {
        this.fragment = obj;
        this.songsSection = z;
    }

    public final Object invoke() {
        switch (0) {
            default: {
                ConnectionPool connectionPool = (ConnectionPool) this.fragment;
                // songsSection true names a reader connection, false a writer connection.
                String str = this.songsSection ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + str + " connection.");
                // The dump lists the writer pool first, then the reader pool.
                sb.append("\n\nWriter pool:\n");
                connectionPool.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append((char) 10);
                connectionPool.readerPool.dump(sb);
                String string = sb.toString();
                try {
                    TypeaheadTokenizer.log(5, string);
                    throw null;
                } catch (SQLException e) {
                    // Mode 1 rethrows, mode 2 prints the trace, any other mode returns quietly.
                    int mode = connectionPool.exceptionMode;
                    if (mode == 1) {
                        throw e;
                    }
                    if (mode == 2) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
