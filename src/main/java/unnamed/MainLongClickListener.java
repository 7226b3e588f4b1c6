/*
 * Long-click listener whose kind decides the target's type. Kind 0 casts the target to a
 * LyricsFragmentHolder and asks the main activity view model to edit the current song with the
 * edit-lyrics id. Any other kind starts selection on an ActivityHolder's view model. Both branches
 * consume the event by returning true.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivityViewModel;

public final class MainLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    /**
     * The target is cast according to kind in onLongClick, so its runtime type must match the kind
     * passed here.
     */
    public MainLongClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0:
                LyricsFragmentHolder lyricsHolder = (LyricsFragmentHolder) this.target;
                int i = LyricsFragmentHolder.LYRICS_ID;
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) lyricsHolder.activityViewModel.getValue();
                TimerViewModel timerViewModel = PlaybackQueueControls.store;
                mainActivityViewModel.editSong(PlaybackQueueControls.getCurrentSong(), R.id.edit_lyrics);
                return true;
            default:
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                activityHolder.viewModel.onSelectionStarted();
                return true;
        }
    }
}
