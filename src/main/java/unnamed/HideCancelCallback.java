/*
 * Bottom sheet callback that cancels its dialog when the sheet reaches state 5, the hidden state;
 * slide events are ignored, so dragging alone never cancels.
 */
package unnamed;

import android.view.View;

public final class HideCancelCallback extends SheetCallbackBase {
    public final BottomSheetDialog dialog;

    public HideCancelCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        if (newState == 5) {
            this.dialog.cancel();
        }
    }
}
