/*
 * Decodes incoming listener transactions by code and forwards them to an EventCallbacks instance.
 * Each event case reads a strong binder, reads any extra int or string argument, calls skipHeader,
 * then unwraps the object behind the binder. It replies with no exception whether or not the
 * listener was called. Code 1 returns a wrapper around the listener, and code 11 returns a fixed
 * integer. Any other code returns false, marking it as not handled.
 */
package unnamed;

import android.os.Parcel;

public final class SessionManagerListenerStub extends RemoteStubBase {

    /**
     * May be null; each event case checks it before calling, and the reply is written either way.
     */
    public final EventCallbacks listener;
    /**
     * Fixed to CastConnection; it serves as the runtime filter and the cast target for every
     * unwrapped session object.
     */
    public final Class sessionClass;

    public SessionManagerListenerStub(EventCallbacks eventCallbacks) {
        super("com.google.android.gms.cast.framework.ISessionManagerListener", 1);

        listener = eventCallbacks;
        sessionClass = CastConnection.class;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        SearchState2 session;
        Class cls = sessionClass;
        EventCallbacks eventCallbacks = listener;
        CastContextInterface castContextInterface;

        // Sessions of another type than sessionClass are not forwarded to the listener
        switch (code) {
            case 1:
                // A new wrapper is built on each code-1 call rather than cached, so repeated calls
                // hand back distinct wrapper objects.
                DynamiteModuleInterface wrapper = new DynamiteModuleInterface(eventCallbacks);
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, wrapper);
                return true;
            case 2:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                // Values are read in parcel order: binder first, then any argument, then
                // skipHeader; reading them in another order would misread the data.
                ParcelUtils.skipHeader(data);
                // An object that is not a SearchState2 throws ClassCastException on this cast. One
                // that is a SearchState2 but not a CastConnection passes this cast and is only
                // filtered out below.
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                // isInstance is false for null, so a binder that unwraps to nothing never reaches
                // the listener.
                if (cls.isInstance(session) && eventCallbacks != null) {
                    eventCallbacks.onItemCleared((SearchState2) cls.cast(session));
                }
                reply.writeNoException();
                return true;
            case 3:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                // The string comes right after the binder and may be null; it is passed to the
                // listener unchanged.
                String renamedText = data.readString();
                ParcelUtils.skipHeader(data);
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                if (cls.isInstance(session) && eventCallbacks != null) {
                    eventCallbacks.onItemRenamed((SearchState2) cls.cast(session), renamedText);
                }
                reply.writeNoException();
                return true;
            case 4:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                int insertedValue = data.readInt();
                ParcelUtils.skipHeader(data);
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                if (cls.isInstance(session) && eventCallbacks != null) {
                    eventCallbacks.onItemInserted((SearchState2) cls.cast(session), insertedValue);
                }
                reply.writeNoException();
                return true;
            case 5:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                ParcelUtils.skipHeader(data);
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                if (cls.isInstance(session) && eventCallbacks != null) {
                    eventCallbacks.onItemSelected((SearchState2) cls.cast(session));
                }
                reply.writeNoException();
                return true;
            case 6:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                int removedValue = data.readInt();
                ParcelUtils.skipHeader(data);
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                if (cls.isInstance(session) && eventCallbacks != null) {
                    eventCallbacks.onItemRemoved((SearchState2) cls.cast(session), removedValue);
                }
                reply.writeNoException();
                return true;
            case 7:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                String changedText = data.readString();
                ParcelUtils.skipHeader(data);
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                if (cls.isInstance(session) && eventCallbacks != null) {
                    eventCallbacks.onItemLabeled((SearchState2) cls.cast(session), changedText);
                }
                reply.writeNoException();
                return true;
            case 8:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                int readInt = data.readInt();
                boolean muted;
                // Any nonzero int decodes as true, for example 1 or -1, and only 0 as false,
                // following the usual parcel boolean encoding.
                if (readInt == 0) {
                    muted = false;
                } else {
                    muted = true;
                }
                ParcelUtils.skipHeader(data);
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                if (cls.isInstance(session) && eventCallbacks != null) {
                    eventCallbacks.onItemEnabled((SearchState2) cls.cast(session), muted);
                }
                reply.writeNoException();
                return true;
            case 9:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                int movedValue = data.readInt();
                ParcelUtils.skipHeader(data);
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                if (cls.isInstance(session) && eventCallbacks != null) {
                    eventCallbacks.onItemMoved((SearchState2) cls.cast(session), movedValue);
                }
                reply.writeNoException();
                return true;
            case 10:
                castContextInterface = DynamiteModuleInterface.toInterface(data.readStrongBinder());
                int delayedValue = data.readInt();
                ParcelUtils.skipHeader(data);
                session = (SearchState2) DynamiteModuleInterface.unwrap(castContextInterface);
                if (cls.isInstance(session) && eventCallbacks != null) {
                    // Codes 4, 6, 9 and 10 each carry one int and differ only in which listener
                    // method receives it.
                    eventCallbacks.onItemChanged((SearchState2) cls.cast(session), delayedValue);
                }
                reply.writeNoException();
                return true;
            case 11:
                reply.writeNoException();
                // A constant written after the no-exception marker; it depends neither on the
                // listener nor on the request data.
                reply.writeInt(12451000);
                return true;
            default:
                // Unknown codes write nothing to reply.
                return false;
        }
    }
}
