/*
 * Accessibility delegate for the sheet that offers action 1048576 and marks the node dismissable
 * only while the dialog is cancelable, and cancels the dialog when that action is performed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BottomSheetDialog dialog;

    public DismissAccessibilityDelegate(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(
            View widget, AccessibilityNodeInfoCompat node) {
        // The platform node is unwrapped so setDismissable can be called on it alongside the
        // compat wrapper.
        AccessibilityNodeInfo unwrapped = node.unwrap();
        super.onInitializeAccessibilityNodeInfo(widget, node);
        // Checked each time node info is built, so it follows later setCancelable calls.
        if (this.dialog.cancelable) {
            node.addAction(1048576);
            unwrapped.setDismissable(true);
        } else {
            unwrapped.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // When not cancelable, or for any other action, the default handling decides the result.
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
