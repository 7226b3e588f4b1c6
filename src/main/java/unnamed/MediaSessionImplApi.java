/*
 * Builds the platform session through MediaSessionApi.create instead of the plain constructor. The
 * base constructor calls this override while it is still setting up.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;

public final class MediaSessionImplApi extends MediaSessionImplBase {

    @Override
    public final MediaSession createMediaSession(Context context, String tag) {
        return MediaSessionApi.create(context, tag);
    }

    public MediaSessionImplApi(Context context, String tag) {
        super(context, tag);
    }
}
