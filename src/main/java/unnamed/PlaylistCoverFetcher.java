/*
 * Glide fetcher that produces a playlist's cover bitmap. loadData first looks for a custom image
 * file stored under the playlist id and decodes it down-sampled. Without that file, it builds a
 * collage from the album art of the playlist's songs. The showAsGrid flag picks both the target
 * size and the collage style. The cancelled flag, set by cancel, is checked between steps; once it
 * is seen, any finished bitmap is recycled and no callback fires.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;

import com.pelvefen.music.models.Album;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;

public final class PlaylistCoverFetcher implements DataFetcher {
    public final Context context;
    /**
     * Volatile so that a cancel made on another thread is seen by the loading thread without
     * locking.
     */
    public volatile boolean cancelled;
    public final boolean showAsGrid;
    public final TrackListTransform playlist;

    public PlaylistCoverFetcher(TrackListTransform trackListTransform, Context context, boolean z) {
        this.playlist = trackListTransform;
        this.context = context;
        this.showAsGrid = z;
    }

    // Returns the album art bytes, or null when missing, unreadable or not an image.
    public final byte[] readAlbumCover(long j) {
        byte[] readBytes;
        byte[] result = null;
        try {
            InputStream openInputStream;
            // An id of -1 means there is no album, so no stream is opened.
            if (j == -1) {
                openInputStream = null;
            } else {
                try {
                    // A failure to open is swallowed to null, so one album without art cannot
                    // abort the collage.
                    openInputStream = this.context.getContentResolver().openInputStream(ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, j));
                } catch (Exception unused) {
                    openInputStream = null;
                }
            }
            if (openInputStream != null) {
                try {
                    // Reads the whole stream. On a failure the stream is closed with the original
                    // error kept, and the error is rethrown; an IOException then becomes null
                    // below.
                    readBytes = Log2.readBytes(openInputStream);
                } catch (Throwable th) {
                    KotlinHelpers.closeFinally(openInputStream, th);
                    throw th;
                }
                openInputStream.close();
            } else {
                readBytes = null;
            }
        } catch (IOException e) {
            readBytes = null;
        }
        if (readBytes == null || readBytes.length == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header, so no pixel memory is allocated; a positive width and height
        // prove the bytes decode as an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(readBytes, 0, readBytes.length, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            result = readBytes;
        }
        return result;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class getDataClass() {
        return Bitmap.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority requestPriority, DataCallback dataLoadCallback) {
        int i;
        // When the request is already cancelled, neither callback is called.
        if (!this.cancelled) {
            // A custom image file named by the playlist id takes precedence over the collage.
            File file = PlaylistArtworkStore.fileFor(String.valueOf(this.playlist.playlistId));
            if (file.exists()) {
                Bitmap bitmap = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // The first pass reads only the dimensions, which size the second, real
                    // decode.
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    if (this.showAsGrid) {
                        // Target edge is 400 px for the grid cover and 1000 px otherwise.
                        i = 400;
                    } else {
                        i = 1000;
                    }
                    BitmapFactory.Options options2 = new BitmapFactory.Options();
                    int i2 = options.outWidth / i;
                    int i3 = options.outHeight / i;
                    int min = Math.min(i2, i3);
                    // The sample size is the smaller of the two ratios, with a floor of 1. For
                    // example, a 2400 by 1800 file in grid mode gives 6 and 4, so 4 and a 600 by
                    // 450 bitmap; in the other mode it gives 2 and 1, so full size.
                    options2.inSampleSize = Math.max(1, min < 1 ? 1 : min);
                    // Any exception in this block is swallowed and leaves bitmap null, which is
                    // reported as a decode failure below.
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options2);
                } catch (Exception unused) {
                }
                // A bitmap decoded after cancellation is recycled instead of delivered.
                if (this.cancelled) {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                } else if (bitmap != null) {
                    dataLoadCallback.onDataReady(bitmap);
                } else {
                    dataLoadCallback.onLoadFailed(new IOException("Failed to decode custom playlist image"));
                }
            } else {
                Paint paint = AvatarCollage.INSTANCE.getWhitePaint();
                // Low-RAM devices fail at once instead of decoding several covers.
                if (AvatarCollage.INSTANCE.isLowRamDevice(this.context)) {
                    dataLoadCallback.onLoadFailed(new IOException("Low-memory device; skipping collage"));
                    return;
                }
                // The collage source is the playlist's songs grouped into albums.
                ArrayList<Album> listAlbums = MultiTypeCodec.groupSongsByAlbum(this.playlist.songs, true);
                ArrayList arrayList = new ArrayList();
                // At most 5 covers are taken for the grid style and 9 otherwise; albums without
                // readable art are skipped and don't count.
                int i4 = this.showAsGrid ? 5 : 9;
                try {
                    try {
                        for (Album album : listAlbums) {
                            // Returning here calls no callback, but the finally block still closes
                            // the streams read so far.
                            if (this.cancelled) {
                                return;
                            }
                            byte[] readAlbumCover = readAlbumCover(album.getId());
                            if (readAlbumCover != null) {
                                arrayList.add(new ByteArrayInputStream(readAlbumCover));
                                if (arrayList.size() == i4) {
                                    break;
                                }
                            }
                        }
                    } catch (OutOfMemoryError e) {
                        // An out-of-memory error while the covers are read becomes a load failure,
                        // with the error as its cause.
                        dataLoadCallback.onLoadFailed(new IOException("OOM building collage", e));
                        return;
                    }
                    if (!this.cancelled) {
                        // With no readable cover at all, there is nothing to merge.
                        if (arrayList.isEmpty()) {
                            dataLoadCallback.onLoadFailed(new IOException("No album covers available for collage"));
                            return;
                        }
                        Bitmap bitmap2;
                        // Grid mode passes the streams straight to createCollage; the other mode
                        // reorders them with orderStreamsForGrid and draws them with
                        // createGridCollage using the context.
                        if (this.showAsGrid) {
                            bitmap2 = AvatarCollage.INSTANCE.createCollage(arrayList);
                        } else {
                            List orderStreamsForGrid = AvatarCollage.INSTANCE.orderStreamsForGrid(arrayList);
                            bitmap2 = AvatarCollage.INSTANCE.createGridCollage(this.context, orderStreamsForGrid);
                        }
                        // Cancellation during merging discards the result without a callback.
                        if (this.cancelled) {
                            if (bitmap2 != null) {
                                bitmap2.recycle();
                            }
                            return;
                        }
                        if (bitmap2 != null) {
                            dataLoadCallback.onDataReady(bitmap2);
                            return;
                        }
                        dataLoadCallback.onLoadFailed(new IOException("Failed to merge collage images"));
                    }
                } finally {
                    // Runs on every exit, including early returns and errors, and closes each byte
                    // stream; a failed close is reported and the remaining streams still close.
                    for (Object stream : arrayList) {
                        try {
                            ((InputStream) stream).close();
                        } catch (Throwable th) {
                            KotlinHelpers.reportFailure(th);
                        }
                    }
                }
            }
        }
    }
}
