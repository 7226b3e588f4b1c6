package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.pelvefen.music.R;

/**
 * Binding for the stats card with no bound variables. Views are found once via mapBindings: slot 0
 * is the root card, and slots 3, 5, 7 and 9 hold the value fields. Each label and guide takes a
 * slot but gets no field. dirtyFlags is guarded by this object's lock. invalidateAll sets it to 1
 * and requests a rebind. clearDirtyFlags resets it to 0, and hasPendingBindings reports whether it
 * is nonzero.
 */
public final class StatsCardBindingImpl extends StatsCardBinding {
	/**
	 * Starts with every bit set, so the binding counts as pending even before the constructor's
	 * invalidateAll.
	 */
	public long dirtyFlags = -1L;
	// Maps layout view ids to their index in the bindings array.
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.eyebrow, 1);
		VIEW_IDS.put(R.id.title, 2);
		VIEW_IDS.put(R.id.value_plays, 3);
		VIEW_IDS.put(R.id.label_plays, 4);
		VIEW_IDS.put(R.id.value_listened, 5);
		VIEW_IDS.put(R.id.label_listened, 6);
		VIEW_IDS.put(R.id.value_songs, 7);
		VIEW_IDS.put(R.id.label_songs, 8);
		VIEW_IDS.put(R.id.value_top_track, 9);
		VIEW_IDS.put(R.id.label_top_track, 10);
		VIEW_IDS.put(R.id.center_guide, 11);
	}

	public StatsCardBindingImpl(View view) {
		// Twelve slots: slot 0 for the root plus the eleven ids numbered 1 to 11 above.
		this(view, BindingBase2.mapBindings(view, 12, null, VIEW_IDS));
	}

	private StatsCardBindingImpl(View view, Object[] bindings) {
		// Slots are reordered to match the superclass parameters: 5 is listened, 3 plays, 7 songs
		// and 9 top track.
		super(null, view, (MaterialCardView)bindings[0], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[7], (TextView)bindings[9]);
		this.card.setTag(null);
		setRootTag(view);
		// Marks the binding dirty and schedules its first rebind.
		invalidateAll();
	}

	@Override
	public final void clearDirtyFlags() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int fieldId, Object value) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Accepts any variable id without storing anything.
		return true;
	}
}
