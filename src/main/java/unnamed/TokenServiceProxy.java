package unnamed;

import android.os.IBinder;

/**
 * Adds no behaviour of its own; the binder and descriptor go straight to BinderInterface.
 */
public final class TokenServiceProxy extends BinderInterface {

    public TokenServiceProxy(IBinder delegate, String descriptor) {
        super(delegate, descriptor);
    }
}
