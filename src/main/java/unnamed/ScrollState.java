/*
 * Read-only view of an item count and a readiness flag.
 */
package unnamed;

public interface ScrollState {
    int getCount();

    boolean isReady();
}
