/*
 * Binding for a layout with a single TextView and no variables. setVariable accepts any id without
 * storing it, and executeBindings only clears the dirty flags under the instance lock, so binding
 * never changes the text view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvefen.music.R;
import android.widget.TextView;

public final class TextItemBinding extends BindingBase2 {
    public static final int DEFAULT_FLAGS = 0;
    public long mDirtyFlags;
    public final TextView textView;

    /** A search results header row. */
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast relies on DataBindingUtil producing a TextItemBinding for this layout.
        return (TextItemBinding) DataBindingUtil.inflate(inflater, R.layout.search_header_item, parent, attachToParent);
    }

    public TextItemBinding(View view) {
        // One slot and no id table; slot 0 is the text view.
        this(view, (TextView) BindingBase2.mapBindings(view, 1, null, null)[0]);
    }

    // The root text view is looked up before the base binding is set up.
    private TextItemBinding(View view, TextView textView) {
        super(null, view, 0);
        this.textView = textView;
        // -1 marks all bits pending; requestRebind then sets the flags to 1 and calls the base
        // invalidateAll.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first executeBindings clears the flags.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
