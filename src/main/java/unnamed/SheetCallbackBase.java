package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The library's bottom sheet callback under the name the sheets use, with the hook for a sheet
 * laid out anew; the library keeps its own layout hook to itself, so only the app calls this one.
 */
public abstract class SheetCallbackBase extends BottomSheetBehavior.BottomSheetCallback {
    public void onViewChanged(View bottomSheet) {
    }
}
