/*
 * Abstract base for ReconnectionService implementations on RemoteStubBase. Its asInterface turns a
 * raw IBinder into a ReconnectionService that callers can use.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ReconnectionServiceStub extends RemoteStubBase implements ReconnectionService {

  protected ReconnectionServiceStub() {
    super(0);
  }

  public static ReconnectionService asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // An implementation in the same process is returned directly. Any other binder is wrapped in a
    // new proxy under the same descriptor, and a null binder gives null.
    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.IReconnectionService");
    return (queryLocalInterface instanceof ReconnectionService) ? (ReconnectionService) queryLocalInterface : new ReconnectionServiceProxy(iBinder, "com.google.android.gms.cast.framework.IReconnectionService", 0);
  }
}
