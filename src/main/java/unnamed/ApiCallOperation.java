/*
 * Base type for one queued API call. Subclasses report which Feature objects the call needs and
 * whether they are available, run the call against a ConnectionListener2, and complete or fail its
 * result.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallOperation {
  public final int operationCode;

  public ApiCallOperation(int operationCode) {
    this.operationCode = operationCode;
  }

  /**
   * Builds a Status with code 19 whose message is the exception's simple class name, a colon and
   * its localized message.
   */
  public static Status statusFromRemoteException(RemoteException remoteException) {
    String errorMessage = remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage();
    return new Status(19, errorMessage, null, null);
  }

  public abstract Feature[] getRequiredFeatures(ConnectionListener2 connectionListener);

  public abstract boolean hasAvailableFeatures(ConnectionListener2 connectionListener);

  public abstract void failWithStatus(Status status);

  public abstract void failWithException(Exception runtimeException);

  public abstract void setResult(CastApi castApi, boolean flag);

  public abstract void dispatch(ConnectionListener2 connectionListener) throws DeadObjectException;
}
