/*
 * Creates the process-wide ServiceLocator on first call and returns it. Because it is a Callable,
 * it can run on another thread. The null check and creation both happen under
 * ServiceLocator.INSTANCE_LOCK, so concurrent calls build at most one locator. Calls made after
 * creation get the existing locator back, even when they were built with different arguments.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.cast.CastOptionsProvider;

import java.util.concurrent.Callable;

public final class CastContextCallable implements Callable {
    public final Context context;
    public final SessionOptions sessionManager;
    public final CastOptionsProvider optionsProvider;
    public final SessionListener sessionProviders;
    public final CastApiClient config;

    public CastContextCallable(Context context, SessionOptions sessionManager, CastOptionsProvider optionsProvider, SessionListener sessionProviders, CastApiClient config) {
        this.context = context;
        this.sessionManager = sessionManager;
        this.optionsProvider = optionsProvider;
        this.sessionProviders = sessionProviders;
        this.config = config;
    }

    @Override
    public final Object call() throws CastContextException {
        Context context = this.context;
        SessionOptions sessionManager = this.sessionManager;
        CastOptionsProvider optionsProvider = this.optionsProvider;
        SessionListener sessionProviders = this.sessionProviders;
        CastApiClient config = this.config;
        synchronized (ServiceLocator.INSTANCE_LOCK) {
            if (ServiceLocator.instance == null) {
                // The options provider is asked for additional session providers only when the
                // locator is first built.
                ServiceLocator.instance = new ServiceLocator(context, sessionManager, optionsProvider.getAdditionalSessionProviders(context), sessionProviders, config);
            }
        }
        // This read happens outside the lock; the field was assigned under the lock, either in
        // this call or an earlier one.
        return ServiceLocator.instance;
    }
}
