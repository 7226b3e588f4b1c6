/*
 * On restore, attaches every ViewModel held by the owner's ViewModelStore to the owner's
 * SavedStateRegistry and lifecycle. If the store holds any entries, it asks the registry to
 * recreate. Owners that are not ViewModelStoreOwners are rejected with IllegalStateException.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateRecreator implements SavedStateRecreatorContract {
   @Override
   public final void performRestore(SavedStateRegistryOwner owner) {
      if (owner instanceof ViewModelStoreOwner) {
         ViewModelStore store = ((ViewModelStoreOwner) owner).getViewModelStore();
         SavedStateRegistry registry = owner.getSavedStateRegistry();
         store.getClass();
         LinkedHashMap map = store.map;
         // Iterates over a copy of the keys, so the attach calls do not walk the live map.
         Iterator iterator = (new HashSet(map.keySet())).iterator();

         while (iterator.hasNext()) {
            String key = (String) iterator.next();
            Intrinsics.checkNotNullParameter(key, "key");
            ViewModel holder = (ViewModel) map.get(key);
            // Each key came from the map itself, so a null holder means a null value was stored
            // under it.
            Intrinsics.checkNotNull(holder);
            BundleBuilder.attachToRegistry(holder, registry, owner.getLifecycle());
         }

         // An empty store skips scheduleRecreate entirely.
         if (!(new HashSet(map.keySet())).isEmpty()) {
            registry.scheduleRecreate();
         }

      } else {
         throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner");
      }
   }
}
