/*
 * A data binding for the playlist import dialog that only finds its views. VIEW_IDS maps each
 * child id to a slot, the constructor takes the content, progress and button views from those
 * slots, and the dirty flags only record whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.DialogButtonsLayout;

public final class ImportDialogBindingImpl extends ImportDialogBinding {
	/**
	 * Starts at -1, with all bits set, so the binding counts as pending until clearDirtyFlags
	 * runs.
	 */
	public long dirtyFlags = -1L;
	// Index 0 is the root; the bound views follow.
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.content, 1);
		VIEW_IDS.put(R.id.progress, 2);
		VIEW_IDS.put(R.id.dialog_buttons, 3);
	}

	public ImportDialogBindingImpl(View view) {
		// Four slots: the root at 0 and the three mapped views at 1 to 3, as VIEW_IDS assigns
		// them.
		this(view, BindingBase2.mapBindings(view, 4, null, VIEW_IDS));
	}

	private ImportDialogBindingImpl(View view, Object[] bindings) {
		super(null, view, (TextView) bindings[1], (CircularProgressIndicator) bindings[2], (DialogButtonsLayout) bindings[3]);
		((View) bindings[0]).setTag(null);
		setRootTag(view);
		// Marks the binding dirty and requests a rebind, so a first binding pass follows
		// construction.
		invalidateAll();
	}

	@Override
	public final void clearDirtyFlags() {
		synchronized (this) {
			this.dirtyFlags = 0;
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
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object value) {
		// No field is observed, so no change ever triggers a rebind.
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Returns true for any variable id without storing the value.
		return true;
	}
}
