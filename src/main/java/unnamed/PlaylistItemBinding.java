/*
 * Data binding for a playlist row that pushes a title, a subtitle and an image model into their
 * views, updating only what changed. Each setter stores its value, sets one bit of dirtyFlags,
 * notifies its property id and asks for a rebind. executeBindings then swaps the flags for zero
 * under the lock and updates each view whose bits are set. Bit 1 is the request manager, 2 the
 * title, 4 the image model, 8 the subtitle and 16 a full refresh.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.AutoGoneTextView;

public final class PlaylistItemBinding extends AbstractItemBinding {
    /**
     * Maps the menu view id to slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with
     * 16.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.menu, 4);
    }

    public PlaylistItemBinding(View view) {
        // Five slots: 0 is the root layout, 1 the image, 2 and 3 the two text views, and 4 the
        // menu.
        this(view, BindingBase2.mapBindings(view, 5, null, sViewsWithIds));
    }

    private PlaylistItemBinding(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[0], (AutoGoneTextView) bindings[3], (TextView) bindings[2]);
        ImageView menuView = (ImageView) bindings[4];

        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.setRootView(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        RequestManager albumActionListener;
        String str;
        Object obj;
        String str2;
        // The flags are read and cleared under one lock, so a setter that runs afterwards sets a
        // bit the next pass will see rather than one wiped out here.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        albumActionListener = this.albumActionListener;
        str = this.titleValue;
        obj = this.imageModel;
        str2 = this.subtitleValue;

        // A view is refreshed when its own bit or the full-refresh bit is set. 18 is 16 + 2 for
        // the title, 24 is 16 + 8 for the subtitle, and 21 below is 16 + 4 + 1 for the image,
        // which also depends on the request manager. With flags 2 only the title is bound, and
        // with 16 all three are.
        final long j4 = 18 & j;
        final long j5 = j & 24;

        if ((21 & j) != 0) {
            MathUtils2.bindImage(this.imageView, obj, albumActionListener);
        }
        if (j5 != 0) {
            CornerTreatment.bindText(this.subtitleView, str2);
        }
        if (j4 != 0) {
            CornerTreatment.bindText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set since the last executeBindings remains.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        // Returns false for every field id, so no observed field triggers a rebind here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any single bits, because 16 already refreshes
            // every view.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 4 is the request manager passed to bindImage, stored directly rather than
        // through a setter.
        if (4 == i) {
            final RequestManager clickListener = (RequestManager) obj;
            this.albumActionListener = clickListener;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        if (9 == i) {
            this.setTitleValue((String) obj);
            return true;
        } else if (2 == i) {
            this.setImageModel(obj);
            return true;
        } else if (7 == i) {
            this.setSubtitleValue((String) obj);
            return true;
        }
        // Unknown variable ids return false, so the caller can tell they were not applied.
        return false;
    }

    private void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        this.requestRebind();
    }

    private void setImageModel(Object obj) {
        this.imageModel = obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        this.requestRebind();
    }

    private void setSubtitleValue(String subtitleValue) {
        this.subtitleValue = subtitleValue;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        this.requestRebind();
    }

}
