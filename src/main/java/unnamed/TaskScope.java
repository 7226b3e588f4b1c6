package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A pool of reusable lookup keys, as Glide's bitmap pools keep them: a key handed back with offer
 * waits for the next lookup, up to 20 of them; create makes a new one.
 */
public abstract class TaskScope {
    public final Queue<PooledKey> keys = new ArrayDeque<>(20);

    /** The argument is the kind number that the subclasses pass; the pool doesn't use it. */
    public TaskScope(int kind) {
    }

    public abstract PooledKey create();

    public final void offer(PooledKey key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
