/*
 * Implements a one-way latch under the object's monitor. set flips signaled to true once and wakes
 * all waiters. await blocks until signaled, and awaitTimeout blocks until signaled or the deadline
 * passes, measured with SystemClock.elapsedRealtime. Neither throws InterruptedException:
 * interrupts are recorded and the interrupt flag is restored after waiting.
 */
package unnamed;

import android.os.SystemClock;
import com.google.android.gms.common.util.DefaultClock;

public final class ManualResetEvent {
   public final SharedConstants clock;
   public boolean signaled;

   public ManualResetEvent() {
      this(SharedConstants.defaultInstance);
   }

   public ManualResetEvent(SharedConstants clock) {
      this.clock = clock;
   }

   public final synchronized void await() {
      boolean interrupted = false;

      while (!this.signaled) {
         try {
            this.clock.getClass();
            this.wait();
         } catch (InterruptedException e) {
            interrupted = true;
         }
      }

      // Re-asserts an interrupt that arrived during wait, since the loop keeps waiting instead of
      // exiting.
      if (interrupted) {
         Thread.currentThread().interrupt();
      }
   }

   public final synchronized boolean awaitTimeout(long timeoutMs) {
      // Zero or negative timeouts only report the current state without blocking.
      if (timeoutMs <= 0L) {
         return this.signaled;
      }

      ((DefaultClock) this.clock).getClass();
      long startTime = SystemClock.elapsedRealtime();
      long endTime = timeoutMs + startTime;
      // For example, timeoutMs Long.MAX_VALUE with startTime 5000 wraps endTime negative, so the
      // call waits with no deadline.
      if (endTime < startTime) {
         // Overflow: wait without a deadline
         this.await();
      } else {
         boolean interrupted = false;

         long now;
         // Each pass waits only for the time left, then re-reads the clock, so spurious or early
         // wakeups keep the deadline.
         for (now = startTime; !this.signaled && now < endTime; now = startTime) {
            try {
               this.clock.getClass();
               this.wait(endTime - now);
            } catch (InterruptedException e) {
               interrupted = true;
            }

            ((DefaultClock) this.clock).getClass();
            startTime = SystemClock.elapsedRealtime();
         }

         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }

      return this.signaled;
   }

   public final synchronized void set() {
      if (this.signaled) {
         return;
      }

      // Repeat calls return early, so waiters are notified only on the first transition; there is
      // no reset.
      this.signaled = true;
      this.notifyAll();
   }
}
