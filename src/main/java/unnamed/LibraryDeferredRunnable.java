package unnamed;

import android.os.Looper;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Library copies: the kinds of DeferredRunnable that are media3 ExoPlayer internals (kinds 1 and 2)
 * and Material's SideSheetBehavior settle runnable (other kinds), moved out unchanged. They read lost
 * library internals; kept out of the build (README, "Library copies left out of the build").
 */
public final class LibraryDeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    public LibraryDeferredRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    /**
     * Always kind 2, with a renderer index into the host.
     */
    public LibraryDeferredRunnable(PlayerHost playerHost, int i, boolean z) {
        this.kind = 2;
        this.target = playerHost;
        this.index = i;
    }

@Override
    public final void run() {
        int i = this.kind;
        boolean z = false;
        int i2 = this.index;
        Object obj = this.target;
        switch (i) {
            case 1:
                PlayerRef playerRef = ((PlayerHolder) obj).playerRef;
                String str = Defaults.DEFAULT_VALUE;
                ProxySelection proxySelection = ((PlayerWrapper) playerRef).host.proxySelection;
                ProxyArgs proxyArgs = new ProxyArgs(i2, 4);
                proxySelection.getClass();
                // Must run on the dispatcher's own looper thread
                if (Looper.myLooper() == ((MessageDispatcher) proxySelection.routeDatabase).handler.getLooper()) {
                    z = true;
                }
                // Fails unless run on the dispatcher's looper, since z is set only there.
                Assertions.checkState(z);
                // The counter is bumped before the task is queued and before the new state is set.
                proxySelection.nextProxyIndex++;
                proxySelection.post(new ProxyTask(proxySelection, 7, proxyArgs));
                Integer num = (Integer) proxySelection.currentValue;
                proxySelection.setState(i2);
                return;
            case 2:
                PlayerHost playerHost = (PlayerHost) obj;
                PassThroughFunction passThroughFunction = playerHost.passThrough;
                ((TrackRenderer) playerHost.rendererHolders[i2].renderer).getTrackType();
                passThroughFunction.dispatch(passThroughFunction.getCurrentIndex(), 1033, new CctBackendHandler(26));
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                View view = (View) sideSheetBehavior.ȁ.get();
                // If the looked-up view is null, nothing happens.
                if (view != null) {
                    sideSheetBehavior.a̚(view, i2, false);
                    return;
                }
                return;
        }
    }
}
