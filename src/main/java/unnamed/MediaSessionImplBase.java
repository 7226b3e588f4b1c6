/*
 * Wraps a platform MediaSession together with a compat token. The constructor makes the lock,
 * creates the session through an overridable factory, and only then builds the token from the
 * session's token and an au304 bound to this object. setCallback and getCallback share the lock,
 * so a reader sees either the old callback or the new one after it is fully registered.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.au304;

import java.util.ArrayList;

public class MediaSessionImplBase implements SessionImpl {
    public MediaSessionCallback callback;
    public ArrayList queue;
    public PlaybackStateCompat playbackState;
    public MediaMetadataCompat metadata;
    public final MediaSession mediaSession;
    public final MediaSessionCompat.Token token;
    public final au304 compatSession;
    public final Object lock;

    public MediaSessionImplBase(Context context, String tag) {
        this.lock = new Object();
        // This runs inside the constructor, so a subclass override runs before that subclass's own
        // fields are set.
        mediaSession = createMediaSession(context, tag);
        compatSession = new au304(this);
        token = new MediaSessionCompat.Token(mediaSession.getSessionToken(), compatSession);
        mediaSession.setFlags(3);
    }

    @Override
    public final void setSessionActivity(ClientIdentity pendingIntent) {
    }

    @Override
    public final MediaSessionCallback getCallback() {
        synchronized (lock) {
            return callback;
        }
    }

    public MediaSession createMediaSession(Context context, String tag) {
        return new MediaSession(context, tag);
    }

    public final void setCallback(MediaSessionCallback callback, Handler handler) {
        synchronized (lock) {
            this.callback = callback;
            // The platform session gets the callback's platformCallback, cast to
            // PlatformSessionCallback, and passing a null callback clears it.
            mediaSession.setCallback(callback == null ? null : (PlatformSessionCallback) callback.platformCallback, handler);
            if (callback != null) {
                callback.attach(this, handler);
            }
        }
    }

    public final RemoteCallbackList callbacks = new RemoteCallbackList<>();
}
