/*
 * Glide target with a fixed size given at construction. getSize answers at once with that size,
 * and the request is only stored and returned. The lifecycle and clear hooks do nothing, and
 * subclasses may override onStop and the load callbacks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public abstract class SizedTarget implements Target2 {

    public final int width, height;

    public Request request;

    public SizedTarget() {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, which asks for the image at its own
        // size.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        // As the message states, each side must be above 0 or SIZE_ORIGINAL. For example, 0 by 100
        // throws before any field is set.
        if (!HashUtil.isValidDimension(width, height)) {
            throw new IllegalArgumentException(MathUtils.concat("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", width, " and height: ", height));
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void getSize(SizeReadyCallback sizeCallback) {
        // Calls back at once on the caller's thread, so removeCallback never has anything pending
        // to remove.
        sizeCallback.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(SizeReadyCallback sizeCallback) {
    }

    @Override
    public final void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void clear() {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }
}
