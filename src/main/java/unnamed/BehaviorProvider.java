package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelvefen.music.bottomsheet.BottomSheetBehavior;

/**
 * A sheet view that brings its own bottom sheet behavior: the CoordinatorLayout that holds it
 * attaches this behavior to it.
 */
public interface BehaviorProvider extends CoordinatorLayout.AttachedBehavior {
    @Override
    BottomSheetBehavior<?> getBehavior();
}
