/*
 * Binds the list variant of a detail screen, which has a divider and a static toolbar in place of
 * a collapsing one. The public constructor maps 16 slots and passes the array through a private
 * constructor so it can feed the super call, with null for views this layout lacks. Setters store
 * the title or subtitle, set a dirty bit and request a rebind. executeBindings then takes and
 * clears the bits and updates the text. On a full rebind it also installs the scroll listener and
 * the inset handling. The included contextual toolbar is invalidated and executed together with
 * this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.AnimatedCollageView;
import com.pelvefen.music.widget.EmptyStateView;
import com.pelvefen.music.widget.MaxSizeTextView;
import com.pelvefen.music.widget.ShadowView;
import com.pelvefen.music.widget.fastscroll.FastScrollRecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ListDetailBinding extends BaseDetailBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    /**
     * False until the end of the first full rebind, so the inset calls receive false on the first
     * pass and true on later full rebinds.
     */
    public boolean componentHierarchy;
    // 1: included toolbar changed, 2: title, 4: subtitle, 8: full rebind
    public long dirtyFlags = -1L;

    public ListDetailBinding(View view) {
        // The static block at the end of the class fills includedLayouts and sViewsWithIds before
        // any instance is made.
        this(view, mapBindings(view, 16, includedLayouts, sViewsWithIds));
    }

    private ListDetailBinding(View view, Object[] bindings) {
        // Slot 0 is the root, 1 the toolbar, 2 the divider, 3 and 4 the title and subtitle, and 5
        // the included toolbar; the other slots come from sViewsWithIds. appBar,
        // collapsingToolbar, genreChips, genreChipsScroll and toolbarTitle receive null and stay
        // null for this binding.
        super(null, view, (AnimatedCollageView) bindings[7], null, null, (MaterialDivider) bindings[2], (EmptyStateView) bindings[15],
                null, null, (ImageView) bindings[6], (ContextualToolbarBinding) bindings[5],
                (FastScrollRecyclerView) bindings[14], (View) bindings[0], (ProgressBar) bindings[11],
                (TextView) bindings[4], (MaxSizeTextView) bindings[3], (MaterialToolbar) bindings[1], null);
        MaterialDivider dividerVertical = (MaterialDivider) bindings[13];
        ShadowView shadow1 = (ShadowView) bindings[9];
        ShadowView shadow2 = (ShadowView) bindings[10];
        Guideline guidelineHorizontal = (Guideline) bindings[8];
        Guideline guidelineVertical = (Guideline) bindings[12];

        this.divider.setTag(null);

        ContextualToolbarBinding contextualToolbar = this.contextualToolbar;
        if (contextualToolbar != null) {
            contextualToolbar.containingBinding = this;
        }

        this.rootView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);

        setRootTag(view);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String currentTitle = this.title;
        String currentSubtitle = this.subtitle;
        // 10 is title bit 2 plus full-rebind bit 8, and 12 is subtitle bit 4 plus 8. For example,
        // flags 4 updates only the subtitle, while flags 8 updates both texts and the layout
        // setup.
        long titleFlag = flags & 10;
        long subtitleFlag = flags & 12;
        long layoutFlag = flags & 8;

        if (layoutFlag != 0) {
            MaterialDivider dividerView = divider;
            RecyclerView recyclerView = list;
            // The listener is given the list and the divider together and is added only on full
            // rebinds.
            recyclerView.addOnScrollListener(new ScrollToTopListener(recyclerView, dividerView));
            // componentHierarchy still holds its value from before this pass, which is false on
            // the first full bind.
            BindingAdapters.applyInsets(subtitleView, false, false, false, componentHierarchy, false, false, false, true);
            BindingAdapters.applyToolbarInsets(toolbar, false, componentHierarchy, false, false, false, true, false, false);
        }

        if (subtitleFlag != 0) {
            TextViewBindingAdapter.setText(subtitleView, currentSubtitle);
        }
        if (titleFlag != 0) {
            // Only the large title is set, because this layout passes no collapsed toolbar title
            // view.
            TextViewBindingAdapter.setText(titleView, currentTitle);
        }

        if (layoutFlag != 0) {
            componentHierarchy = true;
        }

        // The included toolbar runs its own pending bindings on every pass.
        contextualToolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        return contextualToolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        contextualToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o) {
        ContextualToolbarBinding binding = (ContextualToolbarBinding) o;
        // Field id 0 is the included toolbar. It sets bit 1, which no mask in executeBindings
        // tests, so its only effect here is that hasPendingBindings reports true until the next
        // pass.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 10 and 8 match the ids that setTitle and setSubtitle pass to notifyPropertyChanged;
        // any other id returns false.
        if (10 == variableId) {
            setTitle((String) value);
            return true;
        }
        if (8 == variableId) {
            setSubtitle((String) value);
            return true;
        }
        return false;
    }

    @Override
    public final void setSubtitle(String value) {
        // The value is stored before the bit, so any pass that takes the bit also reads the new
        // value.
        this.subtitle = value;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    static {
        includedLayouts = new IncludedLayouts(16);
        // Slot 0, the root, includes the contextual toolbar layout at slot 5, which the
        // constructor casts to ContextualToolbarBinding.
        includedLayouts.setIncludes(
                0,
                new int[]{5},
                new int[]{R.layout.ii},
                new String[]{"viewstub_contextual_toolbar_2"}
        );

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.animated_collage, 7);
        sViewsWithIds.put(R.id.guideline_horizontal, 8);
        sViewsWithIds.put(R.id.gradient_1, 9);
        sViewsWithIds.put(R.id.gradient_2, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.guideline_vertical, 12);
        sViewsWithIds.put(R.id.divider_vertical, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.empty_state, 15);
    }
}
