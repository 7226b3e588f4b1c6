/*
 * One click listener class serves several PlayerControlsFragment controls, with action choosing
 * the behaviour. Action 0 cycles the repeat mode on PlaybackQueueControls.service. Every other
 * action calls PlaybackQueueControls.stopPlayback.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsFragment;
import com.pelvefen.music.service.MusicService;

public final class PlayerControlsClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Only 0 is special-cased, so any other value, negative ones included,
     * stops playback.
     */
    public final int action;
    public final PlayerControlsFragment fragment;
    
    public PlayerControlsClickListener(final PlayerControlsFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final PlayerTintViewModel tintViewModel = (PlayerTintViewModel) this.fragment.tintViewModel.getValue();
                final PlaybackQueueControls handle = PlaybackQueueControls.INSTANCE;
                final MusicService service = PlaybackQueueControls.service;
                // The service is a static field that may be null; in that case the click is
                // ignored instead of failing.
                if (service != null) {
                    service.cycleRepeatMode();
                }
                break;
            }
            default: {
                final PlayerTintViewModel tintViewModel = (PlayerTintViewModel) this.fragment.tintViewModel.getValue();
                final PlaybackQueueControls handle = PlaybackQueueControls.INSTANCE;
                PlaybackQueueControls.stopPlayback();
                break;
            }
        }
    }
}
