package unnamed;

import com.pelvefen.music.service.MusicService;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One function of a value, picked by kind: 4 plays the tapped queue song (QueueAdapter4), 6, 7 and
 * 26 rebuild a list in the background each time the library's songs by path change
 * (ObserverCoroutine, TaskBinding, CutOffSongFilter's time-of-day mix).
 */
public final class ValueSelectedListener implements Function1 {
    public final int kind;
    public final Object owner;

    public ValueSelectedListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 4: {
                // The tapped row's layout position, which is its queue index (the queue list has no headers).
                int index = (Integer) value;
                MusicService service = PlaybackQueueControls.service;
                if (service != null && index >= 0) {
                    service.playAt(index);
                }
                break;
            }
            case 6: {
                ObserverCoroutine self = (ObserverCoroutine) owner;
                launch(self.coroutineScope, new DetailsCoroutine(2, null, self, (Map) value));
                break;
            }
            case 7: {
                TaskBinding self = (TaskBinding) owner;
                Object body = self.mixKind == 1
                        ? new DetailsCoroutine(self, new ModeParams(0), (Map) value, null, 1)
                        : new WorkerContinuation(26, null, self, value);
                launch(self.scope, body);
                break;
            }
            default: {
                CutOffSongFilter self = (CutOffSongFilter) owner;
                launch((CoroutineScope) self.helper, new SettingsSearchSuspendLambda(self, (Map) value, null));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static void launch(CoroutineScope scope, Object body) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) body);
    }
}
