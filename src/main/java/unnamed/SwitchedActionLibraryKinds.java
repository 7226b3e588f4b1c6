package unnamed;

/**
 * SwitchedActionFunction's library kind 12, moved out unchanged: Room's connection manager
 * (ObserverDelegate, the delegate of its open-helper callback ObserverAdapter) taking a lambda's
 * value under lost names. Nothing in the app creates it.
 */
public final class SwitchedActionLibraryKinds implements UnaryFunction {
    public final int switchId;
    public final Object payload;

    public SwitchedActionLibraryKinds(int n, Object object) {
        this.switchId = n;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object p) {
        Object obj = this.payload;
        ObserverDelegate observerDelegateRef = (ObserverDelegate)obj;
        KeyUpdater keyUpdaterProvider = (KeyUpdater)p;
        observerDelegateRef.cacheKeyUpdater = keyUpdaterProvider;
        return kotlin.Unit.INSTANCE;
    }
}
