package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import com.bumptech.glide.load.engine.Initializable;

/**
 * A resource that wraps a bitmap resource and hands out a {@link
 * android.graphics.drawable.BitmapDrawable} for it.
 */
public final class BitmapDrawableResource implements DrawableResource, Initializable {
  public final Resources resources;
  public final DrawableResource resource;

  /**
   * Returns a new resource wrapping the given one, or {@code null} if the given resource is
   * {@code null}.
   *
   * @param resources The resources used to create the drawable.
   * @param resource The existing resource to wrap.
   */
  public static BitmapDrawableResource obtain(
      Resources resources, DrawableResource resource) {
    if (resource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, resource);
  }

  /**
   * Constructor for a {@link BitmapDrawableResource}.
   *
   * @param resources The resources used to create the drawable.
   * @param resource The existing resource to wrap.
   */
  public BitmapDrawableResource(Resources resources,
      DrawableResource resource) {
    DimensionUtils.checkNotNull(resources, "Argument must not be null");
    this.resources = resources;
    DimensionUtils.checkNotNull(resource, "Argument must not be null");
    this.resource = resource;
  }

  @Override
  public final int getSize() {
    // Size and recycle belong to the wrapped bitmap resource, because this wrapper holds nothing
    // else to release.
    return resource.getSize();
  }

  @Override
  public final void recycle() {
    resource.recycle();
  }

  @Override
  public final Class getResourceClass() {
    // Reports the drawable class, not the Bitmap class of the wrapped resource.
    return BitmapDrawable.class;
  }

  @Override
  public final Object get() {
    // Each call makes a new BitmapDrawable, so callers never share one drawable instance.
    Bitmap bitmap = (Bitmap) resource.get();
    return new BitmapDrawable(resources, bitmap);
  }

  @Override
  public final void initialize() {
    // Initialization is forwarded only when the wrapped resource supports it; otherwise this does
    // nothing.
    if (resource instanceof Initializable) {
      ((Initializable) resource).initialize();
    }
  }
}
