package unnamed;

import android.os.SystemClock;

/**
 * Kind 5 polls a CastPlayback's device every second while it plays: the device's position resets
 * the playback's clock, and a device that stays at one position for three polls marks a reload
 * pending, which onSongComplete then runs at the estimated position.
 */
public final class PositionPoller implements Runnable {
    public static final long INTERVAL_MS = 1000L;
    public final int kind;
    public final Object target;

    public PositionPoller(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind != 5) {
            throw new IllegalArgumentException("PositionPoller kind " + this.kind);
        }
        CastPlayback playback = (CastPlayback) this.target;
        if (!playback.polling) {
            return;
        }
        int position = (int) playback.remoteMediaManager.getStreamPosition();
        if (playback.remoteMediaManager.isPlaying()) {
            if (position == playback.pollPosition) {
                playback.reloadCount++;
                if (playback.reloadCount >= 3) {
                    playback.reloadPending = true;
                }
            } else {
                playback.reloadCount = 0;
                playback.positionUnknown = false;
                playback.basePosition = position;
                playback.startElapsedTime = SystemClock.elapsedRealtime();
            }
        }
        playback.pollPosition = position;
        playback.mainHandler.postDelayed(this, INTERVAL_MS);
    }
}
