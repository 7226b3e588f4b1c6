package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

/**
 * Listener for loudness codec updates that leaves the codec parameters
 * unchanged.
 */
public final class LoudnessUpdateListener
        implements LoudnessCodecController.OnLoudnessCodecUpdateListener {

    public final AnchorHolder owner;

    public LoudnessUpdateListener(AnchorHolder owner) {
        this.owner = owner;
    }

    /**
     * The cast throws ClassCastException unless owner.callback is a CctBackendHandler, and
     * getClass throws if it is null. The bundle is returned as received.
     */
    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle bundle) {
        ((CctBackendHandler) owner.callback).getClass();
        // Passthrough — returns the parameters unchanged.
        return bundle;
    }
}
