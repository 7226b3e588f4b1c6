package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * Registers a back handler with the window of a view (API 33): a finished back gesture calls
 * handleBackInvoked. One callback at a time; registering again while one is held does nothing.
 */
public class ApiLevel33Helper {
    OnBackInvokedCallback callback;

    OnBackInvokedCallback createCallback(MaterialBackHandler handler) {
        return handler::handleBackInvoked;
    }

    /** priorityOverlay puts the handler before the others of the window. */
    public void register(MaterialBackHandler handler, View view, boolean priorityOverlay) {
        if (callback != null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        callback = createCallback(handler);
        dispatcher.registerOnBackInvokedCallback(
                priorityOverlay ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback);
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher != null && callback != null) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
        }
        callback = null;
    }
}
