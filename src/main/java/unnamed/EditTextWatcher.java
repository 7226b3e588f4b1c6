/*
 * Forwards edits of the watched text to the host's delegate: onBeforeTextChanged before each
 * change and onAfterTextChanged after it. The delegate is fetched on every call, so a swapped
 * delegate receives the later events.
 */
package unnamed;

import android.text.Editable;
import com.google.android.material.internal.TextWatcherAdapter;

public final class EditTextWatcher extends TextWatcherAdapter {
    public final EndIconHost host;

    public EditTextWatcher(EndIconHost endIconManager) {
        this.host = endIconManager;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.host.getDelegate().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.host.getDelegate().onBeforeTextChanged();
    }
}
