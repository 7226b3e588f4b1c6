/*
 * Subclass of Glide's RequestOptions whose overrides call the base method and cast the result, so
 * chained option calls keep returning GlideOptions. ArtistRequestManager.setRequestOptions
 * converts any plain RequestOptions into this type through fromBase, so every option set that
 * manager stores is an instance of this class.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideOptions extends RequestOptions {

  @Override
  public final GlideOptions apply(BaseRequestOptions other) {
    return (GlideOptions) super.apply(other);
  }

  @Override
  public final GlideOptions autoClone() {
    // After autoClone, changes to a locked instance act on a copy instead of throwing; the cast
    // holds because cloning keeps the runtime class.
    return (GlideOptions) super.autoClone();
  }

  public final GlideOptions copy() {
    // Gives the same result as clone, under another name.
    return (GlideOptions) super.clone();
  }

  @Override
  public final GlideOptions decode(Class resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public final GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public final GlideOptions downsample(DownsampleStrategy mode) {
    // Stores the mode under DownsampleStrategy.OPTION through this class's own set.
    return set(DownsampleStrategy.OPTION, mode);
  }

  @Override
  public final GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public final GlideOptions format(DecodeFormat format) {
    return (GlideOptions) super.format(format);
  }

  @Override
  public final GlideOptions lock() {
    // The base lock's result is dropped so the narrowed type comes back; after locking, further
    // changes throw unless autoClone was called.
    super.lock();
    return this;
  }

  @Override
  public final GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public final GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public final GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  @Override
  public final GlideOptions override(int width, int height) {
    return (GlideOptions) super.override(width, height);
  }

  @Override
  public final GlideOptions placeholder(int id) {
    return (GlideOptions) super.placeholder(id);
  }

  @Override
  public final GlideOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  public final GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public final GlideOptions set(Option option, Object value) {
    // downsample relies on this override, since it returns the result of set directly without a
    // cast.
    return (GlideOptions) super.set(option, value);
  }

  @Override
  public final GlideOptions signature(Key signature) {
    return (GlideOptions) super.signature(signature);
  }

  @Override
  public final GlideOptions skipMemoryCache(boolean skipMemoryCache) {
    return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public final GlideOptions theme(Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  public final GlideOptions transform(Transformation transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  public final GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  public final GlideOptions fromBase(RequestOptions other) {
    // Merges the settings of other into this instance and returns it; on a new GlideOptions this
    // works as a converting copy.
    return (GlideOptions) super.apply(other);
  }

  @Override
  public final GlideOptions clone() {
    // Returns an independent GlideOptions, so later changes to either object do not affect the
    // other.
    return (GlideOptions) super.clone();
  }
}
