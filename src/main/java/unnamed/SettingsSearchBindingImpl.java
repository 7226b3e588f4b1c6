/*
 * Concrete binding for the settings search layout: a static table pairs view ids with array
 * indexes, and the constructor maps the view tree once, passes the typed entries up and marks the
 * binding dirty. executeBindings applies insets to the app bar and scroll list whenever the single
 * dirty bit is set, and a flag flips after the first run so later runs pass a different value. No
 * variables are accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay;
import com.pelvefen.music.widget.OtoAppBarLayout;

public final class SettingsSearchBindingImpl extends SettingsSearchBinding {
    /**
     * Indexes 3 to 10 are found by view id; the lower indexes are not listed and mapBindings finds
     * those views through their binding tags, which is why their tags are cleared afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts false, so the first executeBindings passes false and every later one passes true.
     */
    public boolean isEnabled;
    /**
     * The initial -1 counts as pending until invalidateAll replaces it with 1.
     */
    public long dirtyBits = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.parent, 3);
        sparseIntArray.put(R.id.toolbar, 4);
        sparseIntArray.put(R.id.search_container, 5);
        sparseIntArray.put(R.id.search_glyph, 6);
        sparseIntArray.put(R.id.search_input, 7);
        sparseIntArray.put(R.id.search_clear, 8);
        sparseIntArray.put(R.id.list, 9);
        sparseIntArray.put(R.id.search_overlay, 10);
    }

    public SettingsSearchBindingImpl(View view) {
        // 11 is the array size, one slot for each index from 0 to 10.
        this(view, BindingBase2.mapBindings(view, 11, null, sViewsWithIds));
    }

    // The view array is mapped once and shared by all constructor arguments.
    private SettingsSearchBindingImpl(View view, Object[] views) {
        super(null, view,
                (OtoAppBarLayout) views[1],
                (FrameLayout) views[0],
                (LinearLayout) views[9],
                (NestedScrollView) views[2],
                (ImageButton) views[8],
                (ConstraintLayout) views[5],
                (EditText) views[7],
                (SettingsSearchOverlay) views[10],
                (MaterialToolbar) views[4]);
        this.appBar.setTag(null);
        this.parent.setTag(null);
        this.list.setTag(null);
        setRootTag(view);
        // Sets the dirty bit and asks for a rebind, so insets are applied at least once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so an invalidateAll from another thread
            // is either seen now or left for the next pass.
            j = this.dirtyBits;
            this.dirtyBits = 0;
        }
        long j2 = 1 & j;
        if (j2 != 0) {
            BindingAdapters.applyInsets(this.appBar, false, this.isEnabled, false, false, false, true, false, false);
            BindingAdapters.applyInsets(this.list, false, false, false, this.isEnabled, false, false, false, true);
        }
        if (j2 != 0) {
            // Example: the first pass after construction sends false to both calls and then sets
            // the flag; a later invalidateAll sends true.
            this.isEnabled = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returning false reports that no variable id is recognized.
        return false;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return true;
    }
}
