/*
 * Loads an Android resource by id for the image loader, in one of three forms chosen by the
 * factory's kind, and reports either success or a missing resource to the callback. The loaded
 * object is kept so that cleanup can close it, and getDataClass reports the matching type for the
 * same kind. Results are always marked as local data, and cancel does nothing.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

public final class ResourceFetcher implements DataFetcher {
  public final MediaLoaderFactory factory;
  public final int resourceId;
  public Object data;

  // Factory kind 2 yields a file descriptor, 3 a drawable, anything else a stream
  @Override
  public final void loadData(Priority priority, DataCallback callback) {
    try {
      Object o;
      switch (factory.kind) {
        case 2:
          o = resources.openRawResourceFd(resourceId);
          break;
        case 3:
          {
            Context context = factory.context;
            // The factory's context is passed twice, along with the theme, to load the drawable.
            o = CompatUtils.loadDrawable(context, context, resourceId, theme);
            break;
          }
        default:
          o = resources.openRawResource(resourceId);
          break;
      }
      data = o;
      callback.onDataReady(o);
    } catch (Resources.NotFoundException exception) {
      // Only a missing resource is reported here, and data is not set from this attempt, so
      // cleanup has nothing new to close.
      callback.onLoadFailed(exception);
    }

  }

  @Override
  public final void cleanup() {
    Object o = data;
    if (o != null) {
      // Close errors are swallowed, so cleanup does not throw them.
      try {
        switch (factory.kind) {
          case 2:
            ((AssetFileDescriptor) o).close();
            break;
          case 3:
            // Drawables hold nothing to close
            break;
          default:
            ((InputStream) o).close();
            break;
        }
      } catch (IOException exception) {
      }
    }

  }

  @Override
  public final void cancel() {
  }

  @Override
  public final Class getDataClass() {
    switch (factory.kind) {
      case 2:
        return AssetFileDescriptor.class;
      case 3:
        return Drawable.class;
      default:
        return InputStream.class;
    }
  }

  @Override
  public final DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  public ResourceFetcher(Resources.Theme theme, Resources resources, MediaLoaderFactory factory, int i) {
    super();
    this.theme = theme;
    this.resources = resources;
    this.factory = factory;
    this.resourceId = i;
  }

  public final Resources.Theme theme;
  public final Resources resources;
}
