package unnamed;

import com.google.android.gms.cast.MediaInfo;

/** What a Cast device reports of its media (the Cast SDK's MediaStatus): the item, its player state and why it went idle. */
public final class RemoteMediaState {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;
    public static final int IDLE_REASON_CANCELED = 2;
    public static final int IDLE_REASON_ERROR = 4;

    public final MediaInfo mediaInfo;
    public final int playerState;
    public final int idleReason;

    public RemoteMediaState(MediaInfo mediaInfo, int playerState, int idleReason) {
        this.mediaInfo = mediaInfo;
        this.playerState = playerState;
        this.idleReason = idleReason;
    }

    public MediaInfo getMediaInfo() {
        return this.mediaInfo;
    }

    public int getPlayerState() {
        return this.playerState;
    }

    public int getIdleReason() {
        return this.idleReason;
    }
}
