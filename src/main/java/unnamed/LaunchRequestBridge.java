package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Launches through the launcher that RegistrationTask stores. Launching before it has run throws
 * IllegalStateException.
 */
public final class LaunchRequestBridge extends ResultLauncher {
    public final AtomicReference launcherHolder;

    public LaunchRequestBridge(AtomicReference launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final void launch(Object input) {
        ResultLauncher launcher = (ResultLauncher)this.launcherHolder.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        } else {
            launcher.launch(input);
        }
    }
}
