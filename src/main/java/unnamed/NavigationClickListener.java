/*
 * Click handler that asks the main view model to act on the song playing at click time: kind 0
 * requests going to its artist, and any other kind requests going to its album.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.activities.main.MainActivityViewModel;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivityViewModel viewModel;

    public NavigationClickListener(MainActivityViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        int i = kind;
        MainActivityViewModel mainActivityViewModel = viewModel;
        switch (i) {
            case 0:
                TimerViewModel timerViewModel = PlaybackQueueControls.store;
                // The song is read when the click happens, not when the listener is built, so it
                // follows song changes.
                mainActivityViewModel.handle(PlaybackQueueControls.getCurrentSong(), R.id.go_to_artist);
                break;
            // Every kind other than 0, negative values included, lands here.
            default:
                TimerViewModel timerViewModel2 = PlaybackQueueControls.store;
                mainActivityViewModel.handle(PlaybackQueueControls.getCurrentSong(), R.id.go_to_album);
                break;
        }
    }
}
