package unnamed;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/** The device's answer to a seek: if it failed and no newer seek was sent, the seek is no longer pending. */
public final class SeekResultListener implements ResultCallback<Status> {
    public final CastPlayback playback;
    public final int requestId;

    public SeekResultListener(CastPlayback playback, int requestId) {
        this.playback = playback;
        this.requestId = requestId;
    }

    @Override
    public void onResult(Status status) {
        if (this.requestId == this.playback.seekRequestId && !status.isSuccess()) {
            this.playback.seekTarget = -1;
        }
    }
}
