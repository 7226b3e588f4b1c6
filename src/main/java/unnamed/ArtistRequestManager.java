package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ArtistRequestManager extends AlbumActionListener {

  public ArtistRequestManager(
      com.bumptech.glide.Glide glide,
      LifecycleHooks lifecycle,
      AnimatorUpdater requestTracker,
      Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  @Override
  public final ArtworkRequestBuilder as(Class resourceClass) {
    return new ArtistRequestBuilder(glide, this, resourceClass, context);
  }

  @Override
  public final ArtworkRequestBuilder asBitmap() {
    return (ArtistRequestBuilder) super.asBitmap();
  }

  @Override
  public final ArtworkRequestBuilder asDrawable() {
    return (ArtistRequestBuilder) as(Drawable.class);
  }

  @Override
  public final ArtworkRequestBuilder asFile() {
    return (ArtistRequestBuilder) super.asFile();
  }

  @Override
  public final ArtworkRequestBuilder load(String broadcaster) {
    return (ArtistRequestBuilder) super.load(broadcaster);
  }

  @Override
  public final ArtworkRequestBuilder loadBytes(byte[] imageData) {
    return (ArtistRequestBuilder) super.loadBytes(imageData);
  }

  @Override
  public final void setRequestOptions(RequestOptions toAdd) {
    if (toAdd instanceof GlideOptions) {
      super.setRequestOptions(toAdd);
      return;
    }
    super.setRequestOptions(new GlideOptions().fromBase(toAdd));
  }
}
