package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.BaseRequestOptions;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.Priority;

/**
 * Every override narrows the result to ArtistRequestBuilder so chained calls keep this type; the
 * casts assume the superclass returns this same instance or a copy of this subtype.
 */
public final class ArtistRequestBuilder extends RequestBuilder {

  public ArtistRequestBuilder(
      com.bumptech.glide.Glide glide,
      RequestManager requestManager,
      Class transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final ArtistRequestBuilder addListener(RequestEventListener requestListener) {
    return (ArtistRequestBuilder) super.addListener(requestListener);
  }

  @Override
  public final ArtistRequestBuilder apply(BaseRequestOptions other) {
    // Routes apply through applyOptions, so both names behave identically.
    return (ArtistRequestBuilder) super.applyOptions(other);
  }

  @Override
  public final ArtistRequestBuilder applyOptions(BaseRequestOptions other) {
    return (ArtistRequestBuilder) super.applyOptions(other);
  }

  @Override
  public final ArtistRequestBuilder centerCrop() {
    return (ArtistRequestBuilder) super.centerCrop();
  }

  @Override
  public final ArtistRequestBuilder copy() {
    // copy, copyBuilder and clone all go through copyBuilder, giving one copy path.
    return (ArtistRequestBuilder) super.copyBuilder();
  }

  @Override
  public final ArtistRequestBuilder copyBuilder() {
    return (ArtistRequestBuilder) super.copyBuilder();
  }

  @Override
  public final Object clone() {
    return (ArtistRequestBuilder) super.copyBuilder();
  }

  @Override
  public final ArtistRequestBuilder decode(Class resourceClass) {
    return (ArtistRequestBuilder) super.decode(resourceClass);
  }

  @Override
  public final ArtistRequestBuilder disallowHardwareConfig() {
    return (ArtistRequestBuilder) super.disallowHardwareConfig();
  }

  @Override
  public final ArtistRequestBuilder diskCacheStrategy(CacheStrategy strategy) {
    return (ArtistRequestBuilder) super.diskCacheStrategy(strategy);
  }

  @Override
  public final ArtistRequestBuilder setOption(DownsampleMode mode) {
    // Stores the mode under DownsampleMode.OPTION through this class's own set.
    return (ArtistRequestBuilder) set(DownsampleMode.OPTION, mode);
  }

  @Override
  public final ArtistRequestBuilder fitCenter() {
    return (ArtistRequestBuilder) super.fitCenter();
  }

  @Override
  public final ArtistRequestBuilder format(ImageFormat format) {
    return (ArtistRequestBuilder) super.format(format);
  }

  @Override
  public final ArtistRequestBuilder load(Object model) {
    // Both load and loadString bypass the superclass overrides and call loadInternal directly.
    return (ArtistRequestBuilder) loadInternal(model);
  }

  @Override
  public final ArtistRequestBuilder loadString(String id) {
    return (ArtistRequestBuilder) loadInternal(id);
  }

  @Override
  public final ArtistRequestBuilder loadBytes(byte[] bytes) {
    return (ArtistRequestBuilder) super.loadBytes(bytes);
  }

  @Override
  public final ArtistRequestBuilder loadUri(Uri uri) {
    return (ArtistRequestBuilder) super.loadUri(uri);
  }

  @Override
  public final ArtistRequestBuilder lock() {
    // Sets the flag directly and returns this without calling the superclass.
    isLocked = true;
    return this;
  }

  @Override
  public final ArtistRequestBuilder optionalCenterCrop() {
    return (ArtistRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public final ArtistRequestBuilder optionalCenterInside() {
    return (ArtistRequestBuilder) super.optionalCenterInside();
  }

  @Override
  public final ArtistRequestBuilder optionalCircleCrop() {
    return (ArtistRequestBuilder) super.optionalCircleCrop();
  }

  @Override
  public final ArtistRequestBuilder override(int width, int height) {
    return (ArtistRequestBuilder) super.override(width, height);
  }

  @Override
  public final ArtistRequestBuilder placeholder(int id) {
    return (ArtistRequestBuilder) super.placeholder(id);
  }

  @Override
  public final ArtistRequestBuilder placeholderDrawable(Drawable drawable) {
    return (ArtistRequestBuilder) super.placeholderDrawable(drawable);
  }

  @Override
  public final ArtistRequestBuilder priority(Priority priority) {
    return (ArtistRequestBuilder) super.priority(priority);
  }

  @Override
  public final ArtistRequestBuilder set(Option option, Object value) {
    return (ArtistRequestBuilder) super.set(option, value);
  }

  @Override
  public final ArtistRequestBuilder signature(Key signature) {
    return (ArtistRequestBuilder) super.signature(signature);
  }

  @Override
  public final ArtistRequestBuilder skipMemoryCache(boolean skipMemoryCache) {
    return (ArtistRequestBuilder) super.skipMemoryCache(true);
  }

  @Override
  public final ArtistRequestBuilder theme(Resources.Theme theme) {
    return (ArtistRequestBuilder) super.theme(theme);
  }

  @Override
  public final ArtistRequestBuilder thumbnail(DisplaySpec spec) {
    return (ArtistRequestBuilder) super.thumbnail(spec);
  }

  @Override
  public final ArtistRequestBuilder transform(BitmapTransform transformation) {
    // Calls applyTransform instead of super.transform, passing true as its second argument.
    return (ArtistRequestBuilder) applyTransform(transformation, true);
  }

  @Override
  public final ArtistRequestBuilder dontTransform() {
    return (ArtistRequestBuilder) super.dontTransform();
  }
}
