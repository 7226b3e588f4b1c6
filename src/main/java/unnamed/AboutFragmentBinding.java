/*
 * Data-binding class for the about screen: the static block records which slots of an 18-entry
 * view array hold included layouts and which view ids map to which slots, and the constructor
 * reads the views out of that array. Dirty-flag bits drive executeBindings, which applies state to
 * the scroll view and app bar and then runs both child bindings. invalidateAll sets the
 * full-refresh bit, forwards to both children and asks for a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.OtoAppBarLayout;

public final class AboutFragmentBinding extends AbstractAboutBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final OtoAppBarLayout appBarLayout;
    public boolean isDirty;
    public long dirtyFlags = -1;

    static {
        // The size 18 matches the count passed to mapBindings, so every slot index used below must
        // stay under 18.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(18);
        includedLayouts = includedLayouts2;
        int[] iArr = {6};
        String[] strArr = {"item_support"};
        // Layout index 3 gets one include placed in slot 6 under the tag item_support; index 4
        // gets one in slot 5 under layout_links.
        includedLayouts2.setIncludes(3, iArr, new int[]{R.layout.ed}, strArr);
        int[] iArr2 = {5};
        String[] strArr2 = {"layout_links"};
        includedLayouts2.setIncludes(4, iArr2, new int[]{R.layout.ex}, strArr2);
        SparseIntArray rawFeedPics = new SparseIntArray();
        viewsWithIds = rawFeedPics;
        // Each id names the array slot that receives that view when mapBindings walks the tree.
        rawFeedPics.put(R.id.toolbar, 7);
        rawFeedPics.put(R.id.icon, 8);
        rawFeedPics.put(R.id.app_name, 9);
        rawFeedPics.put(R.id.version, 10);
        rawFeedPics.put(R.id.icon_parent, 11);
        rawFeedPics.put(R.id.app_instagram, 12);
        rawFeedPics.put(R.id.app_discord, 13);
        rawFeedPics.put(R.id.card, 14);
        rawFeedPics.put(R.id.filePath, 15);
        rawFeedPics.put(R.id.i_made_it_old, 16);
        rawFeedPics.put(R.id.i_made_it_now, 17);
    }

    public AboutFragmentBinding(View root) {
        // mapBindings fills the 18-entry array from the root before the private constructor reads
        // fixed slots from it.
        this(root, BindingBase2.mapBindings(root, 18, includedLayouts, viewsWithIds));
    }

    private AboutFragmentBinding(View view, Object[] bindings) {
        // Slots go to the parent by position: 13 and 12 become the two frames, 16 the text view, 2
        // the scroll view and 7 the toolbar.
        super(null, view, (FrameLayout) bindings[13], (FrameLayout) bindings[12], (ItemSupportBinding) bindings[5], (TextView) bindings[16], (NestedScrollView) bindings[2], (LinksBinding) bindings[6], (MaterialToolbar) bindings[7]);
        // Pointing each child binding back at this parent lets it refer to its container.
        if (itemSupport != null) {
            itemSupport.containingBinding = this;
        }
        scrollView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        appBarLayout = (OtoAppBarLayout) bindings[1];
        appBarLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        if (linksBinding != null) {
            linksBinding.containingBinding = this;
        }
        setRootTag(view);
        // Marks everything dirty and requests the first rebind once all fields are set.
        invalidateAll();
    }

    @Override // unnamed.BindingBase2
    public final void executeBindings() {
        long j;
        // Copying and resetting the flags under the lock keeps bits set during the apply pass for
        // the next one.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 4 comes only from invalidateAll. On the first pass isDirty is still false and is
        // passed as false; the step below then sets it, so later full refreshes pass true.
        if ((j & 4) != 0) {
            BindingAdapters.applyState(scrollView, false, false, false, this.isDirty, false, false, false, true);
            BindingAdapters.applyState(appBarLayout, false, this.isDirty, false, false, false, true, false, false);
        }
        if ((j & 4) != 0) {
            this.isDirty = true;
        }
        // Children run their own pending work on every pass, whatever this binding's bits were.
        itemSupport.executePendingBindings();
        linksBinding.executePendingBindings();
    }

    @Override // unnamed.BindingBase2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, and the children are asked only when none are set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return itemSupport.hasPendingBindings() || linksBinding.hasPendingBindings();
    }

    @Override // unnamed.BindingBase2
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces earlier bits with the single full-refresh bit.
            dirtyFlags = 4L;
        }
        itemSupport.invalidateAll();
        linksBinding.invalidateAll();
        requestRebind();
    }

    @Override // unnamed.BindingBase2
    public final boolean onFieldChange(int localFieldId, Object object) {
        LinksBinding binding = (LinksBinding) object;
        // Field id 0 sets bit 1 and reports the change as handled; any other id is ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.BindingBase2
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
