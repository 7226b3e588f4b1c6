/*
 * Connects to the client telemetry service. It supplies the service descriptor and start action
 * that identify the service, a minimum APK version and the feature list, and it turns the
 * service's binder into a proxy. The constructor passes fixed values 270 and 0 to the base class
 * along with the settings and both listeners, and it keeps the request data for building the
 * connection bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.au300 {
    public final TelemetryRequestData requestData;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettingsHolder clientSettings, TelemetryRequestData requestData, ConnectionListener2 connectionCallbacks, ConnectionListener2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener, 0);
        this.requestData = requestData;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A missing binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface ii = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // An existing local interface of the proxy type is reused. In any other case, including a
        // null result from queryLocalInterface, a new proxy wraps the remote binder.
        if (ii instanceof LegacyServiceProxy) {
            return (LegacyServiceProxy) ii;
        }
        return new LegacyServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    @Override
    public final AppVersion[] a̅() {
        return Log2.telemetryFeatures;
    }

    // The request data contributes no extras; an empty bundle is sent.
    @Override
    public final Bundle ȧ() {
        TelemetryRequestData requestData = this.requestData;
        // Dereferencing requestData here makes a null value fail with a NullPointerException
        // before the bundle is created.
        requestData.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        // This string must stay identical to the descriptor used in createServiceInterface,
        // because both name the same service interface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean ǎ() {
        return true;
    }
}
