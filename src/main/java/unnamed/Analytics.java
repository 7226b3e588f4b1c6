package unnamed;

import java.util.ArrayDeque;

/**
 * The app's own event trail: navigation and menu actions are kept in memory, newest last, and the
 * crash handler writes them into each crash log as its breadcrumbs.
 */
public final class Analytics {
    static final int MAX_BREADCRUMBS = 50;

    private final ArrayDeque<String> breadcrumbs = new ArrayDeque<>();

    /** Records one event; the oldest is dropped once MAX_BREADCRUMBS are kept. */
    public synchronized void track(String category, String event) {
        if (breadcrumbs.size() == MAX_BREADCRUMBS) {
            breadcrumbs.removeFirst();
        }
        breadcrumbs.addLast(System.currentTimeMillis() + " " + category + ": " + event);
    }

    /** The kept events, one a line, oldest first. */
    public synchronized String getBreadcrumbs() {
        return String.join("\n", breadcrumbs);
    }
}
