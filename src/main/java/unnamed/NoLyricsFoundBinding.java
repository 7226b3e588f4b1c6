/*
 * Binding for a layout with a root LinearLayout and two text views. It has no variables and
 * observes no fields, so each rebind just clears dirtyFlags, and the remaining methods track only
 * whether a rebind is owed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvefen.music.R;

public final class NoLyricsFoundBinding extends BaseItemBinding
{
    public long dirtyFlags = -1L;
    /**
     * Maps the two text view ids to slots 1 and 2. Slot 0 is the root container, whose tag is
     * cleared.
     */
    public static final SparseIntArray sViewIds;
    static
    {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.no_lyrics_found_text, 1);
        sViewIds.put(R.id.tap_to_edit, 2);
    }
    public NoLyricsFoundBinding(View view)
    {
        // Three slots: the root plus the two mapped views.
        this(view, BindingBase2.mapBindings(view, 3, null, NoLyricsFoundBinding.sViewIds));
    }
    // Receives the views mapped from the layout so they are looked up only once.
    private NoLyricsFoundBinding(View view, Object[] bindings)
    {
        super(null, view, (LinearLayout) bindings[0]);
        TextView noLyricsFoundText = (TextView)bindings[1];
        TextView tapToEdit = (TextView)bindings[2];
        ((LinearLayout) this.container).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    @Override
    public final boolean onFieldChange(final int n, final Object o)
    {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }
    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 1 is the only dirty bit. The field holds -1 until this runs from the
            // constructor.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public final void executeBindings()
    {
        synchronized(this)
        {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (this.dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(final int n, final Object o)
    {
        // Returns true for any id and value without storing anything.
        return true;
    }
}
