/*
 * Narrows the return type of Glide's request builder so that chained calls keep returning an
 * ArtistRequestBuilder. Each override calls the matching base method and casts the result. The
 * cast holds because those base methods return either this builder or a clone of it, and cloning
 * keeps the runtime class. ArtistRequestManager.as creates the instances, so every request that
 * manager starts is built through this class. A few extra names route to one specific base
 * overload, so callers can pick that overload by name.
 */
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
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;

/**
 * Final, so none of the narrowed return types can be changed further down; callers chain calls
 * without casting at each step.
 */
public final class ArtistRequestBuilder extends RequestBuilder {

  public ArtistRequestBuilder(
      com.bumptech.glide.Glide glide,
      RequestManager requestManager,
      Class transcodeClass,
      Context context) {
    // The arguments go straight to the base builder; ArtistRequestManager.as passes itself, its
    // Glide instance and its context here.
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public final ArtistRequestBuilder addListener(RequestListener requestListener) {
    // Adds to any listeners already registered on this builder rather than replacing them.
    return (ArtistRequestBuilder) super.addListener(requestListener);
  }

  @Override
  public final ArtistRequestBuilder apply(BaseRequestOptions other) {
    // apply and applyOptions behave identically.
    return (ArtistRequestBuilder) super.apply(other);
  }

  public final ArtistRequestBuilder applyOptions(BaseRequestOptions other) {
    return (ArtistRequestBuilder) super.apply(other);
  }

  @Override
  public final ArtistRequestBuilder centerCrop() {
    return (ArtistRequestBuilder) super.centerCrop();
  }

  public final ArtistRequestBuilder copy() {
    // copy, copyBuilder and clone all go through clone, giving one copy path.
    return (ArtistRequestBuilder) super.clone();
  }

  public final ArtistRequestBuilder copyBuilder() {
    return (ArtistRequestBuilder) super.clone();
  }

  @Override
  public final ArtistRequestBuilder clone() {
    return (ArtistRequestBuilder) super.clone();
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
  public final ArtistRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
    return (ArtistRequestBuilder) super.diskCacheStrategy(strategy);
  }

  /**
   * Because set is overridden below, its result is already an ArtistRequestBuilder; the cast only
   * narrows the static type.
   */
  public final ArtistRequestBuilder setOption(DownsampleStrategy mode) {
    // Stores the mode under DownsampleStrategy.OPTION through this class's own set.
    return (ArtistRequestBuilder) set(DownsampleStrategy.OPTION, mode);
  }

  @Override
  public final ArtistRequestBuilder fitCenter() {
    return (ArtistRequestBuilder) super.fitCenter();
  }

  @Override
  public final ArtistRequestBuilder format(DecodeFormat format) {
    return (ArtistRequestBuilder) super.format(format);
  }

  @Override
  public final ArtistRequestBuilder load(Object model) {
    // Replaces any model set earlier, so the last load call on a builder decides what is fetched.
    return (ArtistRequestBuilder) super.load(model);
  }

  /**
   * The String parameter makes the call resolve to the String overload of load rather than the
   * Object one.
   */
  public final ArtistRequestBuilder loadString(String id) {
    return (ArtistRequestBuilder) super.load(id);
  }

  public final ArtistRequestBuilder loadBytes(byte[] bytes) {
    return (ArtistRequestBuilder) super.load(bytes);
  }

  public final ArtistRequestBuilder loadUri(Uri uri) {
    return (ArtistRequestBuilder) super.load(uri);
  }

  @Override
  public final ArtistRequestBuilder lock() {
    // The base lock returns the base type, so that result is dropped and this is returned to keep
    // the narrowed type; after locking, Glide rejects further option changes unless autoClone was
    // called.
    super.lock();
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

  /**
   * Has its own name because placeholder(int) already takes a resource id; this one takes a ready
   * Drawable.
   */
  public final ArtistRequestBuilder placeholderDrawable(Drawable drawable) {
    return (ArtistRequestBuilder) super.placeholder(drawable);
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
    return (ArtistRequestBuilder) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public final ArtistRequestBuilder theme(Resources.Theme theme) {
    return (ArtistRequestBuilder) super.theme(theme);
  }

  @Override
  public final ArtistRequestBuilder thumbnail(RequestBuilder spec) {
    // Takes a whole builder as the thumbnail request, which Glide starts alongside the main one.
    return (ArtistRequestBuilder) super.thumbnail(spec);
  }

  @Override
  public final ArtistRequestBuilder transform(Transformation transformation) {
    return (ArtistRequestBuilder) super.transform(transformation);
  }

  @Override
  public final ArtistRequestBuilder dontTransform() {
    // Clears transformations set earlier in the chain, including those from centerCrop, fitCenter
    // or transform.
    return (ArtistRequestBuilder) super.dontTransform();
  }
}
