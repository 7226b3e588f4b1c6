package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Result of the check the app runs a second after start: false once Google Play services turn out
 * to be missing, outdated or failing.
 */
public final class GlobalSignalSource {
    public static final MutableLiveData result = new MutableLiveData();

    private GlobalSignalSource() {
    }
}
