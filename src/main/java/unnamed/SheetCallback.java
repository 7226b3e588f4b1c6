package unnamed;

import android.view.View;

/**
 * Told by the app's sheet behaviour (com.pelvefen.music.bottomsheet.BottomSheetBehavior) of its
 * sheet: when added and at the sheet's first layout, to take the sheet's current state, then of each state change and slide.
 */
public interface SheetCallback {
    /** Called when the callback is added and at the sheet's first layout, with the sheet in whatever state it already has. */
    default void onSheetUpdated() {
    }

    default void onStateChanged(View bottomSheet, int newState) {
    }

    /** How far the sheet is between collapsed (0) and expanded (1). */
    default void onSlide(float slideOffset) {
    }
}
