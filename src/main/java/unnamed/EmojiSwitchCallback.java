/*
 * Keeps a weak reference to a SwitchCompat. Both execute and onStart ask the switch to refresh its
 * text for emoji support, and do nothing once the switch has been collected.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class EmojiSwitchCallback extends ActionBase {
    /**
     * Weak, so a pending callback does not keep the switch alive.
     */
    public final WeakReference viewRef;

    public EmojiSwitchCallback(SwitchCompat switchCompat) {
        this.viewRef = new WeakReference(switchCompat);
    }

    @Override
    public final void execute() {
        SwitchCompat switchCompat = (SwitchCompat) this.viewRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }
    }

    @Override
    public final void onStart() {
        SwitchCompat switchCompat = (SwitchCompat) this.viewRef.get();
        if (switchCompat != null) {
            switchCompat.onEmojiCompatInitializedForSwitchText();
        }
    }
}
