package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.R;

/**
 * The binding of an album or artist item (item_media_grid in a grid, item_media_list in a list):
 * the views AbstractItemViewHolder looks up, and its variables 2 item, 4 listener, 9 title and
 * 7 subtitle; a binding pass shows the title and subtitle.
 */
public final class ItemBinding extends BindingBase2 {
    public long mDirtyFlags;
    public Object item;
    public Object listener;
    public String title;
    public String subtitle;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemBinding(View view) {
        super(null, view, 0);
        this.titleView = view.findViewById(R.id.title);
        this.subtitleView = view.findViewById(R.id.subtitle);
        this.mDirtyFlags = -1L;
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean setVariable(int id, Object value) {
        switch (id) {
            case 2: this.item = value; break;
            case 4: this.listener = value; break;
            case 9: this.title = (String) value; break;
            case 7: this.subtitle = (String) value; break;
            default: return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.titleView.setText(this.title);
        if (this.subtitleView != null) {
            this.subtitleView.setText(this.subtitle);
        }
    }
}
