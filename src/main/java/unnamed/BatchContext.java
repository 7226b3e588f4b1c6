package unnamed;

import android.content.Context;

/**
 * Where a batch of playlists is saved from: the context whose resolver writes the files, and
 * [results], the save's state (loading, then success) for its observers.
 */
public final class BatchContext {
    public final Context activity;
    public final ConnectionListener results = new ConnectionListener();

    public BatchContext(Context activity) {
        this.activity = activity;
    }
}
