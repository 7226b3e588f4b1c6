package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Cast device behind a session's media client (the Cast SDK's RemoteMediaClient;
 * the device and play-services-cast can't be had). Like a receiver, it fetches a loaded item's
 * URL over HTTP: an item it can't fetch, or that isn't audio, ends idle with an error. Then it
 * plays on a clock: to the end of a WAV stream, whose length its header gives, or until stopped.
 * Every change of state goes to the listeners on the main thread.
 */
public final class ChannelHolder2 {
    public final CopyOnWriteArrayList<QueueEntry> queue = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = () -> update(RemoteMediaState.PLAYER_STATE_IDLE, RemoteMediaState.IDLE_REASON_FINISHED);
    private RemoteMediaState status;
    private boolean autoplay;
    private long positionMs;
    private long playingSince;
    private long streamDuration;

    public void addListener(QueueEntry listener) {
        this.queue.add(listener);
    }

    public void removeListener(QueueEntry listener) {
        this.queue.remove(listener);
    }

    public RemoteMediaState getMediaStatus() {
        return this.status;
    }

    public boolean hasMediaSession() {
        return this.status != null;
    }

    public boolean isPlaying() {
        return this.status != null && this.status.playerState == RemoteMediaState.PLAYER_STATE_PLAYING;
    }

    /** The stream's length in milliseconds, 0 while unknown. */
    public long getStreamDuration() {
        return this.streamDuration;
    }

    public long getStreamPosition() {
        if (!isPlaying()) {
            return this.status == null ? 0 : this.positionMs;
        }
        long position = this.positionMs + SystemClock.elapsedRealtime() - this.playingSince;
        return this.streamDuration > 0 ? Math.min(position, this.streamDuration) : position;
    }

    /** Buffers the item: its stream is fetched on a thread of its own, then it plays or waits paused. */
    public void load(MediaInfo mediaInfo, MediaLoadOptions options) {
        this.handler.removeCallbacks(this.finish);
        this.autoplay = options.getAutoplay();
        this.positionMs = Math.max(0, options.getPlayPosition());
        this.streamDuration = 0;
        this.status = new RemoteMediaState(mediaInfo, RemoteMediaState.PLAYER_STATE_BUFFERING, RemoteMediaState.IDLE_REASON_NONE);
        notifyListeners();
        Thread fetch = new Thread(() -> {
            long duration = fetch(mediaInfo.getContentId());
            this.handler.post(() -> {
                if (this.status == null || this.status.mediaInfo != mediaInfo) {
                    return;
                }
                if (duration < 0) {
                    update(RemoteMediaState.PLAYER_STATE_IDLE, RemoteMediaState.IDLE_REASON_ERROR);
                    return;
                }
                this.streamDuration = duration;
                update(this.autoplay ? RemoteMediaState.PLAYER_STATE_PLAYING : RemoteMediaState.PLAYER_STATE_PAUSED,
                        RemoteMediaState.IDLE_REASON_NONE);
            });
        }, "Cast device");
        fetch.setDaemon(true);
        fetch.start();
    }

    public void play() {
        if (this.status != null && this.status.playerState == RemoteMediaState.PLAYER_STATE_PAUSED) {
            update(RemoteMediaState.PLAYER_STATE_PLAYING, RemoteMediaState.IDLE_REASON_NONE);
        }
    }

    public void pause() {
        if (isPlaying()) {
            this.positionMs = getStreamPosition();
            update(RemoteMediaState.PLAYER_STATE_PAUSED, RemoteMediaState.IDLE_REASON_NONE);
        }
    }

    /** Ends the media session. */
    public void stop() {
        this.handler.removeCallbacks(this.finish);
        this.status = null;
        notifyListeners();
    }

    public Request seek(long position) {
        if (this.status != null) {
            this.positionMs = Math.max(0, position);
            update(this.status.playerState, this.status.idleReason);
        }
        return new Request(this.status != null ? Status.RESULT_SUCCESS : new Status(2100));
    }

    private void update(int playerState, int idleReason) {
        this.handler.removeCallbacks(this.finish);
        if (this.status == null) {
            return;
        }
        this.status = new RemoteMediaState(this.status.mediaInfo, playerState, idleReason);
        if (playerState == RemoteMediaState.PLAYER_STATE_PLAYING) {
            this.playingSince = SystemClock.elapsedRealtime();
            if (this.streamDuration > 0) {
                this.handler.postDelayed(this.finish, Math.max(0, this.streamDuration - this.positionMs));
            }
        } else if (playerState == RemoteMediaState.PLAYER_STATE_IDLE && idleReason == RemoteMediaState.IDLE_REASON_FINISHED) {
            this.positionMs = this.streamDuration;
        }
        notifyListeners();
    }

    private void notifyListeners() {
        this.handler.post(() -> {
            for (QueueEntry listener : this.queue) {
                listener.onStatusUpdated();
            }
        });
    }

    /**
     * Reads the whole stream as a receiver buffers it. Returns its length in milliseconds (known
     * for WAV from its header, else 0), or -1 if it can't be had or isn't audio.
     */
    private static long fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            String type = connection.getContentType();
            if (connection.getResponseCode() / 100 != 2 || type == null || !type.startsWith("audio/")) {
                return -1;
            }
            byte[] buffer = new byte[32768];
            byte[] header = new byte[44];
            int headerLength = 0;
            long total = 0;
            try (InputStream in = connection.getInputStream()) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (headerLength < 44) {
                        int copied = Math.min(n, 44 - headerLength);
                        System.arraycopy(buffer, 0, header, headerLength, copied);
                        headerLength += copied;
                    }
                    total += n;
                }
            }
            if (!type.equals("audio/wav") || headerLength < 44) {
                return 0;
            }
            int byteRate = ByteBuffer.wrap(header, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            return byteRate > 0 ? (total - 44) * 1000 / byteRate : 0;
        } catch (Exception e) {
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /** A sent request; its result reaches the callback on the main thread. */
    public final class Request {
        private final Status result;

        Request(Status result) {
            this.result = result;
        }

        public void setResultCallback(ResultCallback<Status> callback) {
            handler.post(() -> callback.onResult(this.result));
        }
    }
}
