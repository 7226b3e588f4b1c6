/*
 * Delivers one lifecycle event to a LifecycleRegistry at most once, however many times run is
 * called.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class OnceRunnable implements Runnable {
   public final Lifecycle.Event event;
   public boolean ran;
   public final LifecycleRegistry registry;

   public OnceRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(registry, "registry");
      Intrinsics.checkNotNullParameter(event, "event");
      this.registry = registry;
      this.event = event;
   }

   @Override
   public final void run() {
      // ran is set only after handleLifecycleEvent returns. If that call throws, the event is
      // attempted again on the next run.
      if (!this.ran) {
         this.registry.handleLifecycleEvent(this.event);
         this.ran = true;
      }
   }
}
