/*
 * Routes one layout-change callback to several unrelated targets, choosing the action by the kind
 * number given at construction. The target object is cast to a type that depends on kind, so the
 * two must be paired correctly or the cast fails. Kind 1 applies drawer corner radii, 2 adjusts a
 * label container's padding by its line count, 3 applies a pending show or hide to a floating
 * action button, 4 positions and animates a search overlay in, and 5 tells the tag editor that
 * layout is ready.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvefen.music.fragments.settings.search.SettingsSearchOverlay;
import com.pelvefen.music.fragments.tageditor.TagEditorFragment;
import com.pelvefen.music.widget.PlayButtonParent;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {

    public final int kind;

    public final Object target;

    public LayoutChangeHandler(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right,
                                     int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean isMultiLine;
        switch (kind) {
            case 0:
                throw null;

            case 1:
                // Kinds 1 to 5 detach themselves first, so they act on the first layout only.
                v.removeOnLayoutChangeListener(this);
                NavigationDrawerController.applyCornerRadii((NavigationDrawerController) target);
                return;

            case 2:
                v.removeOnLayoutChangeListener(this);
                Presenter presenter = (Presenter) target;
                Context context = presenter.context;

                // The line count is known only after layout, which is why this runs on a layout
                // pass. A multi-line label gets 14 dp top and bottom padding and a 1 dp icon top
                // margin. A single-line label gets 12 dp and no margin. Horizontal padding is kept
                // as it is.
                if (presenter.label.getLineCount() > 1) {
                    isMultiLine = true;
                } else {
                    isMultiLine = false;
                }
                float f = isMultiLine ? 14.0f : 12.0f;
                View containerView = presenter.container;
                int paddingTop = DensityUtils.dpToPxInt(f, context);
                int paddingEnd = DensityUtils.dpToPxInt(f, context);
                int paddingStart = containerView.getPaddingLeft();
                containerView.setPadding(paddingStart, paddingTop, containerView.getPaddingRight(), paddingEnd);
                if (presenter.icon.getVisibility() == 0) {
                    int topMargin = 0;
                    if (isMultiLine) {
                        topMargin = DensityUtils.dpToPxInt(1.0f, context);
                    }
                    DensityUtils.updateMargins(presenter.icon, 0, topMargin, 0, 0, 13);
                    return;
                }
                return;

            case 3:
                v.removeOnLayoutChangeListener(this);
                PlayButtonParent parent = (PlayButtonParent) target;
                FloatingActionButton fab = parent.fab;

                if (u456u593.ā(parent.pendingVisibility, Boolean.TRUE)) {
                    fab.show();
                } else {
                    fab.hide();
                }
                // The pending value is cleared once it has been applied, so a later request starts
                // from null.
                parent.pendingVisibility = null;
                return;

            case 4:
                v.removeOnLayoutChangeListener(this);
                SettingsSearchOverlay overlay = (SettingsSearchOverlay) target;
                PathInterpolator pathInterpolator = SettingsSearchOverlay.ACCELERATE_INTERPOLATOR;
                // The anchor is recomputed from the finished layout before the overlay animates
                // in.
                overlay.updateAnchorPosition();
                SettingsSearchOverlay.animateIn(overlay);
                return;

            case 5:
                v.removeOnLayoutChangeListener(this);
                ((TagEditorFragment) target).onLayoutReady();
                return;

        }
    }
}
