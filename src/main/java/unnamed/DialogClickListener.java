/*
 * Sends a click either to a bottom sheet dialog's outside-tap cancel logic or to a dismiss
 * handler, chosen by the kind fixed at construction.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.KeyEvent;
import android.view.View;

/**
 * One listener for two owners chosen by kind: 0 is a BottomSheetDialog touch-outside area, any
 * other value a DismissHandler. (The navigation menu's item clicks, the library's
 * own, are NavigationMenuClickListener.)
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    /**
     * For kind 0 the adapter must be a BottomSheetDialog, or the cast in onClick fails at click
     * time.
     */
    public DialogClickListener(KeyEvent.Callback adapter, int kind) {
        this.kind = kind;
        this.owner = adapter;
    }

    /**
     * The host must also be a BindingBase2, or the cast fails here at construction.
     */
    public DialogClickListener(DismissHandler host) {
        this.kind = 2;
        this.owner = (BindingBase2) host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BottomSheetDialog dialog = (BottomSheetDialog) this.owner;
                // Clicks are ignored while the dialog is not cancelable or not showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read once, defaulting to true; if it reads false,
                    // later taps skip cancel without reading it again.
                    if (!dialog.touchOutsideResolved) {
                        TypedArray attrs = dialog.getContext()
                                .obtainStyledAttributes(
                                        new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.cancelOnTouchOutside = attrs.getBoolean(0, true);
                        attrs.recycle();
                        dialog.touchOutsideResolved = true;
                    }
                    if (dialog.cancelOnTouchOutside) dialog.cancel();
                }
                break;
            }
            // Every kind other than 0 is treated as a dismiss handler.
            default:
                ((DismissHandler) ((BindingBase2) this.owner)).dismiss();
                break;
        }
    }
}
