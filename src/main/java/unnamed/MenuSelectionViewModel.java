package unnamed;

import java.util.LinkedHashSet;

public final class MenuSelectionViewModel extends TaggedCloseableHolder {
   /**
    * Starts as an empty insertion-ordered set, which the controller mutates in place and re-posts.
    */
   public final WrappedObjectError selectedItems = new WrappedObjectError(new LinkedHashSet<>());
}
