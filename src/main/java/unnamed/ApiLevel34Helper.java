/*
 * Relays the whole predictive back gesture to a MaterialBackHandler, not just its completion.
 * Registering and unregistering are inherited unchanged from ApiLevel33Helper. Only createCallback
 * differs, so the one callback held is an OnBackAnimationCallback whose four events each map to
 * one handler method.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

import androidx.activity.BackEventCompat;

import com.google.android.material.motion.MaterialBackHandler;

/** The API 34 registrar: the handler also follows the gesture's start, progress and cancel. */
public final class ApiLevel34Helper extends ApiLevel33Helper {
    @Override
    OnBackInvokedCallback createCallback(MaterialBackHandler handler) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                // Each framework BackEvent is wrapped in a new BackEventCompat, the type the
                // handler methods take.
                handler.startBackProgress(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                handler.updateBackProgress(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                handler.handleBackInvoked();
            }

            @Override
            public void onBackCancelled() {
                handler.cancelBackProgress();
            }
        };
    }
}
