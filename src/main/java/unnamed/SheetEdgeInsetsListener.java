package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Installed by an edge-to-edge BottomSheetDialog on its container: on each new set of insets the
 * sheet's EdgeToEdgeCallback is replaced by one for those insets, tied to the dialog's window.
 */
public final class SheetEdgeInsetsListener implements OnApplyWindowInsetsListener {
    public final BottomSheetDialog dialog;

    public SheetEdgeInsetsListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        EdgeToEdgeCallback previous = dialog.edgeToEdgeCallback;
        if (previous != null) {
            dialog.behavior.removeBottomSheetCallback(previous);
        }
        EdgeToEdgeCallback callback = new EdgeToEdgeCallback(dialog.bottomSheet, insets);
        dialog.edgeToEdgeCallback = callback;
        callback.attachWindow(dialog.getWindow());
        dialog.behavior.addBottomSheetCallback(callback);
        return insets;
    }
}
