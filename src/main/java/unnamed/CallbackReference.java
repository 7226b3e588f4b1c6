package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to one of the home screen's smart playlist tile callbacks: kind 2 calls the
 * receiver's onSmartPlaylistTileClicked, any other kind its onSmartPlaylistTileShown, with the
 * tile's SmartPlaylistKind (SmartPlaylistAdapterFactory builds both for SmartPlaylistAdapter).
 */
public final class CallbackReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        HomeFragment fragment = (HomeFragment) this.receiver;
        if (this.kind == 2) {
            fragment.onSmartPlaylistTileClicked((SmartPlaylistKind) value);
        } else {
            fragment.onSmartPlaylistTileShown((SmartPlaylistKind) value);
        }
        return Unit.INSTANCE;
    }
}
