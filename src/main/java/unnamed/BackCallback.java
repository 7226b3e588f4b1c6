package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * A back callback of the app's screens and sheets, enabled from the start; its subclasses handle
 * the press and, for predictive back, the gesture's start, progress and cancel.
 */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback() {
        super(true);
    }
}
