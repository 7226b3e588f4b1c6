/*
 * Bottom sheet dialog that, once attached to a window, lays out edge to edge: it may make the
 * navigation bar transparent, stops the container and coordinator from fitting system windows and
 * installs inset listeners so padding is handled manually, then records the coordinator on the
 * owning fragment and opens with no collapsed state.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.view.View;
import android.view.Window;

import com.pelvefen.music.R;

public final class EdgeToEdgeDialog extends BottomSheetDialog {

    public final BaseBottomSheetFragment fragment;

    public EdgeToEdgeDialog(BaseBottomSheetFragment baseBottomSheetFragment, Context context, int theme) {
        super(context, theme);
        this.fragment = baseBottomSheetFragment;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        BaseBottomSheetFragment baseBottomSheetFragment = this.fragment;
        // In landscape the navigation bar is always made transparent; otherwise the theme decides
        boolean transparentNavBar = true;
        if (getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            TypedArray array = baseBottomSheetFragment.requireContext().getTheme().obtainStyledAttributes(new int[]{R.attr.te});
            // If the attribute lookup throws, transparentNavBar stays true and the navigation bar is
            // still made transparent.
            try {
                transparentNavBar = array.getBoolean(0, true);
            } catch (Exception e) {
            } finally {
                // Recycled in finally so the TypedArray is released even when the read fails.
                array.recycle();
            }
        }
        if (transparentNavBar) {
            Dialog dialog = baseBottomSheetFragment.dialog;
            // Uses the fragment's dialog field, not this dialog; when it or its window is null,
            // the colour stays unchanged.
            Window window = dialog != null ? dialog.getWindow() : null;
            if (window != null) {
                // Colour 0 is fully transparent.
                window.setNavigationBarColor(0);
            }
        }
        View containerView = findViewById(R.id.container);
        if (containerView != null) {
            containerView.setFitsSystemWindows(false);
            containerView.setOnApplyWindowInsetsListener(new WindowInsetsListener(0, baseBottomSheetFragment));
        }
        View coordinatorView = findViewById(R.id.coordinator);
        if (coordinatorView != null) {
            coordinatorView.setFitsSystemWindows(false);
            coordinatorView.setOnApplyWindowInsetsListener(InsetsListener.INSTANCE);
            DensityUtils.applyInsets(coordinatorView, 0, 0, 0, 0, 10);
        } else {
            coordinatorView = null;
        }
        // Set on every attach, and null when the layout has no coordinator view.
        baseBottomSheetFragment.coordinatorView = coordinatorView;
        // With skipCollapsed, the sheet moves straight between expanded and hidden.
        getBehavior().setSkipCollapsed(true);
    }
}
