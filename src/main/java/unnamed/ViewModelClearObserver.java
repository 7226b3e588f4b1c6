/*
 * Lifecycle observer that, when the owner is destroyed, drops the controller's callback and
 * adapter so neither is referenced after destruction.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ViewModelClearObserver implements DefaultLifecycleObserver {
   public final MenuSelectionController controller;

   public ViewModelClearObserver(MenuSelectionController controller) {
      this.controller = controller;
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      // Afterwards isSelectionActive reports false, and starting or clearing a selection skips the
      // adapter.
      this.controller.callback = null;
      this.controller.adapter = null;
   }
}
