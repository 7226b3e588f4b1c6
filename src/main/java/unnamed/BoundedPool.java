package unnamed;

import androidx.core.util.Pools;

/**
 * Pool that keeps at most the given number of released instances for reuse; androidx's SimplePool
 * does the work.
 */
public class BoundedPool extends Pools.SimplePool {
    public BoundedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
