/*
 * Saved-state provider that always returns a new empty Bundle. It fetches the host's delegate only
 * to dereference it, so a null delegate throws NullPointerException.
 */
package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class SavedStateSaver implements SavedStateProvider
{
    public final CompatActivity host;

    public SavedStateSaver(CompatActivity host) {
        this.host = host;
    }

    @Override
    public final Bundle saveState()
    {
        Bundle localBundle = new Bundle();
        ActivityDelegate localDelegate = host.getDelegate();
        localDelegate.getClass();

        return localBundle;
    }
}
