/*
 * Queued write call that runs a RemoteCall held by a SheetSettleHolder and completes a
 * TaskCompletionSource2 with its result. The holder also supplies the required features and the
 * availability flag. When a result is set, the task is recorded in the store's result map with the
 * flag, and a CastTaskListener is attached to it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;
import com.google.android.gms.common.api.internal.RemoteCall;

public final class WriteApiCall extends ApiCallOperation {
  public final TaskCompletionSource2 completer;
  public final SheetSettleHolder feature;
  public final MultiTypeCodec failureHandler;

  public WriteApiCall(int operationCode, SheetSettleHolder feature, TaskCompletionSource2 completer, MultiTypeCodec failureHandler) {
    super(operationCode);

    this.completer = completer;
    this.feature = feature;
    this.failureHandler = failureHandler;
    // Operation code 2 with a scheduled holder is refused at construction by throwing
    // IllegalArgumentException.
    if (operationCode == 2 && feature.scheduled) {
      throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
    }
  }

  @Override
  public final Feature[] getRequiredFeatures(ConnectionListener2 connectionListener) {
    return (Feature[]) feature.task;
  }

  @Override
  public final boolean hasAvailableFeatures(ConnectionListener2 connectionListener) {
    return feature.scheduled;
  }

  @Override
  public final void failWithStatus(Status status) {
    // Calling getClass on a null failureHandler throws NullPointerException before the task is
    // failed.
    this.failureHandler.getClass();
    this.completer.setException(ApiExceptionFactory.fromStatus(status));
  }

  @Override
  public final void failWithException(Exception runtimeException) {
    this.completer.setException(runtimeException);
  }

  @Override
  public final void setResult(CastApi store, boolean flag) {
    Boolean value = flag;
    Map map = (Map) store.resultMap;
    TaskCompletionSource2 taskCompletionSource2 = this.completer;
    // The map entry is keyed by the completer, so each call has one entry holding its flag.
    map.put(taskCompletionSource2, value);
    taskCompletionSource2.task.addListener(new CastTaskListener(store, taskCompletionSource2));
  }

  @Override
  public final void dispatch(ConnectionListener2 connectionListener) throws DeadObjectException {
    TaskCompletionSource2 taskCompletionSource2 = completer;

    try {
      SheetSettleHolder feature = this.feature;
      ScrollState state = connectionListener.state;
      ((RemoteCall) ((SheetSettleHolder) feature.target).task).accept(state, taskCompletionSource2);
    } catch (DeadObjectException remoteException) {
      // A dead connection is rethrown without completing the task. Other remote failures become a
      // Status, and runtime errors go straight to the task.
      throw remoteException;
    } catch (RemoteException remoteException2) {
      failWithStatus(statusFromRemoteException(remoteException2));
    } catch (RuntimeException runtimeException) {
      taskCompletionSource2.setException(runtimeException);
    }
  }
}
