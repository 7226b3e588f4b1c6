/*
 * One callable that does one of two jobs picked by id: 0 tidies a disk cache under its lock, and
 * any other id opens a named shared-preferences file from a context.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PrefsLoadTask implements Callable {
   @Override
   public final Object call() throws IOException {
      switch(this.id) {
      case 0:
         {
            // The payload's type must match the id, or this cast throws.
            LruDiskCache cache = (LruDiskCache)this.payload;
            synchronized(cache) {
               // Trims the cache and rebuilds the journal once it has grown too much
               if (cache.journalWriter != null) {
                  cache.trimToSize();
                  if (cache.journalRebuildRequired()) {
                     cache.rebuildJournal();
                     cache.redundantOpCount = 0;
                  }
               }
            }
            return null;
         }
      default:
         // Mode 0 opens the preferences privately to the app.
         return ((Context)this.payload).getSharedPreferences("google_sdk_flags", 0);
      }
   }

   public PrefsLoadTask(int id, Object payload) {
      this.id = id;
      this.payload = payload;
   }

   public final int id;
   public final Object payload;
}
