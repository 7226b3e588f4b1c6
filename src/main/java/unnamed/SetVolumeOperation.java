/*
 * Sends a volume change to the remote service held by a ClientHolder under call code 7. The
 * request carries the requested level, the client's current volume, its mute flag and request
 * metadata. The task is completed as soon as the transaction call returns.
 */
package unnamed;


import android.os.Parcel;

public final class SetVolumeOperation implements Operation {
    public final CastSessionClient client;
    public final double volume;

    public SetVolumeOperation(CastSessionClient castSessionClient, double d) {
        this.client = castSessionClient;
        this.volume = d;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource2 taskCompletionSource2 = (TaskCompletionSource2) obj2;
        BaseProxy transactionProxy = (TransactionProxy) ((ClientHolder) obj).getService();
        CastSessionClient castSessionClient = this.client;
        // The current volume and mute flag are read when accept runs, not when the operation is
        // built, so they reflect the client's state at send time.
        double d = castSessionClient.currentVolume;
        boolean z = castSessionClient.muted;
        RequestMetadata metadata = CastChecks.metadata();
        Parcel parcel = transactionProxy.obtainParcel();
        parcel.writeDouble(this.volume);
        parcel.writeDouble(d);
        int parcelFlags = ParcelWriter.flags;
        parcel.writeInt(z ? 1 : 0);
        ParcelWriter.writeObject(parcel, metadata);
        transactionProxy.transactWithoutResult(parcel, 7);
        // The task succeeds with a null result right after the transaction call returns, without
        // any reply from the service.
        taskCompletionSource2.setResult(null);
    }
}
