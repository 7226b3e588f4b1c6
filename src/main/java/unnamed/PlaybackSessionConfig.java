/*
 * Names a playback session. On API 31 and above it also carries a ColorsTarget set to
 * LOG_SESSION_ID_NONE; on older releases sessionId is null.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class PlaybackSessionConfig {
    public static final PlaybackSessionConfig PRELOAD;
    public final String name;
    public final ColorsTarget sessionId;

    static {
        new PlaybackSessionConfig("");
        PRELOAD = new PlaybackSessionConfig("preload");
    }

    public PlaybackSessionConfig(String str) {
        this.name = str;
        ColorsTarget repository = null;
        // LogSessionId exists only from API 31, so older devices skip it and get null.
        if (Build.VERSION.SDK_INT >= 31) {
            repository = new ColorsTarget();
            repository.logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
        }
        this.sessionId = repository;
    }
}
