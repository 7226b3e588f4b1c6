/*
 * Bundles the views of one layout under a LinearLayout root: a ConstraintLayout with TextViews, a
 * PreviewTokenLayout, two FlexboxLayouts and a TextView between them. The binding only stores
 * references and returns the root; it fills and lays out nothing itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.pelvefen.music.dialogs.splitsymbols.PreviewTokenLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Final fields tie each binding to one view tree; a re-inflated layout needs a new instance.
 */
public final class TokenPreviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    /**
     * Typed as the custom PreviewTokenLayout, so its own methods are reachable through this field
     * without a cast.
     */
    @NonNull
    public final PreviewTokenLayout previewLayout;
    @NonNull
    public final FlexboxLayout tokensLayout;
    @NonNull
    public final TextView tokenCountText;
    @NonNull
    public final FlexboxLayout chipsLayout;

    public TokenPreviewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull TextView tertiaryText,
            @NonNull PreviewTokenLayout previewLayout,
            @NonNull FlexboxLayout tokensLayout,
            @NonNull TextView tokenCountText,
            @NonNull FlexboxLayout chipsLayout) {
        super();
        this.rootView = rootView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.previewLayout = previewLayout;
        this.tokensLayout = tokensLayout;
        this.tokenCountText = tokenCountText;
        this.chipsLayout = chipsLayout;
    }

    /**
     * Returns rootView, the outer LinearLayout, not headerLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
