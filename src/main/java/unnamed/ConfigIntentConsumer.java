/*
 * Listener that tells the owner's fragment controller to dispatch a change, either for a
 * configuration change (kind 0) or, for any other kind, for an incoming Intent.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigIntentConsumer implements ValueConsumer {
    public final int kind;
    public final CompatActivity owner;


    public ConfigIntentConsumer(CompatActivity owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        // Each branch casts its value first, so a kind-0 consumer given anything but a
        // Configuration, or any other kind given anything but an Intent, throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                Configuration configuration = (Configuration) o;
                this.owner.fragmentController.dispatchChange();
                return;
            }
            default: {
                Intent intent = (Intent) o;
                this.owner.fragmentController.dispatchChange();
                return;
            }
        }
    }
}
