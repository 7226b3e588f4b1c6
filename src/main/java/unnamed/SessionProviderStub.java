/*
 * Answers provider transactions from the values held in an ApplicationSessionConfig. Code 1 builds
 * a new CastConnection for the session id read from the parcel. It uses the config's context,
 * options and dependency plus a new SessionHelper, then returns that connection's remote
 * interface. Codes 2 to 4 report the enabled flag, the application id and a fixed integer.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

public final class SessionProviderStub extends RemoteStubBase {

    public final ApplicationSessionConfig config;

    public SessionProviderStub(ApplicationSessionConfig sessionConfig) {
        super("com.google.android.gms.cast.framework.ISessionProvider", 1);

        config = sessionConfig;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        String sessionId;
        CastContextInterface castContextInterface;
        boolean enabled;

        switch (code) {
            case 1:
                // The session id is the only argument read, and a new helper and connection are
                // created on every call, with none reused.
                sessionId = data.readString();
                ParcelUtils.skipHeader(data);

                Context context = config.appContext;
                String applicationId = config.applicationId;
                SessionOptions options = config.config;
                SessionDependency dependency = config.dependency;
                SessionHelper helper = new SessionHelper(context, options, dependency);
                castContextInterface = new CastConnection(context, applicationId, sessionId, options, dependency, helper).getRemoteInterface();
                reply.writeNoException();
                ParcelUtils.writeBinder(reply, castContextInterface);

                return true;
            case 2:
                if (config.config.enabled) {
                    enabled = true;
                } else {
                    enabled = false;
                }
                reply.writeNoException();
                // The flag travels as an int: 1 when enabled, 0 otherwise.
                reply.writeInt(enabled ? 1 : 0);
                return true;
            case 3:
                sessionId = config.applicationId;
                reply.writeNoException();
                reply.writeString(sessionId);
                return true;
            case 4:
                reply.writeNoException();
                reply.writeInt(12451000);
                return true;
            default:
                return false;
        }
    }
}
