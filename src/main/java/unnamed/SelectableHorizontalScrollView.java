/*
 * Abstract HorizontalScrollView that is also an AdapterView item-selection listener; its
 * subclasses provide the listener methods.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableHorizontalScrollView() {
        super(null);
    }
}
