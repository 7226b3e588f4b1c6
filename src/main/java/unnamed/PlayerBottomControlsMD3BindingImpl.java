/*
 * Concrete binding for the Material 3 bottom controls that only maps views into fields. With no
 * variables or observed fields, executeBindings just clears the dirty flags, so the pending state
 * ends after the first binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvefen.music.R;

public final class PlayerBottomControlsMD3BindingImpl extends PlayerBottomControlsMD3Binding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toggle_lyrics, 1);
        sViewsWithIds.put(R.id.shuffle, 2);
        sViewsWithIds.put(R.id.timer_container, 3);
        sViewsWithIds.put(R.id.timer_text, 4);
        sViewsWithIds.put(R.id.iv_sleep_timer, 5);
        sViewsWithIds.put(R.id.repeat, 6);
        sViewsWithIds.put(R.id.iv_overflow, 7);
    }

    public PlayerBottomControlsMD3BindingImpl(View view) {
        this(view, BindingBase2.mapBindings(view, 8, null, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private PlayerBottomControlsMD3BindingImpl(View view, Object[] bindings) {
        // Slots follow sViewsWithIds: 5 is the sleep timer, 6 is repeat, 2 is shuffle and 4 is the
        // timer text; slots 1, 3 and 7 are mapped but not kept in fields.
        super(null, view,
                (LinearLayout) bindings[0],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[4]);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything, since this binding holds no
        // variables.
        return true;
    }
}
