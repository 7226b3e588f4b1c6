package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/** The media session's callback (MediaSessionCompat.Callback) under the name its users give it. */
public abstract class MediaSessionCallback extends MediaSessionCompat.Callback {
}
