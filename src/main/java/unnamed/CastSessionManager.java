package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;

import java.util.ArrayList;

/**
 * The media router (mediarouter's MediaRouter, not served): the routes known on this device, its
 * default (local) route and the selected one. A route provider adds the routes it discovers: a
 * callback that asks for discovery starts the Cast provider's scan, which finds the stand-in Cast
 * device (ChannelHolder2, a receiver in this process) after a moment, as a route with the
 * discovery's categories.
 */
public final class CastSessionManager {
    private static CastSessionManager router;

    public final Context context;
    public final ArrayList routes = new ArrayList();
    public MediaRoute defaultRoute;
    public MediaRoute alternateRoute;
    public MediaRoute selectedRoute;
    public final ArrayList<RouterCallbackBase> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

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
        for (RouterCallbackBase callback : new ArrayList<>(this.callbacks)) {
            callback.onRouteAdded(this, route);
        }
    }

    /**
     * Adds a callback of route events; flags 1 (active scan) or 4 (request discovery) start the
     * discovery of devices in the selector's categories.
     */
    public void addCallback(RouteSelector selector, RouterCallbackBase callback, int flags) {
        checkCallingThread();
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
        if ((flags & 5) != 0 && selector != null) {
            this.handler.postDelayed(() -> discover(selector), 500);
        }
    }

    public void removeCallback(RouterCallbackBase callback) {
        checkCallingThread();
        this.callbacks.remove(callback);
    }

    /** The Cast provider's scan: the stand-in device answers, once, for the categories asked. */
    private void discover(RouteSelector selector) {
        for (Object route : this.routes) {
            if (((MediaRoute) route).matchesSelector(selector)) {
                return;
            }
        }
        IntentFilter filter = new IntentFilter();
        for (Object category : selector.controlCategories) {
            filter.addCategory((String) category);
        }
        CastDevice device = new CastDevice("stand-in", "Living room", "127.0.0.1", 0, null);
        Bundle extras = new Bundle();
        device.putInBundle(extras);
        ArrayList<IntentFilter> filters = new ArrayList<>();
        filters.add(filter);
        addRoute(new MediaRoute("stand-in", device.getFriendlyName(), null, extras, 0, filters));
    }

    /** Makes route the selected one: the callbacks hear the old one unselected, then the new one selected. */
    public void selectRoute(MediaRoute route) {
        checkCallingThread();
        MediaRoute old = this.selectedRoute;
        if (route == null || route == old) {
            return;
        }
        this.selectedRoute = route;
        for (RouterCallbackBase callback : new ArrayList<>(this.callbacks)) {
            if (old != null) {
                callback.onRouteUnselected(this, old, 3, route);
            }
            callback.onRouteSelected(this, route);
        }
    }
}
