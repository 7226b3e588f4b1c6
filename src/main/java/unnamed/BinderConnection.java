package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BaseProxy implements BinderWrapper {
    public BinderConnection(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
