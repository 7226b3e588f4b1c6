/*
 * Turns a user swipe on a player pager into a playback change. Scroll-state callbacks raise and
 * clear the dragging flag. A page selected while the flag is raised asks the music service to play
 * that queue index, passing whether it lies after or before the current position. Every type value
 * behaves the same.
 */
package unnamed;

import com.pelvefen.music.service.MusicService;

public final class PlayerPageChangeListener extends PageChangeCallback {

    public final int type;
    // True while the user drags the pager; only then does a page change switch the song.
    public boolean dragging;

    public PlayerPageChangeListener(int i) {
        type = i;
    }

    @Override
    public final void onPageSelected(int i) {
        SkipDirection direction;
        switch (this.type) {
            case 0:
                if (this.dragging) {
                    TimerViewModel store = PlaybackQueueControls.store;
                    int currentPosition = PlaybackQueueControls.getCurrentPosition();
                    // Selecting the page already playing skips the call. For example, with current
                    // 3, page 4 gives NEXT and page 2 gives PREVIOUS.
                    if (i != currentPosition) {
                        direction = i > currentPosition ? SkipDirection.NEXT : SkipDirection.PREVIOUS;
                        MusicService musicService = PlaybackQueueControls.service;
                        // With no service set, the swipe only changes the page.
                        if (musicService != null) {
                            musicService.playAt(i, false, direction);
                            break;
                        }
                    }
                }
                break;
            default:
                if (this.dragging) {
                    TimerViewModel store2 = PlaybackQueueControls.store;
                    int currentPosition2 = PlaybackQueueControls.getCurrentPosition();
                    if (i != currentPosition2) {
                        direction = i > currentPosition2 ? SkipDirection.NEXT : SkipDirection.PREVIOUS;
                        MusicService musicService2 = PlaybackQueueControls.service;
                        if (musicService2 != null) {
                            musicService2.playAt(i, false, direction);
                        }
                    }
                }
            break;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        switch (this.type) {
            case 0:
                // State 1 (dragging) raises the flag and state 0 (idle) clears it. Other states
                // leave the flag as it is, so a selection reported while the pager settles after
                // release still counts as a drag. Case 0 continues into the default branch, which
                // applies the same update again.
                if (i != 0) {
                    if (i == 1) {
                        this.dragging = true;
                    }
                } else {
                    this.dragging = false;
                }


            default:
                if (i != 0) {
                    if (i == 1) {
                        this.dragging = true;
                    }
                } else {
                    this.dragging = false;
                }
        }
    }
}
