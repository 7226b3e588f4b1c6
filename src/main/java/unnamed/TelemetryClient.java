/*
 * Builds the client API descriptor once in a static initializer and offers one call that wraps a
 * ResultList in a task holder and submits it through the base client's execute.
 */
package unnamed;

import android.content.Context;

public final class TelemetryClient extends GoogleApiClientBase {

    public static final CastApi API;
    static {
        JobKey jobKey = new JobKey(10);
        ConnectionOptions connectionOptions = new ConnectionOptions(2);
        API = new CastApi("ClientTelemetry.API", connectionOptions, jobKey);
    }

    public su305 sendTelemetryData(ResultList resultList) {
        SheetSettleHolder holder = SheetSettleHolder.create();
        // The holder names the telemetry feature as its target and turns scheduling off. Its task
        // is a callback built around the given list.
        holder.target = new AppVersion[]{Log2.telemetryFeature};
        holder.scheduled = false;
        holder.task = new SessionCallback2(0, resultList);
        // execute receives the result of copyState, not the holder itself.
        return execute(2, holder.copyState());
    }

    public TelemetryClient(Context context, CastApi api, NoOp noOp, MainThreadHolder mainThreadHolder) {
        super(context, api, noOp, mainThreadHolder);
    }
}
