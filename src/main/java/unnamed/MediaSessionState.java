/*
 * Immutable snapshot of a media session's display state and token.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionState {
    public final boolean active;
    public final MediaSessionCompat.Token sessionToken;
    public final String title;
    public final String subtitle;
    public final boolean pinned;
    public final int count;
    public final boolean visible;

    /**
     * Arguments come in a different order from the fields (count second, then title, subtitle,
     * token, visible and finally pinned), so swapped booleans compile silently.
     */
    public MediaSessionState(boolean active, int count, String title, String subtitle, MediaSessionCompat.Token sessionToken, boolean visible, boolean pinned) {
        this.active = active;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.sessionToken = sessionToken;
        this.visible = visible;
        this.pinned = pinned;
    }
}
