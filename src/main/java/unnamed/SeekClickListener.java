package unnamed;

import android.view.View;

import com.pelvefen.music.service.MusicService;
import kotlin.ranges.RangesKt;

/**
 * Kind 0 steps back 10000 ms and any other kind steps forward 10000 ms. The target goes through
 * u3f2u5b8.a̎ with bounds 0 and ju7a8.ȧ(). For example, position 4000 on rewind gives -6000 before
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
        pu5c1 unit = pu5c1.à;
        PlayerTintViewModel viewModel = this.binding;
        switch (i) {
            case 0:
                viewModel.getClass();
                TimerViewModel timer = ju7a8.à;
                // With no service the position stays -1, so the rewind candidate is -10001. The
                // seek happens only if the second read of the service is non-null.
                int i2 = -1;
                MusicService rewindSource = ju7a8.â;
                if (rewindSource != null) {
                    i2 = rewindSource.getPosition();
                }
                int coerceIn = RangesKt.coerceIn(i2 - 10000, 0, ju7a8.ȧ());
                MusicService rewindTarget = ju7a8.â;
                if (rewindTarget != null) {
                    rewindTarget.seekTo(coerceIn);
                }
                viewModel.playBgTint.setValue(unit);
                return;
            default:
                viewModel.getClass();
                TimerViewModel timer2 = ju7a8.à;
                MusicService forwardSource = ju7a8.â;
                // A missing service gives -1 here, so the forward candidate is 9999.
                int position = forwardSource != null ? forwardSource.getPosition() : -1;
                int i5 = 10000;
                int coerceIn2 = RangesKt.coerceIn(position + i5, 0, ju7a8.ȧ());
                MusicService forwardTarget = ju7a8.â;
                if (forwardTarget != null) {
                    forwardTarget.seekTo(coerceIn2);
                }
                viewModel.playIconTint.setValue(unit);
                return;
        }
    }
}
