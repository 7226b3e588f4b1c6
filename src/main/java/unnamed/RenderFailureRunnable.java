package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Posted on the view when its render thread dies (kind 16, the only kind made): marks the render
 * as failed, so luminance falls back to the palette average, and tells the onRenderFailed listener.
 */
public final class RenderFailureRunnable implements Runnable {
    public final CoverPaletteTextureView view;
    public final int kind;
    public final Throwable error;

    public RenderFailureRunnable(CoverPaletteTextureView view, int kind, Throwable error) {
        this.view = view;
        this.kind = kind;
        this.error = error;
    }

    @Override
    public void run() {
        view.renderFailed = true;
        Function1 listener = view.onRenderFailed;
        if (listener != null) {
            listener.invoke(error);
        }
    }
}
