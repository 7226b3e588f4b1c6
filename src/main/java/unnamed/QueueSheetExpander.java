package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pelvefen.music.R;

/** Expands or collapses the main screen's queue sheet (id queue_sheet) through its bottom-sheet behaviour. */
public final class QueueSheetExpander {
    public final Activity activity;

    public QueueSheetExpander(Activity activity) {
        this.activity = activity;
    }

    /** A screen without a queue sheet ignores the call. */
    public final void setExpanded(boolean expanded) {
        View sheet = activity.findViewById(R.id.queue_sheet);
        if (sheet instanceof BehaviorProvider) {
            ((BehaviorProvider) sheet).getBehavior().setState(expanded ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
