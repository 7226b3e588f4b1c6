/*
 * Click handler whose constructor argument picks a player action: a deliberate crash, toggling
 * shuffle, cycling the repeat mode, posting message 12 to the service's playback handler, or
 * adjusting the sleep timer either way. Actions that need the music service read it from
 * PlaybackQueueControls and do nothing when it is null. Several ids share one behaviour, and ids 1
 * and 8 start no player action.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.activities.external.ExternalPlayerActivity2;
import com.pelvefen.music.fragments.player.bottomcontrols.PlayerBottomControlsMD3Fragment;
import com.pelvefen.music.service.MusicService;

public final class DebugMenuClickListener implements View.OnClickListener{
    public final int actionId;

    /**
     * No range check: any id other than 0 through 9 takes the default branch, which calls
     * adjustTime(true).
     */
    public DebugMenuClickListener(int i) {
        this.actionId = i;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        switch (i) {
            case 0:
                // The exception is thrown on purpose and not caught here, so the click crashes the
                // app.
                throw new RuntimeException("Manual crash triggered from About");
            case 1:
                int i2 = ExternalPlayerActivity2.classInitMarker;
                break;
            case 2:
                int i3 = LyricsFragmentHolder.classInitMarker;
                TimerViewModel musicStore = PlaybackQueueControls.store;
                MusicService musicService = PlaybackQueueControls.service;
                // Cases 2 and 6 toggle shuffle the same way and ignore the click when no service
                // is set.
                if (musicService != null) {
                    musicService.toggleShuffle();
                }
                break;
            case 3:
                int i4 = LyricsFragmentHolder.classInitMarker;
                TimerViewModel musicStore2 = PlaybackQueueControls.store;
                MusicService musicService2 = PlaybackQueueControls.service;
                if (musicService2 != null) {
                    PlaybackHandler playerHandler = musicService2.playerHandler;
                    if (playerHandler != null) {
                        // Cases 3 and 5 post the same message. A service whose playerHandler was
                        // never set throws an uninitialized-property error instead of being
                        // skipped.
                        PlaybackHandler.postMessage(playerHandler, 12, 0, 6);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerHandler");
                        // Never reached, since the call above always throws; it only ends the
                        // branch for the compiler.
                        throw null;
                    }
                }
                break;
            case 4:
                int i5 = LyricsFragmentHolder.classInitMarker;
                TimerViewModel musicStore3 = PlaybackQueueControls.store;
                // Cases 4 and 7 both cycle the repeat mode through this static helper, with no
                // service check made here.
                PlaybackQueueControls.cycleRepeatMode();
                break;
            case 5:
                int i6 = PlayerFragment.classInitMarker;
                TimerViewModel musicStore4 = PlaybackQueueControls.store;
                MusicService musicService3 = PlaybackQueueControls.service;
                if (musicService3 != null) {
                    PlaybackHandler playerHandler2 = musicService3.playerHandler;
                    if (playerHandler2 != null) {
                        PlaybackHandler.postMessage(playerHandler2, 12, 0, 6);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerHandler");
                        throw null;
                    }
                }
                break;
            case 6:
                int i7 = PlayerBottomControlsMD3Fragment.classInitMarker;
                TimerViewModel musicStore5 = PlaybackQueueControls.store;
                MusicService musicService4 = PlaybackQueueControls.service;
                if (musicService4 != null) {
                    musicService4.toggleShuffle();
                    break;
                }
                break;
            case 7:
                int i8 = PlayerBottomControlsMD3Fragment.classInitMarker;
                TimerViewModel musicStore6 = PlaybackQueueControls.store;
                PlaybackQueueControls.cycleRepeatMode();
                break;
            case 8:
                break;
            case 9:
                TimerViewModel musicStore7 = PlaybackQueueControls.store;
                MusicService musicService5 = PlaybackQueueControls.service;
                if (musicService5 != null) {
                    // Both a service and its sleep timer controller must exist. This case passes
                    // false to adjustTime, and the default passes true.
                    SleepTimerController sleepTimerController = musicService5.getSleepTimerController();
                    if (sleepTimerController != null) {
                        sleepTimerController.adjustTime(false);
                        break;
                    }
                }
                break;
            default:
                TimerViewModel musicStore8 = PlaybackQueueControls.store;
                MusicService musicService6 = PlaybackQueueControls.service;
                if (musicService6 != null) {
                    SleepTimerController sleepTimerController2 = musicService6.getSleepTimerController();
                    if (sleepTimerController2 != null) {
                        sleepTimerController2.adjustTime(true);
                        break;
                    }
                }
                break;
        }
    }
}
