/*
 * Queued call that either registers a listener or unregisters one by key, completing a
 * TaskCompletionSource2 with the outcome. The kind field picks the path: 0 holds a
 * RegistrationPair and runs under operation code 3, and 1 holds a ListenerKey and runs under code
 * 4. Registration stores the pair in the ConnectionListener2 registrations map under the
 * listener's key. A later unregister call looks up that same map, so both kinds share it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder.ListenerKey;

public final class FeatureApiCall extends ApiCallOperation {
  public final TaskCompletionSource2 completer;
  public int kind;
  public Object target;

  public FeatureApiCall(int operationCode, TaskCompletionSource2 completer) {
    super(operationCode);
    this.completer = completer;
  }

  /**
   * Unregister form: the target is the key of a listener registered earlier.
   */
  public FeatureApiCall(ListenerKey notifier, TaskCompletionSource2 completer) {
    this(4, completer);
    kind = 1;
    target = notifier;
  }

  /**
   * Register form: the target is the pair to register.
   */
  public FeatureApiCall(RegistrationPair pair, TaskCompletionSource2 completer) {
    this(3, completer);
    kind = 0;
    target = pair;
  }

  private final void onResultUpdated(CastApi store, boolean flag) {
  }

  private final void onResultSet(CastApi store, boolean flag) {
  }

  @Override
  public final Feature[] getRequiredFeatures(ConnectionListener2 connectionListener) {
    RegistrationPair pair;
    switch (kind) {
      case 0:
        pair = (RegistrationPair) target;
        return (Feature[]) pair.registration.versions;
      default:
        // For an unregister call, the features come from the pair stored under the key, or null
        // when nothing is registered under it.
        pair = (RegistrationPair) connectionListener.registrations.get((ListenerKey) target);
        return pair == null ? null : (Feature[]) pair.registration.versions;
    }
  }

  @Override
  public final boolean hasAvailableFeatures(ConnectionListener2 connectionListener) {
    RegistrationPair pair;
    switch (kind) {
      case 0:
        pair = (RegistrationPair) target;
        return pair.registration.available;
      default:
        pair = (RegistrationPair) connectionListener.registrations.get((ListenerKey) target);
        // False when no pair is registered under the key.
        return pair != null && pair.registration.available;
    }
  }

  @Override
  public final void failWithStatus(Status status) {
    this.completer.setException(new StatusException(status));
  }

  @Override
  public final void failWithException(Exception runtimeException) {
    this.completer.setException(runtimeException);
  }

  @Override
  public final void setResult(CastApi store, boolean flag) {
    switch (kind) {
      case 0:
        onResultUpdated(store, flag);
        break;
      default:
        onResultSet(store, flag);
        break;
    }
  }

  @Override
  public final void dispatch(ConnectionListener2 connectionListener) throws DeadObjectException {
    // A DeadObjectException fails the task with a status built from it and is then rethrown, so
    // the caller sees the dead connection. Any other RemoteException only fails the task, and a
    // RuntimeException is set on the task directly.
    try {
      dispatchOperation(connectionListener);
    } catch (DeadObjectException remoteException) {
      failWithStatus(statusFromRemoteException(remoteException));
      throw remoteException;
    } catch (RemoteException remoteException2) {
      failWithStatus(statusFromRemoteException(remoteException2));
    } catch (RuntimeException runtimeException) {
      this.completer.setException(runtimeException);
    }
  }

  public final void dispatchOperation(ConnectionListener2 connectionListener) throws RemoteException {
    RegistrationPair pair;
    TaskCompletionSource2 taskCompletionSource2;

    switch (kind) {
      case 0:
        pair = (RegistrationPair) target;
        taskCompletionSource2 = completer;
        ActionHolder holder = pair.registration;
        holder.register(connectionListener.state, taskCompletionSource2);
        ListenerKey notifier = ((ListenerHolder) holder.listener).key;
        // A listener without a key is registered but not stored, so a later unregister call cannot
        // find it.
        if (notifier != null) {
          connectionListener.registrations.put(notifier, pair);
        }
        break;
      default:
        ListenerKey key = (ListenerKey) this.target;
        // Because the pair is removed before it is used, a second unregister call with the same
        // key finds nothing.
        pair = (RegistrationPair) connectionListener.registrations.remove(key);
        if (pair != null) {
          ScrollState state = connectionListener.state;

          RendererStreamAssignment assignment = (RendererStreamAssignment) pair.listener.delegate;
          taskCompletionSource2 = completer;

          MessageFeature feature = (MessageFeature) assignment.sampleStreams;
          feature.accept(state, taskCompletionSource2);

          ((ListenerHolder) pair.registration.listener).key = null;
        } else {
          // Nothing was registered under the key, so the task completes with FALSE instead of
          // failing.
          completer.setResult(Boolean.FALSE);
        }
        break;
    }
  }
}
