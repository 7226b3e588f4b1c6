/*
 * Static helpers for the platform back-invocation API: find a view's dispatcher, wrap a Runnable
 * as a callback, and register or remove it. Register and remove take Object and cast, so pass them
 * the objects returned here.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatchCompat {
   public static OnBackInvokedDispatcher getBackDispatcher(View root) {
      return root.findOnBackInvokedDispatcher();
   }

   public static OnBackInvokedCallback wrapCallback(Runnable onBack) {
      return onBack::run;
   }

   public static void registerCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher)dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback)callback);
   }

   public static void unregisterCallback(Object dispatcher, Object callback) {
      ((OnBackInvokedDispatcher)dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback)callback);
   }
}
