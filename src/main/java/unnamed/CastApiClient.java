/*
 * Client that exposes one call requesting capabilities for the given strings. The request is built
 * with a feature requirement, no auto-resolve and method key 8425, then scheduled.
 */
package unnamed;

import android.content.Context;

public final class CastApiClient extends GoogleApiClientBase {
    public static final MultiPurposeApi API = new MultiPurposeApi("CastApi.API", new ClientBuilder(), new JobKey(10));

    public CastApiClient(Context context) {
        super(context, API, NoOp.EMPTY, MainThreadHolder.INSTANCE);
    }

    public final ApiTask requestCapabilities(String[] strArr) {
        SheetSettleHolder builder = SheetSettleHolder.create();
        builder.call = new MultiPurposeApi(this, 18, strArr);
        builder.features = new AppVersion[]{ParcelWriter.appVersion};
        builder.autoResolve = false;
        builder.methodKey = 8425;
        return schedule(0, builder.build());
    }
}
