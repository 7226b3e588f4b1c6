/*
 * Schedules a saved-state recreation once, at the first ON_START event the observer receives. It
 * then detaches from the given lifecycle, so later start events have no effect. The lifecycle is
 * stored separately from the event source.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.lifecycle.LifecycleEventObserver;

public final class StartEventObserver implements LifecycleEventObserver {
   public final Lifecycle lifecycle;
   public final SavedStateRegistry registry;

   public StartEventObserver(Lifecycle lifecycle, SavedStateRegistry registry) {
      this.lifecycle = lifecycle;
      this.registry = registry;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      if (event == Lifecycle.Event.ON_START) {
         // Removes itself before scheduling, so the registry is asked only once per registration.
         this.lifecycle.removeObserver(this);
         this.registry.scheduleRecreate();
      }

   }
}
