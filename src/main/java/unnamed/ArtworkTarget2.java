/*
 * Glide target that reports a fixed 1024 by 1024 size and forwards the outcome of an ArtworkLoader
 * request. A decoded bitmap goes to a BackgroundTask submitted on AppExecutors.INSTANCE, and a
 * failure posts ErrorState2 on the loader's tempFirst channel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public final class ArtworkTarget2 extends BaseTarget {

  public final ArtworkLoader loader;
  public final ArtworkParameters parameters;

  public ArtworkTarget2(ArtworkLoader loader,
      ArtworkParameters parameters) {
    this.loader = loader;
    this.parameters = parameters;
  }

  @Override
  public void onResourceReady(Object resource, Transition transition) {
    Bitmap bitmap = (Bitmap) resource;
    AppExecutors.INSTANCE.execute((Runnable)
        new BackgroundTask(loader,
            bitmap, parameters, 1)
    );
  }

  @Override
  public void onLoadFailed(Drawable placeholder) {
    ((Action2) loader.tempFirst)
        .postValue(new ErrorState2(new Exception()));
  }

  /**
   * Nothing to remove, because getSize answers at once and keeps no callback.
   */
  @Override
  public void removeCallback(SizeReadyCallback cb) {
  }

  @Override
  public void getSize(SizeReadyCallback cb) {
    if (!Equality.isValidSize(1024, 1024)) {
      throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: 1024 and height: 1024, either provide dimensions in the constructor or call override()");
    } else {
      // Glide decodes to this size, with the loader's DownsampleStrategy.DEFAULT deciding how the
      // source is scaled to it.
      cb.onSizeReady(1024, 1024);
    }
  }

}
