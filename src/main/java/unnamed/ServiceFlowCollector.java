/*
 * Collects flows for MusicService, with action choosing the collector. Action 0 turns PLAY and
 * PAUSE events into player handler messages 1 and 2, making sure the wake lock is held before PLAY
 * is posted. Any other action reacts to DefaultHolder values by broadcasting the favourite state
 * change and refreshing widgets, the notification and session state. emit never suspends and
 * returns Unit unless it throws.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;

import com.pelvefen.music.service.MusicService;

// Flow collectors registered by MusicService; the action selects which one runs.
public final class ServiceFlowCollector implements FlowCollector {
    public final int action;
    public final MusicService service;

    public ServiceFlowCollector(MusicService musicService, int i) {
        this.action = i;
        this.service = musicService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MusicService musicService = this.service;
        switch (this.action) {
            case 0:
                PlayerEvents playerEvent = (PlayerEvents) obj;
                if (u456u593.ā(playerEvent, PlayerEvents.PLAY)) {
                    PowerManager.WakeLock wakeLock = musicService.wakeLock;
                    if (wakeLock == null) {
                        u456u593.a̵("wakeLock");
                        throw null;
                    }
                    // acquire is called only when the lock is not already held, with a 30000 ms
                    // timeout, so the lock releases itself after 30 seconds.
                    if (!wakeLock.isHeld()) {
                        PowerManager.WakeLock wakeLock2 = musicService.wakeLock;
                        if (wakeLock2 == null) {
                            u456u593.a̵("wakeLock");
                            throw null;
                        }
                        wakeLock2.acquire(30000L);
                    }
                    Handler handler = musicService.playerHandler;
                    if (handler == null) {
                        u456u593.a̵("playerHandler");
                        throw null;
                    }
                    handler.sendEmptyMessage(1);
                } else {
                    // Only PLAY and PAUSE are expected; any other event throws
                    // NoWhenBranchMatchedException.
                    if (!u456u593.ā(playerEvent, PlayerEvents.PAUSE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Handler handler2 = musicService.playerHandler;
                    if (handler2 == null) {
                        u456u593.a̵("playerHandler");
                        throw null;
                    }
                    handler2.sendEmptyMessage(2);
                }
                return unit;
            default:
                // Other values are ignored and still return Unit.
                if (obj instanceof DefaultHolder) {
                    ((BroadcastSender) musicService.broadcaster.getValue()).send("com.example.musicfavoritestatechanged");
                    // Widgets are refreshed only on API 33 and above. The notification and the
                    // media session's favourite icon are refreshed on every level.
                    if (Build.VERSION.SDK_INT >= 33) {
                        musicService.updateWidgets();
                    }
                    musicService.updateNotification();
                    // getSessionStateUpdate returns a function that is invoked at once to push the
                    // refreshed state.
                    musicService.getSessionStateUpdate().invoke();
                }
                return unit;
        }
    }
}
