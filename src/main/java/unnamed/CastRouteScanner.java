/*
 * Lists the Cast routes for the device picker using the media router. A static selector is built
 * from two categories: one from "CC1AD845" and one for the Cast media namespace. getCastDevices
 * keeps the non-default routes that match this selector and turns each into a CastDeviceInfo.
 * getSelectedRouteId reports which route is chosen. MediaRouteCallback with type 0 invokes
 * changeListener when routes are added, changed or selected.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

/**
 * Lists the available Cast routes for the device picker.
 */
public final class CastRouteScanner {
    /**
     * Built once in the static block and shared by every scanner.
     */
    public static final RouteSelector ROUTE_SELECTOR;
    public Function0 changeListener;
    public final CastSessionManager mediaRouter;
    public final CastRouteCallback routerCallback;

    static {
        CategorySelector selectorBuilder = new CategorySelector();
        selectorBuilder.addCategory(Utils.castCategory("CC1AD845"));
        Collection namespaces = (Collection) ListUtils.listOf("urn:x-cast:com.google.cast.media");
        selectorBuilder.addCategory(new NamespaceCategory(null, 19, namespaces).toCategory());
        ROUTE_SELECTOR = selectorBuilder.build();
    }

    public CastRouteScanner(Context context) {
        this.mediaRouter = CastSessionManager.getInstance(context.getApplicationContext());
        this.routerCallback = new CastRouteCallback(this);
    }

    /**
     * Works in two passes. The first keeps routes that are neither the router's default nor its
     * alternate route and that match ROUTE_SELECTOR. The second maps each kept route to a
     * CastDeviceInfo.
     */
    public final ArrayList getCastDevices() {
        ArrayList routes = CastSessionManager.getRoutes();
        ArrayList castRoutes = new ArrayList<>();
        int size = routes.size();
        int index = 0;
        int i = 0;
        // keep the Cast routes, without the default ones
        while (i < size) {
            Object item = routes.get(i);
            i++;
            MediaRoute route = (MediaRoute) item;
            // The default route is read again for every route. A router without one throws
            // IllegalStateException rather than returning a partial list.
            CastSessionManager.checkCallingThread();
            MediaRoute defaultRoute = CastSessionManager.getGlobalRouter().defaultRoute;
            if (defaultRoute == null) {
                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
            }
            if (defaultRoute == route) {
                continue;
            }
            CastSessionManager.checkCallingThread();
            if (CastSessionManager.getGlobalRouter().alternateRoute == route || !route.matchesSelector(ROUTE_SELECTOR)) {
                continue;
            }
            castRoutes.add(item);
        }
        ArrayList devices = new ArrayList<>(ListUtils.collectionSizeOrDefault(castRoutes, 10));
        int castRouteCount = castRoutes.size();
        while (index < castRouteCount) {
            Object item = castRoutes.get(index);
            index++;
            MediaRoute route = (MediaRoute) item;
            String ipAddress = null;
            CastDevice castDevice = null;
            // A bundle that cannot be parsed is handled like a route with no Cast device.
            try {
                castDevice = CastDevice.getFromBundle(route.extras);
            } catch (Exception e) {
            }
            String id = route.id;
            String name = route.name;
            String description;
            // Uses the Cast device's friendly name when there is one, and the route description
            // otherwise.
            if (castDevice == null || (description = castDevice.getFriendlyName()) == null) {
                description = route.description;
            }
            if (castDevice != null) {
                InetAddress address = castDevice.getInetAddress();
                if (address != null) {
                    ipAddress = address.getHostAddress();
                }
            }
            // GROUP when the Cast device has capability 32. Otherwise TV for route deviceType 1
            // and SPEAKER for anything else. HUB is never produced here.
            DeviceType deviceType = castDevice != null && castDevice.hasCapability(32) ? DeviceType.GROUP
                    : route.deviceType == 1 ? DeviceType.TV : DeviceType.SPEAKER;
            devices.add(new CastDeviceInfo(id, name, description, ipAddress, deviceType, route));
        }
        return devices;
    }

    /**
     * Returns the selected route's id, or null when the selection is the default route. It throws
     * if the router has no default route yet.
     */
    public final String getSelectedRouteId() {
        MediaRoute selectedRoute = CastSessionManager.getSelectedRoute();
        CastSessionManager.checkCallingThread();
        MediaRoute defaultRoute = CastSessionManager.getGlobalRouter().defaultRoute;
        if (defaultRoute == null) {
            throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
        }
        if (defaultRoute == selectedRoute) {
            selectedRoute = null;
        }
        if (selectedRoute != null) {
            return selectedRoute.id;
        }
        return null;
    }
}
