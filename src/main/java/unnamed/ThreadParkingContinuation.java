/*
 * A coroutine completion tied to a waiting thread: when it is resumed from a different thread, it
 * unparks the waiting thread so that a park on that thread can return.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;

public final class ThreadParkingContinuation extends CoroutineBase {
   public final Thread thread;
   public final ResumeTarget resumption;

   public ThreadParkingContinuation(CoroutineContext context, Thread thread, ResumeTarget resumption) {
      super(context, true);
      this.thread = thread;
      this.resumption = resumption;
   }

   // Wakes the waiting thread when completion happens on another thread
   @Override
   public final void resumeWaiter(Object state) {
      Thread current = Thread.currentThread();
      Thread target = this.thread;
      // No unpark is needed when resuming on the waiting thread itself, because a thread that is
      // running this code is not parked.
      if (!Equality.areEqual(current, target)) {
         LockSupport.unpark(target);
      }
   }
}
