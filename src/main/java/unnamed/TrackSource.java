/*
 * Supplies media sources to a media3 player: createMediaSource wraps each item, with the context,
 * in a new NativeMediaSource. The DRM and load-error setters store nothing and return this same
 * factory, so chained builder calls keep working.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/** The FFmpeg engine's media sources: each item is read and decoded by a NativeMediaSource. */
public final class TrackSource implements MediaSource.Factory {
    public final Context context;

    public TrackSource(Context context) {
        this.context = context;
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider) {
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        // Only the catch-all content type is declared, so this factory claims no specific adaptive
        // streaming format.
        return new int[]{C.CONTENT_TYPE_OTHER};
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return new NativeMediaSource(context, mediaItem);
    }
}
