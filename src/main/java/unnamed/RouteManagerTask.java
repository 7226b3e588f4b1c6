package unnamed;

/** The route watcher's update (kind 1): reads the current output again and reports it. */
public final class RouteManagerTask implements Runnable {
    public final int kind;
    public final AudioRouteManager manager;

    public RouteManagerTask(int kind, AudioRouteManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.updateCurrentRoute();
    }
}
