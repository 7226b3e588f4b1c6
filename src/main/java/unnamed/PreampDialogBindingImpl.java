package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogButtonsLayout;

public final class PreampDialogBindingImpl extends PreampDialogBinding {
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding begins dirty.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.seekbar_with_tags, 1);
        sViewsWithIds.put(R.id.value_with_tags, 2);
        sViewsWithIds.put(R.id.seekbar_without_tags, 3);
        sViewsWithIds.put(R.id.value_without_tags, 4);
        sViewsWithIds.put(R.id.buttons, 5);
    }

    public PreampDialogBindingImpl(View view) {
        // Six slots: the root plus the five ids mapped above.
        this(view, BindingBase2.mapBindings(view, 6, null, sViewsWithIds));
    }

    private PreampDialogBindingImpl(View view, Object[] bindings) {
        // Slot indices must match sViewsWithIds: 1 and 3 are seek bars, 2 and 4 texts, 5 the
        // buttons.
        super(null, view, (DialogButtonsLayout) bindings[5], (AppCompatSeekBar) bindings[1], (AppCompatSeekBar) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        a̾(view);
        a̶();
    }

    @Override
    public final boolean a̴() {
        // Reads the flags under the same lock that writes them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a̶() {
        synchronized (this) {
            // Sets a single dirty bit; a̱ clears it and a̴ reports it.
            this.mDirtyFlags = 1;
        }
        a̼();
    }

    @Override
    public final boolean a̺(int i, Object obj) {
        return false;
    }

    @Override
    public final void a̱() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean à(int i, Object obj) {
        return true;
    }
}
