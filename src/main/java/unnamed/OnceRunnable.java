package unnamed;

/**
 * Delivers its lifecycle event at most once. ran is set only after the call returns, so if the
 * call throws, a later run tries again.
 */
public final class OnceRunnable implements Runnable {
   public final LifecycleEvent event;
   public boolean ran;
   public final LifecycleRegistry registry;

   public OnceRunnable(LifecycleRegistry registry, LifecycleEvent event) {
      Intrinsics.checkNotNullParameter(registry, "registry");
      Intrinsics.checkNotNullParameter(event, "event");
      this.registry = registry;
      this.event = event;
   }

   @Override
   public final void run() {
      if (!this.ran) {
         this.registry.handleLifecycleEvent(this.event);
         this.ran = true;
      }
   }
}
