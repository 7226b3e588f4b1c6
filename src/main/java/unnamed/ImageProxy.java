/*
 * Plain BaseProxy subclass typed as a CastContextInterface; all of its behavior comes from
 * BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ImageProxy extends BaseProxy implements CastContextInterface {
    public ImageProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
