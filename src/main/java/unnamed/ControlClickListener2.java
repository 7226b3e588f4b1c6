/*
 * Click handler for the player's previous and next controls, chosen by kind: 0 goes back and any
 * other value skips ahead. In both cases onClickAction runs first, then the shared
 * PlaybackQueueControls.service is driven when present. Finally Unit is set on one of the view
 * model's tint values.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.pelvefen.music.service.MusicService;

public final class ControlClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Action onClickAction;
    public final PlayerTintViewModel viewModel;

    public ControlClickListener2(Action action, PlayerTintViewModel playerTintViewModel, int i) {
        this.kind = i;
        this.onClickAction = action;
        this.viewModel = playerTintViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PlayerTintViewModel viewModel = this.viewModel;
        Action onClickAction = this.onClickAction;
        switch (i) {
            case 0:
                onClickAction.invoke();
                // Throws NullPointerException here if viewModel is null, after onClickAction has
                // already run.
                viewModel.getClass();
                MusicService service = PlaybackQueueControls.service;
                if (service != null) {
                    // Past two seconds into the track, restart it instead of going back
                    if (service.getPosition() > 2000) {
                        service.seekTo(0);
                    } else {
                        service.playPrevious();
                    }
                }
                // The tint is set even when no service exists.
                viewModel.playBgTint.setValue(unit);
                return;
            default:
                onClickAction.invoke();
                viewModel.getClass();
                TimerViewModel timer = PlaybackQueueControls.store;
                MusicService player = PlaybackQueueControls.service;
                if (player != null) {
                    player.playNext(true);
                }
                // Next sets playIconTint, while previous sets playBgTint.
                viewModel.playIconTint.setValue(unit);
                return;
        }
    }
}
