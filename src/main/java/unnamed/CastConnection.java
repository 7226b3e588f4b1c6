package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.CastDevice;

/**
 * A session with one Cast device (the Cast SDK's CastSession, not served): its device, the client
 * that controls the device's media, and the dispatcher of its events.
 */
public final class CastConnection extends SearchState2 {
    public final Context context;
    public final String applicationId;
    public final String sessionId;
    public final CastOptions options;
    public CastDevice castDevice;
    public ChannelHolder2 mediaClient;
    /** The session's analytics dispatcher (CommandDispatcher), once it has attached. */
    public Object dispatcher;
    /** The device's volume, 0..1, as the stand-in device keeps it. */
    public double volume = 1.0;

    public CastConnection(Context context, String applicationId, String sessionId, CastOptions options,
            Object dependency, Object helper) {
        this.context = context;
        this.applicationId = applicationId;
        this.sessionId = sessionId;
        this.options = options;
    }

    /** Called once the session's analytics have adopted its device: the session counts as connected. */
    public final void notifyAttached() {
        this.connected = true;
    }

    /** The device's volume, from 0 to 1. */
    public final double getVolume() {
        return this.volume;
    }

    /** Sets the device's volume; a level outside 0..1 is refused, as the Cast SDK does. */
    public final void setVolume(double volume) {
        if (volume < 0.0 || volume > 1.0 || Double.isNaN(volume)) {
            throw new IllegalArgumentException("Volume cannot be " + volume);
        }
        this.volume = volume;
    }
}
