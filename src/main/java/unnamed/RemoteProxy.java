/*
 * Binder proxy for UsageReportingInterface that hands its binder, descriptor and version straight
 * to BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxy extends BaseProxy implements UsageReportingInterface {
  public RemoteProxy(IBinder remote, String interfaceDescriptor, int stubVersion) {
    super(remote, interfaceDescriptor, stubVersion);
  }
}
