/*
 * Bundles one deferred action as a Runnable: a target, a kind and an argument, which run() casts
 * to the types that kind implies. Kind 0 navigates the main activity to a NavTarget, and kind 1
 * hands a typeface to a receiver. Kind 2 removes an operation from both the á and â collections of
 * a controller, and any other kind calls a function on a weakly held object.
 */
package unnamed;

import android.graphics.Typeface;

import com.pelvefen.music.activities.main.MainActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    MainActivity activity = (MainActivity) target;
                    NavTarget navTarget = (NavTarget) argument;
                    activity.getNavigationHelper().navigateTo(navTarget);
                    return;
                }
            case 1:
                ((TypefaceReceiver) target).setTypeface((Typeface) argument);
                return;
            case 2:
                {
                    androidx.fragment.app.au305 controller = (androidx.fragment.app.au305) target;
                    androidx.fragment.app.au318 operation = (androidx.fragment.app.au318) argument;
                    controller.á.remove(operation);
                    controller.â.remove(operation);
                    return;
                }
            default:
                {
                    // Every kind other than 0, 1 or 2 lands here, so the target must then be a
                    // WeakReference; a mismatched pairing throws ClassCastException.
                    Reference reference = (WeakReference) target;
                    UnaryFunction action = (UnaryFunction) argument;
                    Object referent = reference.get();
                    // A cleared reference skips the action without error.
                    if (referent != null) {
                        action.invoke(referent);
                    }
                    return;
                }
        }
    }
}
