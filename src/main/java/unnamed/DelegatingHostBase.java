/*
 * Holds the activity twice, once as activity and once as context, together with a
 * CallbackDispatcher and a Handler.
 */
package unnamed;

import android.os.Handler;

public abstract class DelegatingHostBase extends HostViewAccess {
    public final CallbackDispatcher dispatcher = new CallbackDispatcher();
    public final CompatActivity hostActivity;
    public final CompatActivity hostContext;
    public final Handler handler;

    public DelegatingHostBase(CompatActivity activity) {
        this.hostActivity = activity;
        this.hostContext = activity;
        // The no-argument Handler binds to the constructing thread's Looper, so the host must be
        // built on a thread that has one, normally the main thread.
        this.handler = new Handler();
    }
}
