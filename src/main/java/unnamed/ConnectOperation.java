/*
 * Operation that feeds a BinderPayload back into the au300 client it was built with. shouldRetry
 * always hands BinderPayload.coroutineScope to client.ả.ã and returns true. onResultReceived
 * passes the received result first to client.ả.ã and then to client.ȁ.
 */
package unnamed;

import android.os.Bundle;

public final class ConnectOperation extends OperationBase {

    public final com.google.android.gms.common.internal.au300 client;

    public ConnectOperation(com.google.android.gms.common.internal.au300 connectClient, int successCode, Bundle extras) {
        super(connectClient, successCode, extras);

        this.client = connectClient;
    }

    @Override
    public final boolean shouldRetry() {
        client.ả.ã(BinderPayload.coroutineScope);
        return true;
    }

    @Override
    public final void onResultReceived(BinderPayload result) {
        com.google.android.gms.common.internal.au300 connectClient = this.client;
        // getClass() throws NullPointerException here if the field is null, before either call
        // runs.
        connectClient.getClass();
        connectClient.ả.ã(result);
        connectClient.ȁ(result);
    }
}
