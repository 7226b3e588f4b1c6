package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

/**
 * The message CrossfadeController schedules on the active player where the fade into the next song
 * must begin; it starts the fade over the time the song has left.
 */
public final class CrossfadeTrigger implements PlayerMessage.Target {
    public final CrossfadeController controller;

    public CrossfadeTrigger(CrossfadeController controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        long remaining = controller.player.remainingMs();
        controller.startFade(remaining >= 50 ? remaining : 50L);
    }
}
