/*
 * On each pre-draw pass, moves the presenter's sheet view to follow the helper's current peek
 * height. It reads the helper's savedState, which must be a Presenter or null.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ParallaxPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SheetSnackbarHelper target;

    public ParallaxPreDrawListener(final SheetSnackbarHelper snackbarHelper) {
        this.target = snackbarHelper;
    }

    @Override
    public final boolean onPreDraw() {
        Presenter controller = (Presenter) this.target.savedState;
        if (controller != null) {
            int peekHeight = this.target.computePeekHeight();
            // When translationLocked is set, the sheet keeps its current translation. Otherwise,
            // an anchorY of 800 and a peek height of 200 give a translationY of 600.
            if (!controller.translationLocked) {
                controller.sheetView.setTranslationY(controller.anchorY - peekHeight);
            }
        }
        // Returning true lets the draw pass go ahead every time.
        return true;
    }
}
