/*
 * Wraps a pooled byte source so that closing it also drops its pool entry's reader count, under
 * the pool's lock.
 */
package unnamed;

import java.io.IOException;

public final class PooledStreamWrapper extends DelegatingSource {
   public final PoolEntry entry;
   public boolean closed;
   public final StreamPool pool;

   @Override
   public final void close() throws IOException {
      super.close();
      // The closed flag makes the count drop only once even if close is called repeatedly, while
      // the delegate is closed on every call.
      if (!this.closed) {
         this.closed = true;
         StreamPool streamPool = this.pool;
         PoolEntry current = this.entry;
         synchronized(streamPool) {
            // The last reader of an entry marked for removal releases it
            if (--current.label == 0 && current.pendingRemoval) {
               streamPool.releaseEntry(current);
            }
         }
      }
   }

   public PooledStreamWrapper(ByteSource stream, StreamPool pool, PoolEntry entry) {
      super(stream);
      this.pool = pool;
      this.entry = entry;
   }
}
