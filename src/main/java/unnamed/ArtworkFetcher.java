package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.TagLibIO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;

/**
 * Supplies a Song's artwork as an InputStream. It reads either MediaStore album art or, in order,
 * embedded tags, MediaMetadataRetriever, then a cover file beside the song.
 */
public final class ArtworkFetcher implements DataFetcher {
    public volatile boolean cancelled;
    public final Context context;
    public Song currentSong;
    public final Song song;
    public final boolean useMediaStore;
    public InputStream inputStream;

    public ArtworkFetcher(Song song, Context context, boolean useMediaStore) {
        currentSong = song;
        this.song = song;
        this.context = context;
        this.useMediaStore = useMediaStore;
    }

    /**
     * Returns the input unchanged when its size can't be read or both sides are at most 1000.
     * Otherwise it decodes at a reduced sample size and re-encodes as JPEG.
     */
    public static byte[] downsampleArtwork(byte[] data) {

        final BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the dimensions, so no pixel memory is allocated for this pass.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return data;
        }
        final int maxDimension = 1000;
        if (bounds.outWidth <= maxDimension && bounds.outHeight <= maxDimension) {
            return data;
        }
        // Takes the smaller whole ratio, at least 1. For example, 3000x2000 gives min(3,2)=2 and
        // decodes at about 1500x1000, while 2500x1200 gives 1 and is only re-encoded.
        int sampleSize = Math.max(
                1,
                Math.min(bounds.outWidth / maxDimension, bounds.outHeight / maxDimension));
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap downsampledBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (downsampledBitmap == null) {
            return data;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Output is always JPEG at quality 85, so any transparency in the source is lost.
        downsampledBitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
        // Frees the pixels as soon as the bytes are written out.
        downsampledBitmap.recycle();
        return output.toByteArray();

    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final void cleanup() {
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Throwable th) {
            ParcelWriter.handleError(th);
        }
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    /**
     * Checks `cancelled` between each source. If it is set by the final check, neither callback is
     * called.
     */
    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        ByteArrayInputStream bais1;
        if (!cancelled) {
            InputStream stream = null;
            if (useMediaStore) {
                long albumId = song.getAlbumId();
                // -1 means the song has no album id, so the stream stays null and the load fails.
                if (albumId != -1L) {
                    Uri albumArtUri = ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, albumId);
                    try {
                        stream = context.getContentResolver().openInputStream(albumArtUri);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                // Check if image embedded in file
                if (!cancelled) {
                    try {
                        // Embedded tag artwork is downsampled. Bytes from MediaMetadataRetriever
                        // below are passed on at full size.
                        byte[] tab = TagLibIO.INSTANCE.readArtwork(song.getPath());
                        if (tab != null) {
                            bais1 = new ByteArrayInputStream(downsampleArtwork(tab));
                        } else {
                            bais1 = null;
                        }
                    } catch (Exception ignored) {
                        bais1 = null;
                    }
                } else {
                    bais1 = null;
                }
                if (bais1 == null) {
                    ByteArrayInputStream tmp = null;
                    if (!cancelled) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            try {
                                mediaMetadataRetriever.setDataSource(song.getPath());
                            } catch (Exception ignored) {
                                // If the file path can't be opened, falls back to the content URI
                                // built from the song id.
                                mediaMetadataRetriever.setDataSource(
                                        context,
                                        Uri.parse(
                                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                                        .toString()
                                                        + File.separator
                                                        + song.getId()));
                            }
                            if (!cancelled) {
                                byte[] rawArt = mediaMetadataRetriever.getEmbeddedPicture();
                                if (rawArt != null) {
                                    tmp = new ByteArrayInputStream(rawArt);
                                }
                            }
                        } catch (Exception ignored) {
                        } finally {
                            try {
                                // Releases the retriever in every case, and ignores a failure
                                // while releasing.
                                mediaMetadataRetriever.release();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    bais1 = tmp;
                }
                if (bais1 == null) {
                    if (!cancelled) {
                        InputStream fis = null;
                        // heavy logic to find album cover
                        final String[] cover_filenames = SongUtils.COVER_FILENAMES;
                        String file_path = song.getPath();
                        for (String file : cover_filenames) {
                            // Keeps the song path up to and including the separator index, then
                            // appends the cover name.
                            String path = file_path.substring(0, StringUtils.lastIndexOf(file_path, 6, File.separator) + 1) + file;
                            File file2 = new File(path);
                            if (!file2.exists()) {
                                continue;
                            }
                            // For an unreadable file, looks up its MediaStore image row by the
                            // `_data` path and opens it through the ContentResolver instead.
                            if (!file2.canRead()) {
                                ContentResolver contentResolver = context.getContentResolver();
                                String[] strArr = {file2.getAbsolutePath()};
                                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                String[] strArr2 = {"_id"};
                                Cursor query = context.getContentResolver().query(uri, strArr2, "_data=?", strArr, null);
                                Uri uri_cover_file;
                                if (query != null) {
                                    try {
                                        if (query.getCount() != 0) {
                                            query.moveToFirst();
                                            long j = query.getLong(0);
                                            Uri withAppendedId = ContentUris.withAppendedId(uri, j);
                                            query.close();
                                            uri_cover_file = withAppendedId;
                                        } else {
                                            query.close();
                                            uri_cover_file = Uri.EMPTY;
                                        }
                                    } catch (Throwable th3) {
                                        try {
                                            throw th3;
                                        } finally {
                                            ParcelWriter.closeSuppressed(query, th3);
                                        }
                                    }
                                } else {
                                    uri_cover_file = Uri.EMPTY;
                                }
                                try {
                                    fis = contentResolver.openInputStream(uri_cover_file);
                                } catch (FileNotFoundException e) {
                                    // Rethrows a failed open unchecked out of loadData, so no
                                    // callback runs for it.
                                    throw sneakyThrow(e);
                                }
                            } else {
                                try {
                                    fis = new FileInputStream(file2);
                                } catch (Exception ignored) {
                                }
                            }
                            // Stops at the first cover name that exists, even if opening it gave
                            // no stream.
                            break;
                        }
                        if (fis != null) {
                            try {
                                try {
                                    // On a read or decode error, the stream is closed with the
                                    // error suppressed and the source yields nothing.
                                    byte[] artBytes = downsampleArtwork(Log2.readBytes(fis));
                                    bais1 = new ByteArrayInputStream(artBytes);
                                } catch (Throwable th2) {
                                    try {
                                        throw th2;
                                    } finally {
                                        ParcelWriter.closeSuppressed(fis, th2);
                                    }
                                }
                                fis.close();
                            } catch (Exception ignored) {
                                bais1 = null;
                            }
                        }
                    }
                    stream = bais1;
                } else {
                    stream = bais1;
                }
            }
            // Kept in a field so cleanup can close it later.
            inputStream = stream;
            if (!cancelled) {
                if (inputStream != null) {
                    callback.onDataReady(inputStream);
                } else {
                    String msg = "Forced Glide load failure. Can't load Album image for " + currentSong;
                    callback.onLoadFailed(new IOException(msg));
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked exception passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
