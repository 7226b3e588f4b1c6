/*
 * Builds the binding by collecting the layout's views with mapBindings into a two-slot array,
 * where VIEW_IDS sends the library_view id to slot 1. The private constructor then reads that slot
 * as the LinearLayout the settings rows go in.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleOwner;

import com.pelvefen.music.R;

/**
 * Binding of the settings list layout (ce): a scroll view around the LinearLayout the rows go in.
 */
public final class SettingsListBinding extends ViewOnlyBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.library_view, 1);
    }

    public final LinearLayout libraryView;
    public LifecycleOwner lifecycleOwner;

    public SettingsListBinding(View root) {
        this(root, BindingBase2.mapBindings(root, 2, null, VIEW_IDS));
    }

    private SettingsListBinding(View root, Object[] bindings) {
        super(root);
        this.libraryView = (LinearLayout) bindings[1];
        setRootTag(root);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }
}
