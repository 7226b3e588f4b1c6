/*
 * Shows cover candidates in a RecyclerView list and marks the one whose id matches selectedId. A
 * full bind sets the selection without animation and attaches a click handler. A bind carrying the
 * "selection" payload only re-applies the selection, animated, so a caller that changes selectedId
 * can notify rows with that payload. View holders are built by checking each required child view
 * by hand, and recycled holders drop any running animator.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.pelvefen.music.R;

import java.util.List;

/**
 * Adapter that highlights the item whose id equals {@link #selectedId}.
 */
public final class SelectableItemAdapter extends DiffListAdapter<CoverCandidate, ItemHolder2> {

    /**
     * Read at every bind; changing it shows nothing until the affected rows are rebound.
     */
    public String selectedId;

    public final SwitchLambda listener;

    public SelectableItemAdapter(SwitchLambda switchLambda) {
        // diffCallback is declared below but is static, so it is initialized when the class loads,
        // before any constructor runs.
        super(diffCallback);
        this.listener = switchLambda;
    }

    public static final OvershootInterpolator overshootInterpolator = new OvershootInterpolator(2.0f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    public static final MediaDiffCallback diffCallback = new MediaDiffCallback(7);

    @Override
    public final void onBindViewHolder(ItemHolder2 recyclerViewHolder, int int1) {
        CoverCandidateViewHolder viewHolder = (CoverCandidateViewHolder) recyclerViewHolder;
        CoverCandidate item = (CoverCandidate) getItem(int1);
        // The item is marked as selected by comparing its id with selectedId.
        boolean selected = u456u593.ā(item.id, selectedId);
        // The false flag gives a full bind without the selection animation.
        viewHolder.bind(item, selected, false);

        ((android.widget.LinearLayout) viewHolder.binding.root).setOnClickListener(new ClickHandler(this, 7, item));
    }

    @Override
    public final void onBindViewHolder(ItemHolder2 recyclerViewHolder, int int1, List list) {
        CoverCandidateViewHolder viewHolder = (CoverCandidateViewHolder) recyclerViewHolder;
        // A "selection" payload only rebinds the selection state, animated.
        if (list.contains("selection")) {
            CoverCandidate item = (CoverCandidate) getItem(int1);
            boolean selected = u456u593.ā(item.id, selectedId);
            viewHolder.bind(item, selected, true);
        } else {
            onBindViewHolder(viewHolder, int1);
        }
    }

    @Override
    public final ItemHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
        View view = inflater.inflate(R.layout.d3, viewGroup, false);
        // missingId is updated before each lookup, so when a lookup returns null it names that
        // view. For example, a layout without dim reports dim's resource name.
        int missingId = R.id.check_halo;
        android.widget.FrameLayout checkHalo = (android.widget.FrameLayout) BindingUtils.findChildViewById(view, R.id.check_halo);
        if (checkHalo != null) {
            missingId = R.id.dim;
            View dim = BindingUtils.findChildViewById(view, R.id.dim);
            if (dim != null) {
                missingId = R.id.image;
                com.google.android.material.imageview.ShapeableImageView image = (com.google.android.material.imageview.ShapeableImageView) BindingUtils.findChildViewById(view, R.id.image);
                if (image != null) {
                    missingId = R.id.inner;
                    android.widget.FrameLayout inner = (android.widget.FrameLayout) BindingUtils.findChildViewById(view, R.id.inner);
                    if (inner != null) {
                        missingId = R.id.label;
                        TextView label = (TextView) BindingUtils.findChildViewById(view, R.id.label);
                        if (label != null) {
                            missingId = R.id.meta_separator;
                            TextView metaSeparator = (TextView) BindingUtils.findChildViewById(view, R.id.meta_separator);
                            if (metaSeparator != null) {
                                missingId = R.id.ring;
                                View ring = BindingUtils.findChildViewById(view, R.id.ring);
                                if (ring != null) {
                                    // The root must be a LinearLayout. It is passed to the binding
                                    // twice, as the root and as one of the named views.
                                    android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) view;
                                    missingId = R.id.size;
                                    TextView sizeText = (TextView) BindingUtils.findChildViewById(view, R.id.size);
                                    if (sizeText != null) {
                                        missingId = R.id.source;
                                        TextView sourceText = (TextView) BindingUtils.findChildViewById(view, R.id.source);
                                        if (sourceText != null) {
                                            CoverCandidateBinding binding = new CoverCandidateBinding(rootLayout, checkHalo, dim, image, label, metaSeparator, ring, rootLayout, sizeText, sourceText);
                                            return new CoverCandidateViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails fast with the resource name of the first required child not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewRecycled(ItemHolder2 recyclerViewHolder) {
        CoverCandidateViewHolder viewHolder = (CoverCandidateViewHolder) recyclerViewHolder;
        // Cancelling stops a selection animation from the previous item continuing on a holder
        // reused for another row. The field is then cleared so the next bind starts fresh.
        android.animation.Animator animator = viewHolder.currentAnimator;
        if (animator != null) {
            animator.cancel();
        }
        viewHolder.currentAnimator = null;
    }
}
