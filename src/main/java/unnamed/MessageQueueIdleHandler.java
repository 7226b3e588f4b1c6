/*
 * Retries showing the player fragment each time the main thread's queue goes idle. Returning false
 * unregisters the handler, which happens once the activity is destroyed or showThemeFragment
 * returns true.
 */
package unnamed;

import android.os.MessageQueue;

public final class MessageQueueIdleHandler implements MessageQueue.IdleHandler {
    public final NowPlayingController owner;

    public MessageQueueIdleHandler(NowPlayingController nowPlayingController) {
        this.owner = nowPlayingController;
    }

    @Override
    public final boolean queueIdle() {
        NowPlayingController nowPlayingController = this.owner;
        return (nowPlayingController.activity.isDestroyed() || nowPlayingController.showThemeFragment()) ? false : true;
    }
}
