/*
 * Pairs a Handler with the PassThroughFunction that LastItemRunnable reads. The posted flag starts
 * false and is not read here.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBinding {
    public final Handler handler;
    public final PassThroughFunction passThrough;
    public boolean posted;

    public HandlerBinding(Handler handler, PassThroughFunction passThrough) {
        this.handler = handler;
        this.passThrough = passThrough;
    }
}
