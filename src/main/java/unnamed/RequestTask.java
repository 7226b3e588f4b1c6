package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A delayed check on one request, by kind. Kind 3: a CoverPaletteTextureView's luminance readback
 * that hasn't arrived when this runs is answered with the palette's average luminance, once, so the
 * listener is never left waiting on a renderer that stopped drawing.
 */
public final class RequestTask implements Runnable {
    public final int id;
    public final int kind;
    public final Object target;

    public RequestTask(int id, int kind, Object target) {
        this.id = id;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                CoverPaletteTextureView view = (CoverPaletteTextureView) this.target;
                // A readback that came in, or a newer request, has already cleared or replaced
                // this one.
                if (view.needsRedraw && view.pendingRequest == this.id) {
                    view.needsRedraw = false;
                    Function1 callback = view.onBackdropLuminance;
                    if (callback != null) {
                        callback.invoke(CoverPaletteTextureView.averageLuminance(view.palette));
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("No request task of kind " + this.kind);
        }
    }
}
