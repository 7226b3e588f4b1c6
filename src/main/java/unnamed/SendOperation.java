/*
 * Runs one of two remote session calls against the service held by a ClientHolder, chosen by an
 * opcode. Opcode 0 stores the task source in the client's pending-request map under a fresh id,
 * then sends the namespace, label, id and request metadata. Any other opcode sends the namespace,
 * label, a zero int and metadata, then stores the task source as the client's only pending connect
 * source. Both paths call ensureConnected on the client before they use the service.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;

public final class SendOperation implements Operation {
    public final CastSessionClient client;
    public final String label;
    public final String namespace;
    /**
     * 0 selects the id-tracked send; any other value selects the call under code 14.
     */
    public final int opcode;

    public SendOperation(CastSessionClient castSessionClient, String str, String str2, int i) {
        this.opcode = i;
        this.client = castSessionClient;
        this.namespace = str;
        this.label = str2;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i2 = this.opcode;
        TaskCompletionSource2 taskCompletionSource2 = (TaskCompletionSource2) obj2;
        switch (i2) {
            case 0:
                String str = this.namespace;
                String str2 = this.label;
                ClientHolder clientHolder = (ClientHolder) obj;
                CastSessionClient castSessionClient = this.client;
                final HashMap hashMap = castSessionClient.pendingRequests;
                // Each request is tracked by id until the remote side answers.
                long incrementAndGet = castSessionClient.requestIdCounter.incrementAndGet();
                castSessionClient.ensureConnected();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The source is registered before the transaction, so the map already holds
                    // this id while the call is in flight.
                    hashMap.put(Long.valueOf(incrementAndGet), taskCompletionSource2);
                    Context context = clientHolder.context;
                    RequestMetadata metadata = CastChecks.metadata();
                    BaseProxy transactionProxy = (TransactionProxy) clientHolder.getService();
                    Parcel parcel = transactionProxy.obtainParcel();
                    parcel.writeString(str);
                    parcel.writeString(str2);
                    parcel.writeLong(incrementAndGet);
                    ParcelWriter.writeObject(parcel, metadata);
                    transactionProxy.transactWithoutResult(parcel, 9);
                    return;
                } catch (RemoteException e) {
                    hashMap.remove(Long.valueOf(incrementAndGet));
                    taskCompletionSource2.setException(e);
                    return;
                }
            default:
                CastSessionClient castSessionClient2 = this.client;
                ClientHolder clientHolder2 = (ClientHolder) obj;
                String str3 = this.namespace;
                String str4 = this.label;
                castSessionClient2.ensureConnected();
                BaseProxy transactionProxy2 = (TransactionProxy) clientHolder2.getService();
                RequestMetadata metadata2 = CastChecks.metadata();
                Parcel parcel2 = transactionProxy2.obtainParcel();
                parcel2.writeString(str3);
                parcel2.writeString(str4);
                int parcelFlags = ParcelWriter.flags;
                // This path always writes 0 in the slot where the other path writes the request
                // id.
                parcel2.writeInt(0);
                ParcelWriter.writeObject(parcel2, metadata2);
                // The connect source is stored only after the transaction call returns, and it is
                // completed elsewhere.
                transactionProxy2.transactWithoutResult(parcel2, 14);
                // Only one pending connect source is kept; an older one is failed first.
                synchronized (castSessionClient2.connectLock) {
                    if (castSessionClient2.pendingConnect != null) {
                        // The earlier source is failed with code 2477 before it is overwritten, so
                        // its waiter is not left hanging.
                        castSessionClient2.failPendingConnect(2477);
                    }
                    castSessionClient2.pendingConnect = taskCompletionSource2;
                }
                return;
        }
    }
}
