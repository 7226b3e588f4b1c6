/*
 * Posted to a view's UI thread, carrying a backdrop luminance between 0 and 1 to one of two
 * targets chosen by constructor: kind 0 tints a fragment's toolbar navigation icon, kind 1 passes
 * the value to a CoverPaletteTextureView callback. Each target holds the id of its latest request,
 * and a result whose id no longer matches is dropped, so a stale computation cannot overwrite a
 * newer one.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final float luminance;
    public final int kind;
    public final Object target;
    public final int id;

    public DispatchRunnable2(int i, ParameterizedFragmentBase parameterizedFragmentBase, float f) {
        this.kind = 0;
        this.id = i;
        this.target = parameterizedFragmentBase;
        this.luminance = f;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ParameterizedFragmentBase parameterizedFragmentBase = (ParameterizedFragmentBase) this.target;
                // A newer backdrop load has changed currentId, so this result is stale and
                // ignored.
                if (this.id == parameterizedFragmentBase.currentId) {
                    ToolbarNavIconTinter toolbarNavIconTinter = parameterizedFragmentBase.navIconTinter;
                    if (toolbarNavIconTinter != null) {
                        // For example 0.3 selects lightColor and 0.7 selects darkColor.
                        float f = this.luminance;
                        // Dark backdrop gets the light color, bright backdrop the dark one
                        toolbarNavIconTinter.currentColor = f < 0.5f ? toolbarNavIconTinter.lightColor : toolbarNavIconTinter.darkColor;
                        toolbarNavIconTinter.applyTint();
                    }
                }
                break;
            default:
                CoverPaletteTextureView coverPaletteTextureView = (CoverPaletteTextureView) this.target;
                if (coverPaletteTextureView.needsRedraw && coverPaletteTextureView.pendingRequest == this.id) {
                    // Cleared before the callback so a second result with the same id is not
                    // delivered again.
                    coverPaletteTextureView.needsRedraw = false;
                    kotlin.jvm.functions.Function1 callback = coverPaletteTextureView.onBackdropLuminance;
                    if (callback != null) {
                        callback.invoke(this.luminance);
                    }
                }
                break;
        }
    }

    public DispatchRunnable2(CoverPaletteTextureView coverPaletteTextureView, int i, float f) {
        this.kind = 1;
        this.target = coverPaletteTextureView;
        this.id = i;
        this.luminance = f;
    }
}
