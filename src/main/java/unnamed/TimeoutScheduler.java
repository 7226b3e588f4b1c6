/*
 * Posts one delayed task per WorkSpecId on the Handler held by scheduler, to run 90 minutes after
 * schedule is called. Pending runnables are kept in a map under lock so cancel can find, remove
 * and unpost them.
 */
package unnamed;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler {
   public final WindowInsetsListener2 scheduler;
   public final MixedTypeHolder owner;
   public final long delayMillis;
   public final Object lock;
   public final LinkedHashMap pendingTasks;

   public TimeoutScheduler(WindowInsetsListener2 runnableScheduler, MixedTypeHolder owner) {
      // 90 minutes is 5400000 ms.
      long timeoutMillis = TimeUnit.MINUTES.toMillis(90L);
      this.scheduler = runnableScheduler;
      this.owner = owner;
      this.delayMillis = timeoutMillis;
      this.lock = new Object();
      this.pendingTasks = new LinkedHashMap();
   }

   public final void schedule(WorkSpecId workSpecId) {
      Runnable task = new CopiedLibraryTask(this, 3, workSpecId);
      synchronized (this.lock) {
         // Scheduling an id again replaces its map entry, but the earlier runnable stays posted on
         // the handler.
         this.pendingTasks.put(workSpecId, task);
      }

      ((Handler)this.scheduler.value).postDelayed(task, this.delayMillis);
   }

   public final void cancel(WorkSpecId token) {
      Runnable runnable;
      synchronized (this.lock) {
         runnable = (Runnable)this.pendingTasks.remove(token);
      }
      // An id with no entry does nothing; removeCallbacks runs outside the lock.
      if (runnable != null) {
         ((Handler)this.scheduler.value).removeCallbacks(runnable);
      }

   }
}
