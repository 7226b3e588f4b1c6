/*
 * Binding for a layout with an image, pause and next controls, a seek bar and two fading text
 * views, whose view fields live in PlayerBarBinding. The public constructor maps the layout's
 * views once, and the private one casts each slot and passes it up. Its only bound behavior is
 * selecting titleView when a rebind runs. Rebinds follow a dirty-flag protocol under the instance
 * lock: requestRebind sets bit 1, executeBindings takes and clears the flags, and
 * hasPendingBindings reports any set bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.FadeInFadeOutTextView;
import com.pelvefen.music.widget.MediaSeekBar;

public final class NowPlayingBinding2 extends PlayerBarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public NowPlayingBinding2(View view) {
        // Nine slots: the ids in sViewsWithIds fill slots 2 to 8, while slots 0 and 1, the root
        // layout and a second text view, have no entry there; slot 6 is mapped but not passed to
        // the superclass.
        this(view, BindingBase2.mapBindings(view, 9, null, sViewsWithIds));
    }

    // The views are looked up once and handed over by their index in sViewsWithIds.
    private NowPlayingBinding2(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[4], (MediaSeekBar) bindings[8], (FadeInFadeOutTextView) bindings[5], (FadeInFadeOutTextView) bindings[1]);
        // -1 marks every bit dirty until the requestRebind call below sets the flags to 1.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_parent, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.pause, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.play_next_card, 6);
        sViewsWithIds.put(R.id.next, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 1 is set both by the initial -1 and by requestRebind, so every rebind selects the
        // title view again.
        if ((j & 1) != 0) {
            this.titleView.setSelected(true);
        }
    }
}
