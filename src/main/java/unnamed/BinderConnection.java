/*
 * Hands a binder, descriptor and flags straight to BaseProxy and adds the BinderWrapper marker
 * interface.
 */
package unnamed;

import android.os.IBinder;
import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderConnection extends BaseProxy implements BinderWrapper {
    public BinderConnection(IBinder binder, String descriptor, int flags) {
        super(binder, descriptor, flags);
    }
}
