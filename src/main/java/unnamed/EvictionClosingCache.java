package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Holds prepared statements keyed by the text passed to prepare. Every statement that leaves the
 * cache is closed.
 */
public final class EvictionClosingCache extends BoundedCache {
    public final CacheHolder cache;

    public EvictionClosingCache(CacheHolder cacheHolder) {
        // Capacity is 20 + 5 = 25 entries.
        super(20 + 5);
        this.cache = cacheHolder;
    }

    /**
     * Creates the value for a key that is not in the cache.
     *
     * @param key The key of the missing entry.
     * @return The created value.
     */
    @Override
    public Object create(Object key) {
        String key1 = (String) key;

        Intrinsics.checkNotNullParameter(key1, "key");

        return this.cache.connection.prepare(key1);
    }

    /**
     * Closes the removed statement before handing the removal on.
     */
    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        try {
            String key1 = (String) key;
            AutoCloseable oldStatement = (SQLiteStatement) oldValue;
            SQLiteStatement newStatement = (SQLiteStatement) newValue;

            Intrinsics.checkNotNullParameter(key1, "key");

            Intrinsics.checkNotNullParameter(oldStatement, "oldValue");
            oldStatement.close();
            super.entryRemoved(evicted, key1, oldStatement, newStatement);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
