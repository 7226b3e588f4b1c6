/*
 * Holder pairing a MediaRoute with a MediaRouter.UserRouteInfo; both are fixed at construction.
 */
package unnamed;

import android.media.MediaRouter;

public final class RouteHolder2 {

    public final MediaRoute controller;

    public final MediaRouter.UserRouteInfo routeInfo;

    public RouteHolder2(MediaRoute mediaRoute, MediaRouter.UserRouteInfo routeInfo) {
        this.controller = mediaRoute;
        this.routeInfo = routeInfo;
    }
}
