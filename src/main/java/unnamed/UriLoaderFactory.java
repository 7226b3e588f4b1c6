/*
 * Glide model loader for URIs, with three modes chosen by type. Mode 0 accepts any supported URI
 * and loads it through UriDataFetcher. Mode 1 takes non-video URIs and mode 2 video URIs, and both
 * load MediaStore thumbnails only for small target sizes. Every load is keyed by a
 * VersionSignature of the URI, and modes 1 and 2 keep the application context.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.Options;

public final class UriLoaderFactory implements ModelLoader {
    public final int type;
    public final Context context;

    public UriLoaderFactory(Context context, int type) {
        this.type = type;
        // Modes 1 and 2 keep the application context rather than the one passed in; every other
        // type keeps the given context.
        switch (type) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
                break;
        }
    }

    @Override
    public final boolean handles(Object object) {
        switch (this.type) {
            case 0:
                return NetworkOptions.isSupportedUri((Uri) object);
            case 1: {
                Uri uri = (Uri) object;
                // Mode 1 excludes URIs with a video path segment, which the other mode requires,
                // so the two split the supported URIs between them.
                return NetworkOptions.isSupportedUri(uri) && !uri.getPathSegments().contains("video");
            }
            // Any type other than 0 or 1 behaves as the video mode.
            default: {
                Uri uri = (Uri) object;
                return NetworkOptions.isSupportedUri(uri) && uri.getPathSegments().contains("video");
            }
        }
    }

    @Override
    public final LoadData buildLoadData(Object object, int n, int n2, Options options) {
        switch (this.type) {
            case 0: {
                Uri uri = (Uri) object;
                return new LoadData(new VersionSignature(uri), new UriDataFetcher(this.context, 0, uri));
            }
            case 1: {
                Uri uri = (Uri) object;
                LoadData loadData = null;
                // Loads only when both sizes are specified and fit within 512 by 384. For example,
                // 300x200 loads, while 600x200 or an Integer.MIN_VALUE size returns null, which
                // tells Glide this loader can't serve the request.
                if (n != Integer.MIN_VALUE && n2 != Integer.MIN_VALUE && n <= 512 && n2 <= 384) {
                    ContentResolver contentResolver = this.context.getContentResolver();
                    loadData = new LoadData(new VersionSignature(uri), MediaStoreFetcher.create(this.context, uri, new MediaStoreQuery(contentResolver, 0)));
                }
                return loadData;
            }
            default: {
                Uri uri = (Uri) object;
                if (n != Integer.MIN_VALUE && n2 != Integer.MIN_VALUE && n <= 512 && n2 <= 384) {
                    Long duration = (Long) options.get(MediaOptionKeys.DURATION);
                    // Video thumbnails also need the DURATION option to equal exactly -1; a
                    // missing option or any other value returns null.
                    if (duration != null && duration.longValue() == -1L) {
                        ContentResolver contentResolver = this.context.getContentResolver();
                        return new LoadData(new VersionSignature(uri), MediaStoreFetcher.create(this.context, uri, new MediaStoreQuery(contentResolver, 1)));
                    }
                }
                return null;
            }
        }
    }
}
