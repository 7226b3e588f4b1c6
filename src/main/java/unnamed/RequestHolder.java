/*
 * Binds the views of several layouts to one holder, with six generic slots and a kind number that
 * records which layout they came from. inflate builds the kind-4 binding. It inflates the layout
 * without attaching it, then looks up each required child by id in turn. Only when all four are
 * found does it construct the holder. getRoot casts the first slot back to the root class for the
 * kind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvefen.music.R;
import com.pelvefen.music.widget.ExpandableLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for several layouts; the layout is selected by {@link #kind}. Kinds 0, 1 and 6
 * (library copies) stand in PeriodQueueTracker, TaskRunnerCopy and HttpRequestCopy.
 */
public final class RequestHolder implements ViewBinding {

    // region Public Methods

    public static RequestHolder inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflate the layout
        View view = inflater.inflate(R.layout.ee, root, false);
        // Holds the id of the lookup in progress, so the code after the nested checks reports
        // exactly the id whose view was missing.
        int id;

        //  Views
        // -------

        // addButton
        id = R.id.add_button;
        FrameLayout addButton = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (addButton != null) {

            // In this layout the inflated root is a LinearLayout, and it is stored both as the
            // root and in the third slot.
            LinearLayout root2 = (LinearLayout) view; // root

            // icon
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (icon != null) {

                // label
                id = R.id.label;
                TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                if (label != null) {

                    // premiumIndicator
                    id = R.id.premium_indicator;
                    ImageView premiumIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (premiumIndicator != null) {

                        // Return the binding
                        return new RequestHolder(root2, addButton, root2, icon, label, premiumIndicator, 4);
                    }
                }
            }
        }

        // Missing viewId
        String missingId = view.getResources()
                .getResourceName(id);
        // Reached only when a required child is missing; for example, if the label lookup returns
        // null, id still equals R.id.label, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Each kind casts the first slot to its root class, and a mismatched view throws
        // ClassCastException; kind 7 and unknown kinds take the default LinearLayout cast.
        return switch (kind) {
            case 2 -> (LinearLayout) primary;
            case 3 -> (ConstraintLayout) primary;
            case 4 -> (LinearLayout) primary;
            case 5 -> (FrameLayout) primary;
            default -> (LinearLayout) primary;
        };
    }

    // endregion

    // region Variables

    public final int kind;

    /** The views of the layout; which view each slot holds depends on kind. */
    public final Object primary;
    /**
     * With kind 4 from inflate, these slots hold the add button, root, icon, label and premium
     * indicator, in that order.
     */
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;
    public Object extra2;

    // endregion

    // region Constructor

    public RequestHolder(ViewGroup root, View addButton, View imagePreview, View imageRemove, View imageUrl, View textClear, int layoutId) {
        // layoutId becomes kind, so callers pass the kind number here, as inflate passes 4.
        this.kind = layoutId;
        this.primary = root;
        this.secondary = addButton;
        this.tertiary = imagePreview;
        this.quaternary = imageRemove;
        this.extra = imageUrl;
        this.extra2 = textClear;
    }

    /**
     * Fixes kind to 7 and puts the summary layout in the first slot, which getRoot reads through
     * its default LinearLayout cast.
     */
    public RequestHolder(LinearLayout statsSummary, TextView avgValue, FlexboxLayout categoryStatsSection, LinearLayout rootLayout, ImageView minValue, TextView topItem, ExpandableLinearLayout topItemsSection, ExpandableLinearLayout totalValue, TextView breakdownSection, TextView categoryStatsSection2) {
        this.kind = 7;
        this.primary = statsSummary;
        this.secondary = rootLayout;
        this.tertiary = minValue;
        this.quaternary = topItem;
        this.extra = topItemsSection;
        this.extra2 = totalValue;
    }

    // endregion

    // region Static Methods

    // endregion
}
