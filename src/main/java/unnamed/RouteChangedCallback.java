package unnamed;

/** Told the current audio output's name and icon (AudioRouteManager.updateCurrentRoute). */
public interface RouteChangedCallback {
    void invoke(String name, int icon);
}
