package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.lifecycle.LifecycleOwner;

import com.pelvefen.music.R;

/**
 * Binding of the settings list layout (ce): a scroll view around the LinearLayout the rows go in.
 */
public final class SettingsListBinding extends BindingBase2 {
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
        super(null, root, 0);
        this.libraryView = (LinearLayout) bindings[1];
        setRootTag(root);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
