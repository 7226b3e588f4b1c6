/*
 * A binding with no variables or observed fields: its only state is a dirty flag guarded by the
 * object's own lock. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * whether the flag is set, and executeBindings only clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.pelvefen.music.R;

public final class VolumeControlBindingImpl extends VolumeControlBinding {
    /**
     * Maps layout view ids to small integer indices, filled once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        // No field is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running the bindings only marks them clean.
            this.dirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.low_volume, 1);
        sViewsWithIds.put(R.id.volume, 2);
        sViewsWithIds.put(R.id.volume_state, 3);
    }

    public VolumeControlBindingImpl(EmptyMarker5 bindingComponent, View root, ImageView lowVolume, AppCompatSeekBar volume, LinearLayout volumeState, ImageView volumeStateIcon) {
        super(bindingComponent, root, lowVolume, volume, volumeState, volumeStateIcon);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks everything as dirty until the next executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
