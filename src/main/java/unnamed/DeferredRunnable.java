package unnamed;

import android.os.Looper;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView;
import kotlin.jvm.functions.Function1;

/**
 * A posted action whose meaning depends on its kind. The target must be the type that kind casts
 * to, and the index is the highlight, renderer, request or state it applies to.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Argument order: the index comes first and the kind second.
     */
    public DeferredRunnable(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    public DeferredRunnable(int i, AnimatedLyricsView animatedLyricsView) {
        this.kind = 0;
        this.index = i;
        this.target = animatedLyricsView;
    }

    /**
     * Always kind 2, with a renderer index into the host.
     */
    public DeferredRunnable(PlayerHost playerHost, int i, boolean z) {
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
            case 0:
                AnimatedLyricsView animatedLyricsView = (AnimatedLyricsView) obj;
                // Acts only if the highlight is still the one this runnable was posted for; a
                // stale index is ignored.
                if (i2 == animatedLyricsView.pressCount) {
                    animatedLyricsView.pressedIndex = -1;
                    animatedLyricsView.ripple.jumpToCurrentState();
                    return;
                }
                return;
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
            case 3:
                CoverPaletteTextureView coverPaletteTextureView = (CoverPaletteTextureView) obj;
                // Runs only if a redraw is still pending for this same request. A newer request
                // turns this into a no-op, and clearing the flag reports the luminance once.
                if (coverPaletteTextureView.needsRedraw && coverPaletteTextureView.pendingRequest == i2) {
                    coverPaletteTextureView.needsRedraw = false;
                    Function1 function1 = coverPaletteTextureView.onBackdropLuminance;
                    if (function1 != null) {
                        function1.invoke(CoverPaletteTextureView.computeLuminance(coverPaletteTextureView.palette));
                        return;
                    }
                    return;
                }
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
