/*
 * Serves several unrelated callbacks from one class, each instance picking its behaviour by
 * variant: get() yields a random id (11) or a gainmap probe flag (15), dispatchTo() forwards
 * player events (23 to 27) to a PlayerEventHandler, codecPriority() scores codecs and apply2()
 * maps corner sizes. The variant is fixed at construction, so each caller must hold an instance
 * built with the variant it expects.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

/**
 * PlayerCallbackAdapter's library kinds, moved out unchanged: a random id (variant 11), Glide's
 * gainmap probe (15), media3 player listener events (23 to 27), media3's codec scorer and a Material
 * corner size operator. Left out of the build (see README).
 */
public final class PlayerLibraryCallbacks implements ValueFactory, CornerSizeOperator, CodecScorer, ValueSupplier {

    /**
     * Shared instances for the event variants 23 to 27; other variants are built through the
     * constructor.
     */
    public static final PlayerLibraryCallbacks ON_MEDIA_ITEM;
    public static final PlayerLibraryCallbacks ON_QUEUE;
    public static final PlayerLibraryCallbacks ON_PLAYLIST;
    public static final PlayerLibraryCallbacks ON_ERROR;
    public static final PlayerLibraryCallbacks ON_DEVICE;

    static {

        ON_MEDIA_ITEM = new PlayerLibraryCallbacks(23);
        ON_QUEUE = new PlayerLibraryCallbacks(24);
        ON_PLAYLIST = new PlayerLibraryCallbacks(25);
        ON_ERROR = new PlayerLibraryCallbacks(26);
        ON_DEVICE = new PlayerLibraryCallbacks(27);
    }

    public final int variant;

    public PlayerLibraryCallbacks(final int variant) {
        this.variant = variant;
    }

    @Override
    public Object get() {
        switch (variant) {
            // Twelve random bytes encode to a 16-character string with no padding.
            case 11 -> {
                byte[] buf = new byte[12];
                Lock2.random.nextBytes(buf);
                return Base64.encodeToString(buf, 10);
            }
            // Only 11 and 15 are valid here; any other variant throws.
            case 15 -> {
                // On API 34, checks whether copying a bitmap into a hardware bitmap fails
                boolean bitmapMissesGainmap = Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
                // Off API 34 the probe skips the bitmap work and reports false.
                if (bitmapMissesGainmap) {
                    final Bitmap alphaBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    final Bitmap hardwareCopy = alphaBitmap.copy(Bitmap.Config.HARDWARE, false);
                    alphaBitmap.recycle();
                    // True when the hardware copy comes back null.
                    bitmapMissesGainmap = hardwareCopy == null;
                    Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE);
                    if (hardwareCopy != null) {
                        hardwareCopy.recycle();
                    }
                }
                return bitmapMissesGainmap;
            }
            default -> {
                throw new IllegalStateException();
            }
        }
    }

    public void dispatchTo(final PlayerEventHandler delegate, final PlayerEvent2 event) {
        switch (variant) {
            case 23 -> delegate.onMediaItem(event);
            case 24 -> delegate.onQueue(event);
            case 25 -> delegate.onPlaylist(event);
            case 26 -> delegate.onError();
            // Variant 27, and any variant not matched above, reaches onDevice.
            default -> delegate.onDevice();
        }
    }

    @Override
    public int codecPriority(final Object info) {
        final String name = ((CodecInfo) info).name;
        // Names starting with "OMX.google" or "c2.android" score 1; every other codec scores 0.
        return name.startsWith("OMX.google") || name.startsWith("c2.android") ? 1 : 0;
    }

    @Override
    public CornerSize apply2(final CornerSize cornerSize) {
        // A fixed-dimension size is rewrapped around its value; every other size is returned
        // unchanged.
        return cornerSize instanceof FixedDimension fd ? new ConcatenatingSource(fd.value) : cornerSize;
    }
}
