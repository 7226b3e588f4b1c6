/*
 * Handler that, on message 1, asks ApiAvailability for the availability status of the app context.
 * For statuses 1, 2, 3 or 9 it shows an error notification, carrying a wrapped resolution intent
 * when one exists.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorResolutionHandler extends CastHandler {
  public final ApiAvailability clientListener;
  public final Context appContext;

  public ErrorResolutionHandler(ApiAvailability clientListener, Context context) {
    // Runs on the calling thread's looper, or on the main looper when the current thread has none;
    // the 1 is passed to CastHandler as it stands.
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
    this.clientListener = clientListener;
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 1:
        int availabilityStatus = this.clientListener.checkAvailability(appContext, AvailabilityConstants.SDK_VERSION);
        AtomicBoolean atomicBoolean = AvailabilityFlags.isShowing;

        // Any other status ends the message with no notification.
        if (availabilityStatus == 1 || availabilityStatus == 2 || availabilityStatus == 3 || availabilityStatus == 9) {
          Intent errorResolutionIntent = clientListener.getErrorResolutionIntent(appContext, "n", availabilityStatus);
          this.clientListener.showErrorNotification(appContext, availabilityStatus, errorResolutionIntent == null ? null : ResolutionIntents.wrap(appContext, errorResolutionIntent));
          return;
        } else {
          return;
        }
      default:
        int messageId = message.what;
        StringBuilder stringBuilder =
                new StringBuilder(String.valueOf(messageId).length() + 39);
    }
  }
}
