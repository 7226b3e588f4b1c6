/*
 * Waits for a view to be attached to a window, then asks it once to reapply window insets.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachInsetsListener implements View.OnAttachStateChangeListener {
    public final View view;

    public AttachInsetsListener(View view) {
        this.view = view;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        // Unregisters first, so the inset request happens only on the first attach after
        // registration.
        this.view.removeOnAttachStateChangeListener(this);
        // Reading the field makes sure ViewRegistry is initialized first.
        WeakHashMap map = ViewRegistry.viewMap;
        this.view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
    }
}
