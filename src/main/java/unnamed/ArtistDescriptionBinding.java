/*
 * Finds the header's three views by id once and keeps a data-binding dirty mask. The binding has
 * no variables, so executeBindings only clears the mask, setVariable accepts every id without
 * effect and field changes never trigger a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvefen.music.R;

/** Binding of the artist screen's header (layout cs): the artist's image, name and expand button. */
public final class ArtistDescriptionBinding extends BindingBase2 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.artist_image, 1);
        VIEW_IDS.put(R.id.artist_name, 2);
        VIEW_IDS.put(R.id.expand, 3);
    }

    public final ImageView artistImage;
    public final TextView artistName;
    public final View expandButton;
    public long dirtyFlags = -1L;

    public ArtistDescriptionBinding(View view) {
        // mapBindings fills 4 slots. Slot 0 is the root view, and the others follow VIEW_IDS, so
        // artist_name lands in slot 2 and is cast to TextView below.
        this(view, BindingBase2.mapBindings(view, 4, null, VIEW_IDS));
    }

    private ArtistDescriptionBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.artistImage = (ImageView) bindings[1];
        this.artistName = (TextView) bindings[2];
        this.expandButton = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the mask to 0x1 and requests a rebind. hasPendingBindings then stays true until
        // executeBindings resets the mask to zero.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
