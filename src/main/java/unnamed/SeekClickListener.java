/*
 * Click handler for seeking within the current track. It reads the position from
 * PlaybackQueueControls.service, shifts it by ten seconds and seeks the service to the bounded
 * target. Kind 0 then sets Unit on the view model's playBgTint, and any other kind sets it on
 * playIconTint.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.pelvefen.music.service.MusicService;
import kotlin.ranges.RangesKt;

import kotlin.Unit;

/**
 * Kind 0 steps back 10000 ms and any other kind steps forward 10000 ms. The target goes through
 * MathUtils2.clampInt with bounds 0 and PlaybackQueueControls.getSongDurationMillis(). For example, position 4000 on rewind gives -6000 before
 * bounding.
 */
public final class SeekClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerTintViewModel binding;

    public SeekClickListener(PlayerTintViewModel playerTintViewModel, int i) {
        this.kind = i;
        this.binding = playerTintViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayerTintViewModel viewModel = this.binding;
        switch (i) {
            case 0:
                // Throws NullPointerException if the view model is null, before any seek.
                viewModel.getClass();
                TimerViewModel timer = PlaybackQueueControls.store;
                // Without a service the position stays -1, and the seek below is skipped if the
                // service field is still null.
                int i2 = -1;
                MusicService rewindSource = PlaybackQueueControls.service;
                if (rewindSource != null) {
                    i2 = rewindSource.getPosition();
                }
                int coerceIn = MathUtils2.clampInt(i2 - 10000, 0, PlaybackQueueControls.getSongDurationMillis());
                MusicService rewindTarget = PlaybackQueueControls.service;
                if (rewindTarget != null) {
                    rewindTarget.seekTo(coerceIn);
                }
                // The tint is set whether or not a seek happened.
                viewModel.playBgTint.setValue(unit);
                return;
            default:
                viewModel.getClass();
                TimerViewModel timer2 = PlaybackQueueControls.store;
                MusicService forwardSource = PlaybackQueueControls.service;
                int position = forwardSource != null ? forwardSource.getPosition() : -1;
                int i5 = 10000;
                // Example: position 175000 in a 180000 ms track gives 185000, which is bounded
                // down to 180000.
                int coerceIn2 = MathUtils2.clampInt(position + i5, 0, PlaybackQueueControls.getSongDurationMillis());
                MusicService forwardTarget = PlaybackQueueControls.service;
                if (forwardTarget != null) {
                    forwardTarget.seekTo(coerceIn2);
                }
                viewModel.playIconTint.setValue(unit);
                return;
        }
    }
}
