/*
 * Registers and unregisters three-argument callbacks and builds Subscriptions from a handle and a
 * callback; it is also Resumable.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface CallbackRegistry extends Resumable {
    public void register(Object context,Function3 callback);
    public void unregister(Object callback);
    public Subscription createSubscription(Object handle,Function3 callback);
}
