/*
 * Moves an EndIconHost's text watcher from its previous EditText to the one a TextInputLayout now
 * holds. It then gives the new EditText to the host's delegate and applies that delegate again.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final EndIconHost host;

    public EditTextAttacher(EndIconHost endIconManager) {
        this.host = endIconManager;
    }

    public final void setEditText(TextInputLayout input) {
        EditTextWatcher textWatcher = this.host.textWatcher;
        EndIconHost host = this.host;
        // The EditText is the same as before, so return early and avoid adding the watcher twice.
        if (host.editText == input.getEditText()) {
            return;
        }
        if (host.editText != null) {
            host.editText.removeTextChangedListener(textWatcher);
            // The focus listener is cleared only while it still belongs to the delegate.
            if (host.editText.getOnFocusChangeListener() == host.getDelegate().getFocusListener()) {
                host.editText.setOnFocusChangeListener(null);
            }
        }
        host.editText = input.getEditText();
        if (host.editText != null) {
            host.editText.addTextChangedListener(textWatcher);
        }
        host.getDelegate().setEditText(host.editText);
        host.applyDelegate(host.getDelegate());
    }
}
