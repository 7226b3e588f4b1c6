/*
 * Routes a click either to opening the premium dialog or to going to the current song's artist,
 * chosen by the action code given at construction.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.R;
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final NavigationDrawerController controller;

    public ActionClickListener(NavigationDrawerController navigationDrawerController, int i) {
        this.action = i;
        this.controller = navigationDrawerController;
    }

    public final void onClick(View view) {
        int i = this.action;
        NavigationDrawerController navigationDrawerController = this.controller;
        // Action 0 shows the premium dialog; any other value goes to the artist branch.
        switch (i) {
            case 0:
                new PremiumDialog().show(navigationDrawerController.getMainActivity().getSupportFragmentManager(), "premium_dialog");
                return;
            default:
                TimerViewModel timerViewModel = PlaybackQueueControls.store;
                // Does nothing while the current song has the empty placeholder's id. Otherwise it
                // calls toggleDrawer(true) and passes the song with the go_to_artist id to the
                // main view model.
                if (PlaybackQueueControls.getCurrentSong().getId() != SongScanner.EMPTY_SONG.getId()) {
                    navigationDrawerController.toggleDrawer(true);
                    navigationDrawerController.mainViewModel.handle(PlaybackQueueControls.getCurrentSong(), R.id.go_to_artist);
                    return;
                }
                return;
        }
    }
}
