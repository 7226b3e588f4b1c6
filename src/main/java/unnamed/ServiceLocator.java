package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.pelvefen.music.cast.CastOptionsProvider;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Cast context (the Cast SDK's CastContext, not served): one per process, built
 * from CastOptionsProvider's options, holding the session manager.
 */
public final class ServiceLocator {
    public static final Object INSTANCE_LOCK = new Object();
    public static ServiceLocator instance;

    public final Context context;
    public final CastOptions options;
    public final List sessionProviders;
    public final Object router;
    public final Object client;
    public final DropDownHandler sessionManager = new DropDownHandler();

    public ServiceLocator(Context context, CastOptions options, List sessionProviders, Object router, Object client) {
        this.context = context;
        this.options = options;
        this.sessionProviders = sessionProviders;
        this.router = router;
        this.client = client;
    }

    /** The process's Cast context, made on first use. */
    public static ServiceLocator get(Context context) {
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                CastOptionsProvider provider = new CastOptionsProvider();
                instance = new ServiceLocator(app, provider.getCastOptions(app), provider.getAdditionalSessionProviders(app), null, null);
            }
            return instance;
        }
    }

    /** The Cast context, made on the executor. */
    public static Task<ServiceLocator> getSessionTask(Context context, Executor executor) {
        return Tasks.call(executor, () -> get(context));
    }

    public DropDownHandler getSessionManager() {
        return this.sessionManager;
    }
}
