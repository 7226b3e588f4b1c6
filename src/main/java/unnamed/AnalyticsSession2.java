/*
 * Builds a TelemetryClient from the given context, a new ClassKey, the default CastApi and the
 * main-thread holder. It keeps the session timeout as given and creates a CastHandler on the main
 * looper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AnalyticsSession2 {

    public static final TaggedLogger CONSENT_TAG = new TaggedLogger("AnalyticsConsent", null);

    public final TelemetryClient client;

    public final long sessionTimeoutMillis;

    public final CastHandler mainHandler;

    public AnalyticsSession2(Context context, long sessionTimeoutMillis) {
        Object clientApi = TelemetryClient.API;
        ClassKey whichConfig = new ClassKey();
        CastApi castApi = ContextProvider.DEFAULT;
        this.client = new TelemetryClient(context, castApi, whichConfig, MainThreadHolder.INSTANCE);
        this.sessionTimeoutMillis = sessionTimeoutMillis;
        // The handler always gets the main looper, whichever thread runs this constructor.
        this.mainHandler = new CastHandler(Looper.getMainLooper(), 3);
    }
}
