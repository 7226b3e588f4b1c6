/*
 * Client-side Binder proxy. Each method gets a data parcel from BaseProxy, writes its arguments in
 * a fixed order and sends a transaction with its own code (2, 3, 5, 6 or 7). It then turns the
 * strong binder in the reply into an interface through the matching stub and recycles the reply.
 * The write order and codes must match what the remote side reads, so reordering or dropping a
 * write breaks the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSessionProxy extends BaseProxy {
    /**
     * Writes the two strings and then the callback; the reply carries a binder that is wrapped as
     * a SessionInterface.
     */
    public final SessionInterface openSession(String str, String str2, QueryCallback queryCallback) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeParcelable(data, queryCallback);
        Parcel reply = transact(data, 2);
        SessionInterface result = SessionInterfaceStub.asInterface(reply.readStrongBinder());
        // The interface is built before recycling, because the reply parcel must not be read after
        // recycle().
        reply.recycle();
        return result;
    }

    public final ControllerInterface createController(SessionOptions sessionOptions, CastContextInterface castContextInterface, QueryCallback queryCallback) throws RemoteException {
        Parcel data = obtainData();
        // The session options go in as a typed parcelable, unlike the other arguments, which are
        // written with writeParcelable.
        ParcelUtils.writeTypedParcelable(data, sessionOptions);
        ParcelUtils.writeParcelable(data, castContextInterface);
        ParcelUtils.writeParcelable(data, queryCallback);
        Parcel reply = transact(data, 3);
        ControllerInterface result = ControllerInterfaceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final ReconnectionService createReconnection(DynamiteModuleInterface dynamiteModuleInterface, CastContextInterface castContextInterface, CastContextInterface castContextInterface2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, dynamiteModuleInterface);
        ParcelUtils.writeParcelable(data, castContextInterface);
        ParcelUtils.writeParcelable(data, castContextInterface2);
        Parcel reply = transact(data, 5);
        ReconnectionService result = ReconnectionServiceStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final UsageReportingInterface createUsageReporter(DynamiteModuleInterface dynamiteModuleInterface, QueryCallback queryCallback, int i, int i2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, dynamiteModuleInterface);
        ParcelUtils.writeParcelable(data, queryCallback);
        // After the two caller ints come five fixed values; createUsageReporterWithSecondary
        // writes the same five, so both must change together.
        data.writeInt(i);
        data.writeInt(i2);
        data.writeInt(0);
        data.writeLong(2097152L);
        data.writeInt(5);
        data.writeInt(333);
        data.writeInt(10000);
        Parcel reply = transact(data, 6);
        UsageReportingInterface result = UsageReportingStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final UsageReportingInterface createUsageReporterWithSecondary(DynamiteModuleInterface dynamiteModuleInterface, DynamiteModuleInterface dynamiteModuleInterface2, QueryCallback queryCallback, int i, int i2) throws RemoteException {
        Parcel data = obtainData();
        // Same layout as createUsageReporter, with a second module written before the callback,
        // sent under code 7.
        ParcelUtils.writeParcelable(data, dynamiteModuleInterface);
        ParcelUtils.writeParcelable(data, dynamiteModuleInterface2);
        ParcelUtils.writeParcelable(data, queryCallback);
        data.writeInt(i);
        data.writeInt(i2);
        data.writeInt(0);
        data.writeLong(2097152L);
        data.writeInt(5);
        data.writeInt(333);
        data.writeInt(10000);
        Parcel reply = transact(data, 7);
        UsageReportingInterface result = UsageReportingStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public RemoteSessionProxy(IBinder iBinder, String str, int i) {
        // Passes the binder, string and int to BaseProxy unchanged.
        super(iBinder, str, i);
    }
}
