/*
 * Registers a lifecycle callback on a single Activity after rejecting null arguments, so only that
 * activity's events reach it, not the whole Application's.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycleHelper {

    public static final void registerCallback(Activity activity, Application.ActivityLifecycleCallbacks callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callback, "callback");
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
