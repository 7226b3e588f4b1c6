package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that HostActivity launches: kind 1 collects the lifecycle events while the
 * activity is started, kind 2 the player's events once the service is connected
 * (ServiceEventCollector.kt).
 */
public final class ServiceEventCollector implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HostActivity host;
    public final int kind;

    public ServiceEventCollector(HostActivity host, Continuation<?> completion, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return kind == 1
                ? ServiceEventCollectorKt.collectLifecycleEvents(host, completion)
                : ServiceEventCollectorKt.collectPlayerEvents(host, completion);
    }
}
