/*
 * Attaches one DecorViewDrawListener to the decor view of each FragmentActivity it is told about,
 * unless disabled is set.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class DrawListenerRegistrar implements FragmentAttachListener {

    public final Set windows;

    public volatile boolean disabled;

    public DrawListenerRegistrar() {
        // Backed by a WeakHashMap, so activities are held weakly. add returns false for an
        // activity already seen, which stops a second listener from being attached.
        Set seen = Collections.newSetFromMap(new WeakHashMap());
        this.windows = seen;
    }

    @Override
    public void onFragmentAttached(FragmentActivity stateListener) {
        if (this.disabled || !this.windows.add(stateListener)) {
            return;
        }

        final View target = stateListener.getWindow().getDecorView();
        target.getViewTreeObserver().addOnDrawListener(new DecorViewDrawListener(this, target));
    }
}
