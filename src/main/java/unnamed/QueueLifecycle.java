/*
 * Two lifecycle states for the queue, RESTORING and READY, carried in QueueSnapshot.
 */
package unnamed;

public enum QueueLifecycle {
    RESTORING, READY;

    private static final EnumEntries $ENTRIES = DensityUtils.enumEntries(values());
}
