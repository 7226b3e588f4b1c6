/*
 * Data-binding class for a layout holding a container, title, subtitle, seek bar and counter. The
 * constructor collects the views into six slots through mapBindings, tags the root and marks
 * everything dirty. There are no bindable variables, so executeBindings only clears the dirty
 * flag. Every read and write of dirtyFlags synchronizes on this object.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvefen.music.R;

public final class PlayerSeekBarBinding extends BindingBase {

    public long dirtyFlags;
    public static final SparseIntArray sIdsToViews;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIdsToViews = sparseIntArray;
        // Slot 0 holds the root, which is read back below as the ConstraintLayout, so the child
        // ids start at slot 1.
        sparseIntArray.put(R.id.container, 1);
        sIdsToViews.put(R.id.title, 2);
        sIdsToViews.put(R.id.subtitle, 3);
        sIdsToViews.put(R.id.seek_bar, 4);
        sIdsToViews.put(R.id.counter, 5);
    }

    public PlayerSeekBarBinding(View[] viewArray) {
        super(null, viewArray[0], 0);
        // -1 sets every bit until invalidateAll narrows it to the single flag this binding uses.
        this.dirtyFlags = -1L;

        Object[] objArray = mapBindings(viewArray, 6, sIdsToViews);

        LinearLayout linearLayout = (LinearLayout) objArray[1];
        TextView counterText = (TextView) objArray[5];
        AppCompatSeekBar seekBar = (AppCompatSeekBar) objArray[4];
        TextView subtitleText = (TextView) objArray[3];
        TextView titleText = (TextView) objArray[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArray[0];

        constraintLayout.setTag(null);

        setRootTag(viewArray);
        invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * There are no observed fields, so a field change never marks the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
