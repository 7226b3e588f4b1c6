/*
 * Makes every request this manager starts an ArtistRequestBuilder by overriding as(Class), the
 * factory that Glide's asBitmap, asFile and typed load methods build on, so the other overrides
 * only cast. setRequestOptions wraps plain RequestOptions in a new GlideOptions through fromBase,
 * so the stored default options are always a GlideOptions.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

public final class ArtistRequestManager extends RequestManager {

  public ArtistRequestManager(
      com.bumptech.glide.Glide glide,
      Lifecycle lifecycle,
      RequestManagerTreeNode requestTracker,
      Context context) {
    super(glide, lifecycle, requestTracker, context);
  }

  @Override
  public final RequestBuilder as(Class resourceClass) {
    return new ArtistRequestBuilder(glide, this, resourceClass, context);
  }

  @Override
  public final RequestBuilder asBitmap() {
    return (ArtistRequestBuilder) super.asBitmap();
  }

  @Override
  public final RequestBuilder asDrawable() {
    return (ArtistRequestBuilder) as(Drawable.class);
  }

  @Override
  public final RequestBuilder asFile() {
    return (ArtistRequestBuilder) super.asFile();
  }

  @Override
  public final RequestBuilder load(String broadcaster) {
    return (ArtistRequestBuilder) super.load(broadcaster);
  }

  @Override
  public final RequestBuilder load(byte[] imageData) {
    return (ArtistRequestBuilder) super.load(imageData);
  }

  @Override
  public final void setRequestOptions(RequestOptions toAdd) {
    if (toAdd instanceof GlideOptions) {
      super.setRequestOptions(toAdd);
      return;
    }
    // fromBase copies the settings of toAdd onto the fresh instance through apply.
    super.setRequestOptions(new GlideOptions().fromBase(toAdd));
  }
}
