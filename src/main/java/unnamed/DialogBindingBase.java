/*
 * Base for dialog view bindings that keeps a title TextView and a DialogScaffold, and passes NO_ID
 * (0) as the third argument to BindingBase2.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.widget.DialogScaffold;

public abstract class DialogBindingBase extends BindingBase2 {
    public static final int NO_ID = 0;

    public final TextView titleView;
    public final DialogScaffold scaffold;

    public DialogBindingBase(final EmptyMarker5 _bindingComponent, final View _root, final TextView titleView, final DialogScaffold dialogView) {
        super(_bindingComponent, _root, NO_ID);
        this.titleView = titleView;
        this.scaffold = dialogView;
    }
}
