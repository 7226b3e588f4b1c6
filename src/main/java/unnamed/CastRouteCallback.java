package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The Cast route scanner's media router callback: a route found, changed or selected tells the
 * scanner's change listener, so the device picker lists the routes again. (MediaRouteCallback's
 * kind 0 does the same inside the mediarouter dialogs' shared callback.)
 */
public final class CastRouteCallback extends RouterCallbackBase {
    public final CastRouteScanner scanner;

    public CastRouteCallback(CastRouteScanner scanner) {
        this.scanner = scanner;
    }

    private void notifyChanged() {
        Function0 onChanged = this.scanner.changeListener;
        if (onChanged != null) {
            onChanged.invoke();
        }
    }

    @Override
    public void onRouteAdded(CastSessionManager router, MediaRoute route) {
        notifyChanged();
    }

    @Override
    public void onRouteChanged(CastSessionManager router, MediaRoute route) {
        notifyChanged();
    }

    @Override
    public void onRouteSelected(CastSessionManager router, MediaRoute route) {
        notifyChanged();
    }
}
