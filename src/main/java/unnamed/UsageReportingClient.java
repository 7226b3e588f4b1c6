/*
 * Holder that keeps the AppUpdateManager, ClientOptions and Context passed to its constructor in
 * public final fields. It has no other methods.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UsageReportingClient {


    public final AppUpdateManager callbacks;

    public final ClientOptions options;

    public final Context context;

    public UsageReportingClient(AppUpdateManager callbacks, ClientOptions options, Context context) {

        super();

        new Handler(Looper.getMainLooper());
        this.callbacks = callbacks;
        this.options = options;
        this.context = context;
    }
}
