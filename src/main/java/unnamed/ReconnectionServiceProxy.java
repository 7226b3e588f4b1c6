/*
 * ReconnectionService client on BaseProxy that declares nothing beyond a forwarding constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ReconnectionServiceProxy extends BaseProxy implements ReconnectionService {
  public ReconnectionServiceProxy(IBinder iBinder, String str, int i) {
    super(iBinder, str, i);
  }
}
