package unnamed;

import android.os.IBinder;

/**
 * Client interface for notification actions provider service.
 */
public final class NotificationActionsProxy extends BaseProxy {
	public NotificationActionsProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.cast.framework.media.INotificationActionsProvider", 0);
	}
}
