package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * A notification's parts as fields, built by NotificationCompat.Builder: the library scan's
 * progress notification (MusicWorker).
 */
public final class NotificationBuilder {
    /** Longer texts are cut to this length, as the platform's builder does. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean onlyAlertOnce;
    /** Holds the small icon. */
    public final Notification notification = new Notification();
    public IconCompat largeIcon;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    /** mask is a Notification.FLAG_* bit; FLAG_ONGOING_EVENT (2) makes the notification ongoing. */
    public void setFlag(int mask, boolean value) {
        flags = value ? flags | mask : flags & ~mask;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setSmallIcon(notification.icon)
                .setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon.toIcon(context));
        }
        return builder.build();
    }
}
