/*
 * UriFetcher that opens a uri as a file descriptor in two modes picked by kind_. Kind 0 yields the
 * AssetFileDescriptor itself, and any other kind yields its ParcelFileDescriptor. openResource,
 * close2 and getDataClass each switch on kind_ and must agree on the type. Both modes open the uri
 * the same way and turn a null descriptor into FileNotFoundException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorFetcher extends UriFetcher {

  public final int kind_;
  public FileDescriptorFetcher(ContentResolver contentResolver, Uri uri, boolean z2, int kind) {
    super(contentResolver, uri, z2);
    kind_ = kind;
  }

  @Override
  public Object openResource(ContentResolver contentResolver, Uri uri)
      throws FileNotFoundException {

    switch (kind_) {
      case 0:
        AssetFileDescriptor descriptor;
        // MediaFlags.openMediaFile is used only when tempFirst is set, the uri is a content uri,
        // the device runs API 30 or later and MigrationKt.getVersion() is at least 17; otherwise
        // the resolver opens the uri read-only.
        if (this.tempFirst &&
            NetworkOptions.isContentUri(uri)
            && Build.VERSION.SDK_INT >= 30
            && MigrationKt.getVersion() >= 17) {
          descriptor = MediaFlags.openMediaFile(this.contentResolver, uri);
        } else {
          descriptor = this.contentResolver.openAssetFileDescriptor(uri, "r");
        }
        if (descriptor != null) {
          return descriptor;
        }
        throw new FileNotFoundException(
            "FileDescriptor is null for: " + uri
        );
      default:

        AssetFileDescriptor fd;
        if (this.tempFirst &&
            NetworkOptions.isContentUri(uri) &&
            Build.VERSION.SDK_INT >= 30 &&
            MigrationKt.getVersion() >= 17) {
          fd = MediaFlags.openMediaFile(this.contentResolver, uri);
        } else {
          fd = this.contentResolver.openAssetFileDescriptor(uri, "r");
        }
        if (fd == null) {
          throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        // Only the parcel descriptor is returned, so close2 in this mode receives and closes a
        // ParcelFileDescriptor.
        return fd.getParcelFileDescriptor();
    }
  }

  @Override
  public void close2(Object data) throws IOException {
    switch (kind_) {
      case 0:
        ((AssetFileDescriptor) data).close();
        break;
      default:
        ((ParcelFileDescriptor) data).close();
        break;
    }

  }

  @Override
  public Class getDataClass() {
    switch (kind_) {
      case 0:
        return AssetFileDescriptor.class;
      default:
        return ParcelFileDescriptor.class;
    }
  }
}
