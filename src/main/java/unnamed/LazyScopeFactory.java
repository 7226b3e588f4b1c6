/*
 * Runs database work inside a ScopeCore. A caller already inside one, found through ScopeElement
 * in the coroutine context, reuses it. Otherwise a new ScopeCore is built over a lazily created
 * SQLiteConnection, and the block runs under withContext with that scope added to the context.
 */
package unnamed;

import kotlin.UNINITIALIZED_VALUE;

import androidx.sqlite.SQLiteConnection;

public final class LazyScopeFactory implements Producer {
    public final DatabaseCache cache;
    public final String name;
    public final FunctionReferenceBase initializer;
    public final SynchronizedLazy lazyValue;

    public LazyScopeFactory(DatabaseCache cache, String name, BinaryFunction initializer) {
        this.cache = cache;
        this.name = name;
        this.initializer = (FunctionReferenceBase) initializer;
        ServiceLibraryTask initializer2 = new ServiceLibraryTask(22, this);
        // The connection is created on the first getValue and then shared by each new ScopeCore.
        this.lazyValue = new SynchronizedLazy(initializer2);
    }

    @Override
    public final Object produce(boolean commit, BinaryFunction block, ContinuationImpl2 continuation) {
        ScopeElement it = (ScopeElement) continuation.getContext().get(ScopeElement.KEY);
        ScopeCore parent;
        if (it != null) {
            parent = it.owner;
        } else {
            parent = null;
        }
        // Nested calls run block directly in the caller's scope instead of opening another one.
        if (parent != null) {
            return block.invoke(parent, continuation);
        }
        SQLiteConnection database = (SQLiteConnection) this.lazyValue.getValue();
        FunctionReferenceBase initializer = this.initializer;
        ScopeCore parent2 = new ScopeCore((BinaryFunction) initializer, database);
        return ParcelWriter.withContext(new ScopeElement(parent2), new ScopedAction(block, parent2, null), continuation);
    }

    @Override
    public final void close() throws Exception {
        // Reading lazy.value directly avoids getValue, which would create a connection only to
        // close it.
        SynchronizedLazy lazy = this.lazyValue;
        // Only close the database if the lazy value was created.
        if (lazy.value != UNINITIALIZED_VALUE.INSTANCE) {
            ((SQLiteConnection) lazy.getValue()).close();
        }
    }
}
