/*
 * Routes session events from a remote cast service into the owning CastSessionClient. Events meant
 * for listener code are wrapped as runnables and posted to the client's handler, so they run on
 * that handler's thread. Connect failures, request results and stop results call straight into the
 * client. A successful connect fills the client's session fields before completing the pending
 * result under connectLock. Binary messages are only logged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class SessionCallbacks2 extends SessionCallbacksBase {

    public final CastSessionClient client;

    public SessionCallbacks2(CastSessionClient castSessionClient) {
        super();

        client = castSessionClient;
    }

    @Override
    public void onSessionStarting(int castStatusCode) {
        client.getHandler().post(new CallbackRunnableTask(this, castStatusCode, 1));
    }

    @Override
    public void onConnectFailed(int castStatusCode) {
        client.failPendingConnect(castStatusCode);
    }

    @Override
    public void onApplicationStatusChanged(SingleStringHolder holder) {
        client.getHandler().post(new DeferredRemovalRunnable(this, 21, holder));
    }

    @Override
    public void onSessionConnected(SessionHolder sessionHolder, String sessionId, String info, boolean resultFlag) {
        // Both fields are set before the pending result completes, so a caller resumed by
        // complete() already finds them populated on the client.
        client.session = sessionHolder;
        client.sessionId = sessionId;

        PageLoadResult result = new PageLoadResult(new Status(0, null, null, null), sessionHolder, sessionId, info, resultFlag);
        // Reading and clearing pendingResult under connectLock makes a result complete at most
        // once; a later connect callback sees null and its result is dropped.
        synchronized (client.connectLock) {
            if (client.pendingResult != null) {
                client.pendingResult.complete(result);
            }

            client.pendingResult = null;
        }
    }

    @Override
    public void onDeprecatedStatusReceived() {
        CastSessionClient.logger.log("Deprecated callback: \"onStatusReceived\"");
    }

    @Override
    public void onStopping(int statusCode) {
        client.finishStop(statusCode);

        // finishStop runs regardless; the listener task is only posted when a callback listener is
        // registered at this moment.
        if (client.callbackListener != null) {
            client.getHandler().post(new CallbackRunnableTask(this, statusCode, 2));
        }
    }

    @Override
    public void onBinaryMessageReceived(String namespace, byte[] payload) {
        Object[] args = new Object[]{namespace, payload.length};
        CastSessionClient.logger.log("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", args);
    }

    @Override
    public void onRequestCompletedWithStatus(int statusCode, long requestId) {
        client.completeRequest(statusCode, requestId);
    }

    @Override
    public void onTextMessageReceived(String namespace, String message) {
        Object[] args = new Object[]{namespace, message};
        CastSessionClient.logger.log("Receive (type=text, ns=%s) %s", args);
        client.getHandler().post(new DispatchRunnable(this, namespace, message, 8));
    }

    @Override
    public void onSessionSuspended(int sessionId) {
        client.getHandler().post(new CallbackRunnableTask(this, sessionId, 3));
    }

    @Override
    public void onMediaStatusChanged(MediaStatusSettings status) {
        client.getHandler().post(new DeferredRemovalRunnable(this, 20, status));
    }

    @Override
    public void onStopCompleted(int status) {
        client.finishStop(status);
    }

    @Override
    public void onSessionStarted(int statusCode) {
        client.getHandler().post(new CallbackRunnableTask(this, statusCode, 0));
    }

    @Override
    public void onRequestCompleted(long requestId) {
        // A plain completion reaches the client as status 0, through the same path as
        // onRequestCompletedWithStatus.
        client.completeRequest(0, requestId);
    }

    @Override
    public void onStopFailed(int status) {
        client.finishStop(status);
    }
}
