/*
 * Binding for a song row in a LinearLayout. The constructor maps the layout into four slots (image
 * 0, container 1, title 2, subtitle 3) and keeps a dirty-flag word guarded by this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvefen.music.R;

public final class SongItemBinding extends SongItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
    }

    public SongItemBinding(View[] views) {
        // The slot count 4 must exceed the highest index in sViewsWithIds, which is 3.
        this(views, BindingBase2.mapBindings(views, 4, sViewsWithIds));
    }

    private SongItemBinding(View[] views, Object[] bindings) {
        // The base constructor takes the subtitle before the title, so slot 3 is passed before
        // slot 2.
        super(null, views[0], (ImageView) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        imageView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(views);
        // Marks the binding dirty and requests a rebind, so the views are bound once after
        // creation.
        invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj) {
        return false;
    }
}
