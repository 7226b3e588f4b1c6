/*
 * View binding for a screen holding fixed references to its views: toolbar, app bar, scroll view,
 * search input, cover and player area, progress indicator, text views and four control item
 * bindings. The constructor assigns each parameter to exactly one final field, and getRoot returns
 * the root ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelvefen.music.widget.OtoAppBarLayout;
import com.pelvefen.music.widget.SmoothScrollEditText;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {
    public final LinearLayout actionLayout;
    public final TextView actionLabel;
    public final ImageView actionImage;
    public final OtoAppBarLayout appBar;
    public final TextView artistText;
    public final MaterialToolbar toolbar;
    public final ConstraintLayout root;
    public final NestedScrollView scrollView;
    public final LinearProgressIndicator progressView;
    public final LinearLayout footerLayout;
    public final ImageView iconImage;
    public final ControlItemBinding quaternaryControl;
    public final LinearLayout controlsLayout;
    public final TextView titleText;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ControlItemBinding primaryControl;
    public final ControlItemBinding secondaryControl;
    public final ControlItemBinding tertiaryControl;
    public final LinearLayout bottomLayout;
    public final TextView durationView;
    public final ConstraintLayout playerLayout;
    public final ShapeableImageView coverImage;
    public final LinearLayout searchContainer;

    public final SmoothScrollEditText searchInput;
    public final ImageView thumbnailImage;

    /**
     * Arguments bind by position, not by name. history fills durationView, searchInputView fills
     * titleView and textView3 fills actionLabel. The four ControlItemBinding arguments become primary to
     * quaternary control in order. Callers must keep this order.
     */
    public MainLayoutBinding(ConstraintLayout rootView, OtoAppBarLayout appBar, TextView artistText,
                              NestedScrollView scrollView, ControlItemBinding cacheHolder2, ControlItemBinding cacheHolder22, ControlItemBinding cacheHolder23,
                              ControlItemBinding cacheHolder24, SmoothScrollEditText searchInput, LinearLayout searchContainer, ImageView imageView,
                              TextView titleText, ShapeableImageView shapeableImageView, LinearProgressIndicator progressIndicator,
                              TextView history, ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView2,
                              TextView textView3, LinearLayout linearLayout2, ImageView imageView3, TextView textView4, TextView searchInputView,
                              MaterialToolbar toolbar, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        // Every field is final and set only here, so the binding always points at the same views.
        // No argument is null-checked.
        this.root = rootView;
        this.appBar = appBar;
        this.artistText = artistText;
        this.scrollView = scrollView;
        this.primaryControl = cacheHolder2;
        this.secondaryControl = cacheHolder22;
        this.tertiaryControl = cacheHolder23;
        this.quaternaryControl = cacheHolder24;
        // searchInput is the SmoothScrollEditText. The similarly named searchInputView parameter
        // does not feed this field.
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        // The three unnamed ImageView parameters map in order to thumbnailImage, actionImage and
        // iconImage. Swapping them at a call site still compiles but binds the wrong views.
        this.thumbnailImage = imageView;
        this.titleText = titleText;
        this.coverImage = shapeableImageView;
        this.progressView = progressIndicator;
        this.durationView = history;
        // This second ConstraintLayout parameter becomes playerLayout, while the first becomes
        // root. getRoot returns only the first.
        this.playerLayout = constraintLayout;
        // The four numbered LinearLayout parameters go in order to controlsLayout, actionLayout,
        // bottomLayout and footerLayout. searchContainer is passed separately.
        this.controlsLayout = linearLayout;
        this.actionImage = imageView2;
        this.actionLabel = textView3;
        this.actionLayout = linearLayout2;
        this.iconImage = imageView3;
        // textView4 becomes subtitleView. titleText and titleView are two different TextViews
        // taken from different parameters.
        this.subtitleView = textView4;
        this.titleView = searchInputView;
        this.toolbar = toolbar;
        this.bottomLayout = linearLayout3;
        this.footerLayout = linearLayout4;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
