package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Offers the platform dismiss action (1048576, ACTION_DISMISS) on the sheet only while the dialog
 * is cancelable.
 */
public final class DismissAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BottomSheetDialog dialog;

    public DismissAccessibilityDelegate(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View widget, NodeInfoCompat node) {
        AccessibilityNodeInfo unwrapped = node.unwrapped;
        platformDelegate.onInitializeAccessibilityNodeInfo(widget, unwrapped);
        if (this.dialog.cancelable) {
            node.addAction(1048576);
            unwrapped.setDismissable(true);
        } else {
            unwrapped.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Dismiss cancels a cancelable dialog; otherwise, and for every other action, the base
        // delegate decides.
        if (action == 1048576) {
            BottomSheetDialog dialog = this.dialog;
            if (dialog.cancelable) {
                dialog.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
