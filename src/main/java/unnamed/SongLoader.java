package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CoroutineScope;

/**
 * Listens to the store's review request: once it succeeds, the review flow it offers is shown
 * over the activity.
 */
public final class SongLoader implements OnCompleteListener {
    public final CoroutineScope scope;
    public final ActivityCallback reviewHost;
    public final Activity activity;

    public SongLoader(CoroutineScope scope, ActivityCallback reviewHost, Activity activity) {
        this.scope = scope;
        this.reviewHost = reviewHost;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            reviewHost.launchFlow(activity, task.getResult());
        }
    }
}
