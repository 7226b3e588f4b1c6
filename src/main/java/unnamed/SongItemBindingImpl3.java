/*
 * Concrete binding for a song row: the constructor maps the inflated view into seven slots, passes
 * four of them to SongItemBinding4, clears the root's tag and requests a rebind. No variables are
 * bound, so executeBindings only resets dirtyFlags to zero, and setVariable accepts any id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.AutoGoneTextView;

public final class SongItemBindingImpl3 extends SongItemBinding4 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    public SongItemBindingImpl3(View view) {
        // Seven slots: slot 0 is the root, which VIEWS_WITH_IDS does not list, and slots 1–6
        // follow the ids put in the static block.
        this(view, mapBindings(view, 7, null, VIEWS_WITH_IDS));
    }

    private SongItemBindingImpl3(View view, Object[] bindings) {
        // The infoContainer field gets slot 0, the root ConstraintLayout, while the view with id
        // info_container is slot 3 and is cast to LinearLayout; the title is slot 4 and the
        // subtitle slot 5.
        super(null, view, (ShapeableImageView) bindings[2], (ConstraintLayout) bindings[0], (AutoGoneTextView) bindings[5], (TextView) bindings[4]);
        Guideline guideline = (Guideline) bindings[1];
        LinearLayout infoLayout = (LinearLayout) bindings[3];
        ImageView menu = (ImageView) bindings[6];
        this.dirtyFlags = -1L;
        // infoContainer holds the root here, so this line clears the root view's tag.
        this.infoContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.guideline_start, 1);
        VIEWS_WITH_IDS.put(R.id.image, 2);
        VIEWS_WITH_IDS.put(R.id.info_container, 3);
        VIEWS_WITH_IDS.put(R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.subtitle, 5);
        VIEWS_WITH_IDS.put(R.id.menu, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
