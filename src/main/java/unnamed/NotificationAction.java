package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;
import androidx.core.app.RemoteInput;

/**
 * A notification action: an icon, a title, an intent, extras, remote inputs, a generated-replies
 * flag and an enabled flag. A resource-backed icon keeps its resource id, so getIcon can rebuild
 * the icon from that id if none is held.
 */
public final class NotificationAction
{
    public boolean enabled;
    public int iconResId;
    public IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInput[] remoteInputs;
    public final boolean allowGeneratedReplies;

    /**
     * Icon id 0 means no icon. The action gets an empty Bundle, no remote inputs, generated
     * replies allowed, and enabled.
     */
    public NotificationAction(int icon, PendingIntent intent, String title) {
        this(
                icon != 0 ? IconCompat.createWithResource(null, "", icon) : null,
                title,
                intent,
                new Bundle(),
                null,
                true,
                true
        );
    }

    public NotificationAction(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, RemoteInput[] remoteInputs, boolean allowGeneratedReplies, boolean enabled) {
        // Set to true first, then overwritten by the enabled argument below.
        this.enabled = true;
        this.icon = icon;

        if (icon != null) {
            int type = icon.mType;

            // A type of -1 means the IconCompat wraps a platform Icon, whose own type is read
            // instead. Only type 2 has its resource id cached.
            if ((type == -1 ? ((Icon) icon.mObj1).getType() : type) == 2) {
                this.iconResId = icon.getResId();
            }
        }

        this.title = CharSequenceUtils.sanitize(title);
        this.actionIntent = actionIntent;
        // Null extras are swapped for an empty Bundle, so getExtras never returns null.
        this.extras = extras == null ? new Bundle() : extras;
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.enabled = enabled;
    }

    public final IconCompat getIcon() {
        // Rebuilds the icon from the cached resource id only when there is no icon and the id is
        // non-zero.
        if (this.icon == null && this.iconResId != 0) {
            this.icon = IconCompat.createWithResource(null, "", this.iconResId);
        }

        return this.icon;
    }

    public final CharSequence getTitle() {
        return this.title;
    }

    public final PendingIntent getActionIntent() {
        return this.actionIntent;
    }

    public final boolean getAllowGeneratedReplies() {
        return this.allowGeneratedReplies;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final RemoteInput[] getRemoteInputs() {
        return this.remoteInputs;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
