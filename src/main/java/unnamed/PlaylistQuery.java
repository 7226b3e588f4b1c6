/*
 * Playlist database work run on the SQLite connection passed to invoke. Mode 0 sets a playlist's
 * time_updated, mode 1 sets its title, and any other mode (2, set by the two-argument constructor)
 * reports whether a song path is in the playlist. Each statement is closed in a finally block,
 * even when binding or stepping fails.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class PlaylistQuery implements Function1 {
    public final int mode;
    public final int id;
    public final String text;

    /**
     * Membership check: the id comes first here, but second in the other constructor.
     */
    public PlaylistQuery(int i, String str) {
        this.mode = 2;
        this.id = i;
        this.text = str;
    }

    /**
     * text is the new time_updated value for mode 0, or the new title for mode 1.
     */
    public PlaylistQuery(String str, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    String str = text;
                    int i = id;
                    SQLiteStatement stmt = ((SQLiteConnection) obj).prepare("UPDATE Playlist SET time_updated = ? WHERE id = ?");
                    try {
                        stmt.bindText(1, str);
                        stmt.bindLong(2, i);
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String str = text;
                    int i = id;
                    SQLiteStatement stmt2 = ((SQLiteConnection) obj).prepare("UPDATE Playlist SET title = ? WHERE id = ?");
                    try {
                        stmt2.bindText(1, str);
                        stmt2.bindLong(2, i);
                        stmt2.step();
                    } finally {
                        stmt2.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    int i = id;
                    String str = text;
                    SQLiteStatement stmt3 = ((SQLiteConnection) obj)
                            .prepare("SELECT EXISTS(SELECT 1 FROM playlist_songs WHERE playlist_id = ? AND song_path = ?)");
                    long playlistId = i;
                    boolean z;
                    try {
                        stmt3.bindLong(1, playlistId);
                        stmt3.bindText(2, str);
                        // If step returns false because no row came back, the result is false;
                        // EXISTS yields 1 for a match, which gives true.
                        z = stmt3.step() && (int) stmt3.getLong(0) != 0;
                    } finally {
                        stmt3.close();
                    }
                    return Boolean.valueOf(z);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw in front of it only tells the compiler
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
