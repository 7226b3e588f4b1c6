/*
 * Fragment base class that keeps a set of selected items in insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

abstract public class SelectionBase extends androidx.fragment.app.Fragment {

    public final LinkedHashSet selectedItems = new LinkedHashSet();
}
