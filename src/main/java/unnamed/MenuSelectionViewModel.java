/*
 * View model holding the selected items as an observable insertion-ordered set, initially empty.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;

public final class MenuSelectionViewModel extends ViewModel {
   public final WrappedObjectError selectedItems = new WrappedObjectError(new LinkedHashSet<>());
}
