package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Cast context (the Cast SDK's CastContext, not served): one per process, built
 * from the options of the provider that the manifest names, holding the session manager, and
 * following the media router's selected route with its sessions.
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
    /**
     * The media router's callback: a Cast device's route selected starts a session on that device,
     * a route unselected ends the session on it.
     */
    public final RouterCallbackBase routerCallback = new RouterCallbackBase() {
        @Override
        public void onRouteSelected(CastSessionManager router, MediaRoute route) {
            CastDevice device = CastDevice.getFromBundle(route.extras);
            if (device != null) {
                CastConnection session = new CastConnection(context, options.getReceiverApplicationId(), UUID.randomUUID().toString(), options, null, null);
                session.castDevice = device;
                sessionManager.startSession(session);
            }
        }

        @Override
        public void onRouteUnselected(CastSessionManager router, MediaRoute route, int reason, MediaRoute newlySelectedRoute) {
            CastConnection session = sessionManager.getSession();
            CastDevice device = CastDevice.getFromBundle(route.extras);
            if (session != null && session.castDevice != null && device != null && session.castDevice.getDeviceId().equals(device.getDeviceId())) {
                sessionManager.endCurrentSession();
            }
        }
    };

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
                OptionsProvider provider = optionsProvider(app);
                instance = new ServiceLocator(app, provider.getCastOptions(app), provider.getAdditionalSessionProviders(app), null, null);
                ServiceLocator created = instance;
                new Handler(Looper.getMainLooper()).post(() -> CastSessionManager.getInstance(app).addCallback(null, created.routerCallback, 0));
            }
            return instance;
        }
    }

    /** A new instance of the class that the manifest's OPTIONS_PROVIDER_CLASS_NAME meta-data names. */
    private static OptionsProvider optionsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME");
            if (name == null) {
                throw new IllegalStateException("The manifest names no Cast options provider");
            }
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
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
