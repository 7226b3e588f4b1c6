/*
 * Data binding for the portrait tag editor layout. The constructor maps the inflated view tree
 * into nine slots, hands the typed views to TagEditorBinding, links the two included bindings and
 * marks everything dirty. executeBindings applies the app bar's layout state when bit 4 is set and
 * always forwards to the nested bindings, and the pending and invalidate methods reach the nested
 * bindings too.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.OtoAppBarLayout;

public final class TagEditorBindingImpl extends TagEditorBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public boolean showCover;
    public long dirtyFlags;

    static {
        // Slots 3 and 4 hold the included cover and tag-list bindings, both inside the view in
        // slot 2.
        String[] includeNames = {"include_tag_editor_cover", "include_edit_tags_list"};
        int[] included = {3, 4};
        int[] layouts = {R.layout.cp, R.layout.cm};
        INCLUDES = new IncludedLayouts(9);
        INCLUDES.setIncludes(2, included, layouts, includeNames);
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 5 to 8; slots 0 to 2 are the root CoordinatorLayout, the
        // app bar and the LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.btn_download_tags, 7);
        sViewsWithIds.put(R.id.eyebrow, 8);
    }

    public TagEditorBindingImpl(View root) {
        this(root, mapBindings(root, 9, INCLUDES, sViewsWithIds));
    }

    private TagEditorBindingImpl(View root, Object[] bindings) {
        // container gets null because this layout maps nothing into that role.
        super(null, root, (OtoAppBarLayout) bindings[1], (MaterialButton) bindings[7],
              (TextView) bindings[8], (TagEditorCoverBinding) bindings[3], (EditTagsListBinding) bindings[4],
              (NestedScrollView) bindings[6], null, (MaterialToolbar) bindings[5]);
        dirtyFlags = -1L;

        this.appBar.setTag(null);
        if (this.coverBinding != null) {
            this.coverBinding.containingBinding = this;
        }
        if (this.listBinding != null) {
            this.listBinding.containingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        // Flags are read and cleared under the same lock that invalidateAll and onFieldChange use,
        // so a change that arrives during a pass stays set for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 4L) != 0L) {
            BindingAdapters.setLayoutState(this.appBar, false, this.showCover, false, false, false, true, false, false);
        }
        // showCover is passed above before it is set here, so the first pass with bit 4 gives
        // false and any later one gives true.
        if ((dirty & 4L) != 0L) {
            this.showCover = true;
        }
        this.coverBinding.executePendingBindings();
        this.listBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.coverBinding.hasPendingBindings()) {
            return true;
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.coverBinding.invalidateAll();
        this.listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object) {
        EditTagsListBinding field = (EditTagsListBinding) object;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 marks the binding dirty, but executeBindings acts only on bit 4, so
                    // this change leads only to the nested rebinds.
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
