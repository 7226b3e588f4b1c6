/*
 * ActivityResultLauncher that holds no launcher of its own. Each call reads the real launcher from
 * a shared AtomicReference and forwards launch, unregister and getContract to it, so the reference
 * must be filled before use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.result.ActivityResultLauncher;

public final class LaunchRequestBridge extends ActivityResultLauncher {
    public final AtomicReference launcherHolder;

    public LaunchRequestBridge(AtomicReference launcherHolder) {
        this.launcherHolder = launcherHolder;
    }

    @Override
    public final void launch(Object input) {
        ActivityResultLauncher launcher = (ActivityResultLauncher)this.launcherHolder.get();
        if (launcher == null) {
            // Launching before the reference is set throws IllegalStateException instead of
            // silently dropping the request.
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        } else {
            launcher.launch(input);
        }
    }

    @Override
    public final void launch(Object input, androidx.core.app.ActivityOptionsCompat options) {
        ActivityResultLauncher launcher = (ActivityResultLauncher)this.launcherHolder.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input, options);
    }

    @Override
    public final void unregister() {
        // getAndSet(null) clears the holder atomically, so the real launcher is unregistered at
        // most once and later launches throw.
        ActivityResultLauncher launcher = (ActivityResultLauncher)this.launcherHolder.getAndSet(null);
        if (launcher != null) {
            launcher.unregister();
        }
    }

    @Override
    public final androidx.activity.result.contract.ActivityResultContract getContract() {
        // Does no null check, so it must be called only while a launcher is held.
        return ((ActivityResultLauncher)this.launcherHolder.get()).getContract();
    }
}
