/*
 * Undoes end-icon setup on the host when the delegate is torn down. Only type 0 does anything;
 * other values leave the host as it is.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanup extends EndIconDelegate {

    public final int type;

    public EndIconCleanup(EndIconHost endIconHost, int type) {
        super(endIconHost);
        this.type = type;
    }

    @Override
    public void cleanup() {
        switch (type) {
            case 0:
                // Clears the stored listener, the one on the button and its accessibility
                // delegate, so long presses stop having any effect.
                host.endIconOnLongClickListener = null;
                CheckableImageButton button = host.endIconView;
                button.setOnLongClickListener(null);
                M3ActionBarContainerBackground.setAccessibilityDelegate(button, null);
                break;
        }
    }
}
