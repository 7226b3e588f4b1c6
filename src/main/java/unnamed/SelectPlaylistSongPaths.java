/*
 * Reads every song path of one playlist from playlist_songs, ordered by position, into a new list.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class SelectPlaylistSongPaths implements Function1 {
    public final int playlistId;

    public SelectPlaylistSongPaths(int i) {
        this.playlistId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int id = this.playlistId;
            SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT song_path FROM playlist_songs WHERE playlist_id = ? ORDER BY position");
            ArrayList out;
            try {
                prepare.bindLong(1, id);
                out = new ArrayList();
                // step returns false after the last row, so a playlist with no rows gives an empty
                // list.
                while (prepare.step()) {
                    out.add(prepare.getText(0));
                }
            } finally {
                // Closing in finally releases the statement even when binding or reading throws,
                // and the list is returned only after close.
                prepare.close();
            }
            return out;
        } catch (Throwable e) {
            // Rethrows the failure unchanged.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }


}
