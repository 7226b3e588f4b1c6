/*
 * Abstract binding that holds typed references to the sort header's views for subclasses and
 * holders to use. Subclasses such as SortDialogBinding cast and pass in each view, and
 * BindingBase2 receives the binding component, the root and 0.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SortItemBinding extends BindingBase2 {
    /**
     * Each view comes already cast from the caller; the count parameter is stored as countText.
     */
    public SortItemBinding(EmptyMarker5 _bindingComponent, View _root, TextView count, ImageView gridViewButton, ImageView listViewButton, FrameLayout shuffleButton, FrameLayout sortArrow, LinearLayout sortButton, ConstraintLayout rootLayout, TextView sortLabel, LinearLayout viewTypeToggle) {
        super(_bindingComponent, _root, 0);
        this.countText = count;
        this.gridViewButton = gridViewButton;
        this.listViewButton = listViewButton;
        this.shuffleButton = shuffleButton;
        this.sortArrow = sortArrow;
        this.sortButton = sortButton;
        this.rootLayout = rootLayout;
        this.sortLabel = sortLabel;
        this.viewTypeToggle = viewTypeToggle;
    }

    /**
     * Always 0, set in the static block below.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * View taken from the count id in SortDialogBinding.
     */
    public final TextView countText;

    public final ImageView gridViewButton;

    public final ImageView listViewButton;

    public final FrameLayout shuffleButton;

    public final FrameLayout sortArrow;

    public final LinearLayout sortButton;

    /**
     * Root ConstraintLayout, slot 0 in SortDialogBinding; its tag is cleared there.
     */
    public final ConstraintLayout rootLayout;

    public final TextView sortLabel;

    public final LinearLayout viewTypeToggle;
}
