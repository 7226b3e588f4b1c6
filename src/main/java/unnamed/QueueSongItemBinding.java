/*
 * Concrete binding for a song card item. mapBindings fills five slots from the id table, and the
 * root card, image and title go to SongCardBinding, while the artist label and arrow are mapped
 * but not kept here. Like the cover binding, it tracks one dirty flag under the object's lock,
 * binds no variables and observes no fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelvefen.music.R;

public final class QueueSongItemBinding extends SongCardBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * -1 until the constructor calls invalidateAll, which sets 1. clearDirtyFlags sets 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers index the mapped array: 1 image, 2 artist label, 3 title and 4 arrow, with
        // slot 0 left for the root card.
        VIEWS_WITH_IDS.put(R.id.image, 1);
        VIEWS_WITH_IDS.put(R.id.artist_label, 2);
        VIEWS_WITH_IDS.put(R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.arrow, 4);
    }

    public QueueSongItemBinding(View view) {
        // 5 is the slot count: the root plus the four ids in the table.
        this(view, mapBindings(view, 5, null, VIEWS_WITH_IDS));
    }

    // Takes the views found by mapBindings so they can be handed to the superclass constructor.
    private QueueSongItemBinding(View view, Object[] mapped) {
        super(null, view, (ShapeableImageView) mapped[1], (MaterialCardView) mapped[0], (TextView) mapped[3]);
        // The card's tag is cleared after mapping.
        cardView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read of the flag is locked. The result is returned after the lock is
            // released.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
