package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.ExpandableTextView;

/**
 * Binding of the artist screen's footer (layout d7): a title, the expandable description and a
 * line for its link.
 */
public final class ExpandableItemBase extends BindingBase2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.description, 2);
        VIEW_IDS.put(R.id.link, 3);
    }

    public final TextView titleView;
    public final ExpandableTextView descriptionView;
    public final TextView linkView;
    public long dirtyFlags = -1L;

    public ExpandableItemBase(View view) {
        this(view, BindingBase2.mapBindings(view, 4, null, VIEW_IDS));
    }

    private ExpandableItemBase(View view, Object[] bindings) {
        super(null, view, 0);
        this.titleView = (TextView) bindings[1];
        this.descriptionView = (ExpandableTextView) bindings[2];
        this.linkView = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
