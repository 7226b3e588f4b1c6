/*
 * Abstract base that stores one text view for subclasses and forwards marker and root to
 * BindingBase2.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public abstract class  AbstractTextBinding extends BindingBase2 {

    // views
    public final TextView text;

    public AbstractTextBinding(EmptyMarker5 dummy, View root, TextView text) {
        super(dummy, root, 0);
        this.text = text;
    }
}
