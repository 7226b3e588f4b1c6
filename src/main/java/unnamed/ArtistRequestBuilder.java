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
  public final RequestBuilder addListener(RequestEventListener requestListener) {
    return (ArtistRequestBuilder) super.addListener(requestListener);
  }

  @Override
  public final BaseRequestOptions apply(BaseRequestOptions other) {
    // Routes apply through applyOptions, so both names behave identically.
    return (ArtistRequestBuilder) super.applyOptions(other);
  }

  @Override
  public final RequestBuilder applyOptions(BaseRequestOptions other) {
    return (ArtistRequestBuilder) super.applyOptions(other);
  }

  @Override
  public final BaseRequestOptions centerCrop() {
    return (ArtistRequestBuilder) super.centerCrop();
  }

  @Override
  public final BaseRequestOptions copy() {
    // copy, copyBuilder and clone all go through copyBuilder, giving one copy path.
    return (ArtistRequestBuilder) super.copyBuilder();
  }

  @Override
  public final RequestBuilder copyBuilder() {
    return (ArtistRequestBuilder) super.copyBuilder();
  }

  @Override
  public final Object clone() {
    return (ArtistRequestBuilder) super.copyBuilder();
  }

  @Override
  public final BaseRequestOptions decode(Class resourceClass) {
    return (ArtistRequestBuilder) super.decode(resourceClass);
  }

  @Override
  public final BaseRequestOptions disallowHardwareConfig() {
    return (ArtistRequestBuilder) super.disallowHardwareConfig();
  }

  @Override
  public final BaseRequestOptions diskCacheStrategy(CacheStrategy strategy) {
    return (ArtistRequestBuilder) super.diskCacheStrategy(strategy);
  }

  @Override
  public final BaseRequestOptions setOption(DownsampleMode mode) {
    // Stores the mode under DownsampleMode.OPTION through this class's own set.
    return (ArtistRequestBuilder) set(DownsampleMode.OPTION, mode);
  }

  @Override
  public final BaseRequestOptions fitCenter() {
    return (ArtistRequestBuilder) super.fitCenter();
  }

  @Override
  public final BaseRequestOptions format(ImageFormat format) {
    return (ArtistRequestBuilder) super.format(format);
  }

  @Override
  public final RequestBuilder load(Object model) {
    // Both load and loadString bypass the superclass overrides and call loadInternal directly.
    return (ArtistRequestBuilder) loadInternal(model);
  }

  @Override
  public final RequestBuilder loadString(String id) {
    return (ArtistRequestBuilder) loadInternal(id);
  }

  @Override
  public final RequestBuilder loadBytes(byte[] bytes) {
    return (ArtistRequestBuilder) super.loadBytes(bytes);
  }

  @Override
  public final RequestBuilder loadUri(Uri uri) {
    return (ArtistRequestBuilder) super.loadUri(uri);
  }

  @Override
  public final BaseRequestOptions lock() {
    // Sets the flag directly and returns this without calling the superclass.
    isLocked = true;
    return this;
  }

  @Override
  public final BaseRequestOptions optionalCenterCrop() {
    return (ArtistRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public final BaseRequestOptions optionalCenterInside() {
    return (ArtistRequestBuilder) super.optionalCenterInside();
  }

  @Override
  public final BaseRequestOptions optionalCircleCrop() {
    return (ArtistRequestBuilder) super.optionalCircleCrop();
  }

  @Override
  public final BaseRequestOptions override(int width, int height) {
    return (ArtistRequestBuilder) super.override(width, height);
  }

  @Override
  public final BaseRequestOptions placeholder(int id) {
    return (ArtistRequestBuilder) super.placeholder(id);
  }

  @Override
  public final BaseRequestOptions placeholderDrawable(Drawable drawable) {
    return (ArtistRequestBuilder) super.placeholderDrawable(drawable);
  }

  @Override
  public final BaseRequestOptions priority(RequestPriority priority) {
    return (ArtistRequestBuilder) super.priority(priority);
  }

  @Override
  public final BaseRequestOptions set(Option option, Object value) {
    return (ArtistRequestBuilder) super.set(option, value);
  }

  @Override
  public final BaseRequestOptions signature(Key signature) {
    return (ArtistRequestBuilder) super.signature(signature);
  }

  @Override
  public final BaseRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (ArtistRequestBuilder) super.skipMemoryCache(true);
  }

  @Override
  public final BaseRequestOptions theme(Resources.Theme theme) {
    return (ArtistRequestBuilder) super.theme(theme);
  }

  @Override
  public final RequestBuilder thumbnail(DisplaySpec spec) {
    return (ArtistRequestBuilder) super.thumbnail(spec);
  }

  @Override
  public final BaseRequestOptions transform(BitmapTransform transformation) {
    // Calls applyTransform instead of super.transform, passing true as its second argument.
    return (ArtistRequestBuilder) applyTransform(transformation, true);
  }

  @Override
  public final BaseRequestOptions dontTransform() {
    return (ArtistRequestBuilder) super.dontTransform();
  }
}
