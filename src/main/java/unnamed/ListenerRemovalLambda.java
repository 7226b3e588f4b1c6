package unnamed;

import kotlin.Unit;

/**
 * WorkManager's constraint-tracker unsubscribe (ConstraintTracker.removeListener, run when a tracking
 * flow closes): kind 4 of ViewModelFactoryProvider, moved out unchanged. No app code creates it; it
 * reads the tracker's internals (its lock and stopTracking) under lost names, so it stays out of the build.
 */
public final class ListenerRemovalLambda extends LambdaBase implements Action {
    public final int caseId;
    public final Object receiver;
    public final Object ownerProvider;

    public ListenerRemovalLambda(Object receiver, int caseId, Object ownerProvider) {
        super(0);
        this.caseId = caseId;
        this.receiver = receiver;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 4: {
                // Unregisters the listener and notifies the registry once no listeners remain
                ListenerRegistry registry = ((RegistryHolder) this.receiver).registry;
                RegistryListener listener = (RegistryListener) this.ownerProvider;
                // Removing and checking for emptiness under one lock means a concurrent add cannot
                // slip in between. Without it, the callback could fire while a listener is
                // registered.
                synchronized (registry.lock) {
                    // remove() must succeed first. A second call with an already removed listener
                    // therefore never repeats the callback, and neither does a listener that was
                    // never added.
                    if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                        // Runs while the lock is still held, so the callback must not wait on
                        // another thread that needs this lock.
                        registry.onLastListenerRemoved();
                    }
                }
                // Branch 4 returns Unit, not a factory; callers of this branch must not treat the
                // result as one.
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
