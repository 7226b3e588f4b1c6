/*
 * Keeps a multi-selection of items in a view model scoped to the host fragment and exposes it as a
 * transformed flow. Selection calls mutate the LinkedHashSet held by the view model in place and
 * publish that same set again only when its contents changed. An observer registered with the
 * owner's lifecycle reacts to each change. Selectability and change reports go to the listener,
 * while a callback's active flag and an attached adapter drive starting and leaving selection
 * mode, and both are released when the owner is destroyed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.LifecycleOwner;

public final class MenuSelectionController implements SelectionTracker {
   /**
    * Holds the listener argument cast to a Fragment, not the host argument, so the listener must
    * be a Fragment or the constructor throws ClassCastException.
    */
   public final androidx.fragment.app.Fragment host;
   public final Action2 selectionFlow;
   public final MenuSelectionViewModel viewModel;
   public final int menuType;
   /**
    * Set to null on destroy; a null callback means selection mode counts as inactive.
    */
   public Callback2 callback;
   public BaseSectionedAdapter adapter;

   public MenuSelectionController(androidx.fragment.app.Fragment host, LifecycleOwner owner, MenuSelectionListener listener, int menuType, Callback2 callback) {
      this.host = (androidx.fragment.app.Fragment)listener;
      this.menuType = menuType;
      this.callback = callback;
      ViewModelFactory4 vmFactory = new ViewModelFactory4(1);
      // The view model lives in the host fragment's store, so constructing again with the same
      // host returns the same instance.
      ViewModelStore viewModelStore = host.getViewModelStore();
      CreationExtras defaultViewModelCreationExtras = host.getDefaultViewModelCreationExtras();
      Intrinsics.checkNotNullParameter(viewModelStore, "store");
      Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
      ViewModelProvider provider = new ViewModelProvider(viewModelStore, vmFactory, defaultViewModelCreationExtras);
      KClass modelClass = ReflectionFactory.getOrCreateKotlinClass(MenuSelectionViewModel.class);
      String canonicalName = modelClass.getQualifiedName();
      // getQualifiedName returns null for local and anonymous classes, which cannot be keyed this
      // way.
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      } else {
         // The key matches the default key ViewModelProvider builds from a class, so default
         // lookups of this class share the instance.
         String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
         this.viewModel = (MenuSelectionViewModel)provider.get(key, modelClass);
         ObservableValue selectedItemsValue = this.viewModel.selectedItems;
         // The flow is derived once from the selected set through the mapping function, and
         // getSelectionFlow returns that same object.
         this.selectionFlow = Action2.transform(selectedItemsValue, new MappingFunction(5));
         ClickHandler2 receiver = new ClickHandler2(14, this);
         selectedItemsValue.observe(owner, new FunctionObserver(6, receiver));
         // Registers cleanup so the callback and adapter are released when the owner is destroyed.
         owner.getLifecycle().addObserver(new ViewModelClearObserver(this));
      }
   }

   /**
    * Forwards to the listener held in host, as isSelectable below also does.
    */
   @Override
   public final void onSelectionChanged(ArrayList menuItems, int margin, ItemHolder2 callback) {
      ((MenuSelectionListener)this.host).onSelectionChanged(menuItems, margin, callback);
   }

   @Override
   public final boolean isSelectable(ItemHolder2 holder, Object menuItem) {
      return ((MenuSelectionListener)this.host).isSelectable(holder, menuItem);
   }

   public final void clearSelection() {
      MenuSelectionViewModel selectionViewModel = this.viewModel;
      Object value = selectionViewModel.selectedItems.getValue();
      // A null set fails the check before it is cast.
      Intrinsics.checkNotNull(value);
      Collection items = (LinkedHashSet)value;
      // An empty set is left alone, so observers are not notified when nothing changes.
      if (!items.isEmpty()) {
         items.clear();
         // The same instance is set again after clearing it in place, so observers see the
         // now-empty contents.
         selectionViewModel.selectedItems.setValue(items);
      }
   }

   public final Action2 getSelectionFlow() {
      return this.selectionFlow;
   }

   public final boolean exitSelectionIfActive() {
      Callback2 currentCallback = this.callback;
      // Both a non-null callback and its active flag are required; otherwise nothing is cleared
      // and false is returned.
      if ((currentCallback != null) && (currentCallback.active)) {
         this.clearSelection();
         return true;
      } else {
         return false;
      }
   }

   public final boolean isSelectionActive() {
      Callback2 currentCallback = this.callback;
      return currentCallback != null && currentCallback.active;
   }

   public final void onSelectionCleared() {
      this.clearSelection();
      // With no adapter attached, only the view model set is cleared; otherwise the adapter's own
      // selected set is emptied and every item gets the click payload.
      BaseSectionedAdapter currentAdapter = this.adapter;
      if (currentAdapter != null) {
         currentAdapter.getSelectedItems().clear();
         currentAdapter.insertItems(currentAdapter.items.size(), BaseSectionedAdapter.PAYLOAD_CLICK);
      }

   }

   public final void onSelectionStarted() {
      BaseSectionedAdapter currentAdapter = this.adapter;
      // Passes the long-press payload over the full item count, and does nothing when no adapter
      // is attached.
      if (currentAdapter != null) {
         currentAdapter.insertItems(currentAdapter.items.size(), BaseSectionedAdapter.PAYLOAD_LONG);
      }

   }

   public final void setAdapter(BaseSectionedAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void updateSelection(Object data, boolean selected) {
      MenuSelectionViewModel selectionViewModel = this.viewModel;
      // The result of asCollection is copied into a new LinkedHashSet, so duplicates collapse
      // before the merge.
      LinkedHashSet items = new LinkedHashSet((Collection)DensityUtils.asCollection(data));
      ObservableValue selectedItemsValue = selectionViewModel.selectedItems;
      Object value = selectedItemsValue.getValue();
      Intrinsics.checkNotNull(value);
      Collection selection = (LinkedHashSet)value;
      boolean changed;
      // addAll and removeAll report whether the set changed: selecting {a,b} while {a} is held
      // adds b and returns true, while deselecting {c} from {a,b} returns false.
      if (selected) {
         changed = selection.addAll(items);
      } else {
         changed = selection.removeAll(items);
      }

      // Only a real change is published, so observers are not woken for a no-op.
      if (changed) {
         selectedItemsValue.setValue(selection);
      }

   }

   @Override
   public final void addSelection(LinkedHashSet items) {
      ObservableValue selectedItemsValue = this.viewModel.selectedItems;
      Object value = selectedItemsValue.getValue();
      Intrinsics.checkNotNull(value);
      Collection selection = (LinkedHashSet)value;
      // Unlike updateSelection, the given set is merged directly without a copy.
      if (selection.addAll(items)) {
         selectedItemsValue.setValue(selection);
      }

   }

}
