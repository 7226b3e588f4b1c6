package unnamed;

import android.os.MessageQueue;

/**
 * Shows the player theme's fragment once the main looper is idle, and stays registered until
 * showThemeFragment succeeds.
 */
public final class FragmentIdleHandler implements MessageQueue.IdleHandler {
    public final NowPlayingController controller;

    public FragmentIdleHandler(NowPlayingController controller) {
        this.controller = controller;
    }

    @Override
    public boolean queueIdle() {
        return !controller.showThemeFragment();
    }
}
