/*
 * An abstract callback for media route events whose seven methods all do nothing, so a subclass
 * overrides only the events it needs. The router argument is a CastSessionManager, and removal and
 * unselection also pass an int reason.
 */
package unnamed;

/** Receives the media router's route events (mediarouter's MediaRouter.Callback); each does nothing by default. */
public abstract class RouterCallbackBase {
    public void onRouteAdded(CastSessionManager router, MediaRoute route) {
    }

    public void onRouteChanged(CastSessionManager router, MediaRoute route) {
    }

    public void onRouteSelected(CastSessionManager router, MediaRoute route) {
    }

    public void onRouteUnselected(CastSessionManager router, MediaRoute route, int reason, MediaRoute newlySelectedRoute) {
    }

    public void onRouteRemoved(CastSessionManager router, MediaRoute route, int reason) {
    }

    public void onRouteVolumeChanged(MediaRoute route) {
    }

    public void onConnectionStateChanged() {
    }
}
