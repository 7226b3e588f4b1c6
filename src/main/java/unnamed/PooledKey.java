package unnamed;

/**
 * A pool key that can be handed back to the pool that made it, for reuse by the next lookup.
 */
public interface PooledKey {
    void offer();
}
