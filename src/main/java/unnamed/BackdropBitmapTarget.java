/*
 * Receives the loaded backdrop bitmap for its owning fragment and hands a private copy to a daemon
 * thread, where LumaComputeTask measures its brightness; id travels with the work so the owner can
 * drop results from older requests.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.transition.Transition;

public final class BackdropBitmapTarget extends SizedTarget {
    public final int id;
    public final ParameterizedFragmentBase owner;

    public BackdropBitmapTarget(ParameterizedFragmentBase parameterizedFragmentBase, int i) {
        this.owner = parameterizedFragmentBase;
        this.id = i;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, Transition animationHost2) {
        Bitmap bitmap = (Bitmap) obj;
        ParameterizedFragmentBase parameterizedFragmentBase = this.owner;
        View view = parameterizedFragmentBase.getView();
        // A fragment without a view has nothing to tint, so the bitmap is ignored.
        if (view == null) {
            return;
        }
        try {
            // The worker owns this copy and recycles it when done; if copying throws, no
            // brightness is computed.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        } catch (Throwable e) {
            return;
        }
        SharedUtils.startDaemonThread("DetailBackdropLuma", new LumaComputeTask(bitmap, view, this.id, parameterizedFragmentBase));
    }
}
