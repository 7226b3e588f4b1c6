package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Handler;

/**
 * The route watcher's device callback (kind 2), registered with its audio manager: an output
 * added or removed posts one route update on the main thread.
 */
public final class RouteManagerCallback extends AudioDeviceCallback {
    public final int kind;
    public final AudioRouteManager manager;

    public RouteManagerCallback(int kind, AudioRouteManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    private void post() {
        Handler handler = (Handler) manager.queue;
        Runnable update = (Runnable) manager.pending;
        handler.removeCallbacks(update);
        handler.post(update);
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        post();
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        post();
    }
}
