/*
 * Applies a toolbar offset to the main fragment when called with the main activity, and subtracts
 * a dimension from it when the playback queue holds songs. Example: offset 300 with a non-empty
 * queue and a 56-pixel dimension applies 244, and an empty queue applies 300.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivity;
import com.pelvefen.music.fragments.main.main.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToolbarOffsetApplier implements Function1 {
    public final MainFragment fragment;
    public final float offset;

    public ToolbarOffsetApplier(MainFragment mainFragment, float f) {
        this.fragment = mainFragment;
        this.offset = f;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        MainActivity mainActivity = (MainActivity) obj;
        MainFragment mainFragment = this.fragment;
        // Does nothing while the fragment's binding is null.
        if (mainFragment.binding != null) {
            TimerViewModel timerViewModel = PlaybackQueueControls.store;
            float queueOffset = PlaybackQueueControls.getQueueSongs().isEmpty() ? 0 : mainFragment.getResources().getDimensionPixelSize(R.dimen.age);
            mainFragment.applyToolbarOffset(this.offset - queueOffset);
        }
        return Unit.INSTANCE;
    }
}
