/*
 * Data binding for the landscape tag editor layout, filling TagEditorBinding from twelve mapped
 * slots and leaving appBar null. The constructor links the nested cover and tag-list bindings to
 * this binding and marks everything dirty. executeBindings applies layout state to the list and
 * toolbar when bit 4 is set and always runs the nested bindings, while hasPendingBindings and
 * invalidateAll also reach the nested ones.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.pelvefen.music.R;

public final class TagEditorLandscapeBindingImpl extends TagEditorBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public boolean showCover;
    public long dirtyFlags;

    static {
        // There are two include groups: the cover binding in slot 4 sits inside the view in slot
        // 0, and the tag-list binding in slot 5 sits inside the LinearLayout in slot 3.
        String[] firstNames = {"include_tag_editor_cover"};
        int[] firstIds = {4};
        int[] firstLayouts = {R.layout.cp};
        INCLUDES = new IncludedLayouts(12);
        INCLUDES.setIncludes(0, firstIds, firstLayouts, firstNames);
        String[] secondNames = {"include_edit_tags_list"};
        int[] secondIds = {5};
        int[] secondLayouts = {R.layout.cm};
        INCLUDES.setIncludes(3, secondIds, secondLayouts, secondNames);
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 11; slots 0 to 3 are the container, toolbar, scroll
        // list and LinearLayout.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.guideline_horizontal, 7);
        sViewsWithIds.put(R.id.guideline_vertical, 8);
        sViewsWithIds.put(R.id.divider_vertical, 9);
        sViewsWithIds.put(R.id.btn_download_tags, 10);
        sViewsWithIds.put(R.id.eyebrow, 11);
    }

    public TagEditorLandscapeBindingImpl(View root) {
        this(root, mapBindings(root, 12, INCLUDES, sViewsWithIds));
    }

    private TagEditorLandscapeBindingImpl(View root, Object[] bindings) {
        // appBar is null here, so code using TagEditorBinding cannot rely on it with this layout.
        super(null, root, null, (MaterialButton) bindings[10],
              (TextView) bindings[11], (TagEditorCoverBinding) bindings[4],
              (EditTagsListBinding) bindings[5], (NestedScrollView) bindings[2],
              (ConstraintLayout) bindings[0], (MaterialToolbar) bindings[1]);
        MaterialDivider divider = (MaterialDivider) bindings[6];
        MaterialDivider dividerVertical = (MaterialDivider) bindings[9];
        Guideline guidelineHorizontal = (Guideline) bindings[7];
        Guideline guidelineVertical = (Guideline) bindings[8];
        // -1 sets every bit until invalidateAll below replaces it with 4.
        dirtyFlags = -1L;

        if (this.coverBinding != null) {
            this.coverBinding.containingBinding = this;
        }
        if (this.listBinding != null) {
            this.listBinding.containingBinding = this;
        }
        this.list.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.container.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty = 0L;
        // Read and clear happen under the lock that invalidateAll and onFieldChange share, so a
        // flag set during a pass waits for the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 4L) != 0L) {
            // The list and the toolbar both receive showCover, in different argument positions.
            BindingAdapters.setLayoutState(this.list, false, false, false, this.showCover, false, false, false, true);
            BindingAdapters.setLayoutState(this.toolbar, false, this.showCover, false, false, false, true, false, false);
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
