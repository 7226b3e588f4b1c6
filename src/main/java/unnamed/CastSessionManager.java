package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The media router (mediarouter's MediaRouter, not served): the routes known on this device, its
 * default (local) route and the selected one. A route provider adds the routes it discovers.
 */
public final class CastSessionManager {
    private static CastSessionManager router;

    public final Context context;
    public final ArrayList routes = new ArrayList();
    public MediaRoute defaultRoute;
    public MediaRoute alternateRoute;
    public MediaRoute selectedRoute;

    private CastSessionManager(Context context) {
        this.context = context;
        this.defaultRoute = new MediaRoute("DEFAULT_ROUTE", "Phone", null, null, 0, new ArrayList<>());
        this.routes.add(this.defaultRoute);
        this.selectedRoute = this.defaultRoute;
    }

    public static CastSessionManager getInstance(Context context) {
        checkCallingThread();
        if (router == null) {
            router = new CastSessionManager(context.getApplicationContext());
        }
        return router;
    }

    public static CastSessionManager getGlobalRouter() {
        if (router == null) {
            throw new IllegalStateException("getInstance() has not been called");
        }
        return router;
    }

    public static void checkCallingThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The media router service must only be accessed on the application's main thread.");
        }
    }

    public static ArrayList getRoutes() {
        checkCallingThread();
        return new ArrayList(getGlobalRouter().routes);
    }

    public static MediaRoute getSelectedRoute() {
        checkCallingThread();
        return getGlobalRouter().selectedRoute;
    }

    /** A provider found a route. */
    public void addRoute(MediaRoute route) {
        checkCallingThread();
        this.routes.add(route);
    }
}
