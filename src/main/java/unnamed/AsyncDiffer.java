package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The state a ListDiffer works on: the current list (tempSecond), its read-only view (items), the
 * number of the latest submission, and where updates and diff results go.
 */
public final class AsyncDiffer {
    public final ListUpdateCallback updateCallback;
    public final AsyncDifferConfig config;
    /** Diff results are applied on the main thread. */
    public final Executor mainThreadExecutor;
    public List tempSecond;
    public List items = Collections.emptyList();
    public int submitCount;

    public AsyncDiffer(ListUpdateCallback updateCallback, AsyncDifferConfig config) {
        this.updateCallback = updateCallback;
        this.config = config;
        this.mainThreadExecutor = new Handler(Looper.getMainLooper())::post;
    }

    /** Runs the submitter's callback once the new list is in place. */
    public void onListChanged(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
