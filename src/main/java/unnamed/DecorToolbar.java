package unnamed;

import android.view.Window;

/**
 * Receives the window callback and the window title.
 */
public interface DecorToolbar {

    // region Public Methods

    void setWindowCallback(final Window.Callback windowCallback);

    void setWindowTitle(final CharSequence windowTitle);

    // endregion
}
