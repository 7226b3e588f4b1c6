/*
 * Glide transcoder that turns a decoded bitmap into one of two results. It either extracts colours
 * into a BitmapPalette or runs the bitmap through CoverBitmapProcessor. The choice is made per
 * request by two boolean options, and use_palette takes precedence; process_bitmap only matters on
 * the processing path.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;

public final class PaletteTransformation implements ResourceTranscoder {
  /**
   * Option.memory options are not part of Glide's disk cache key.
   */
  public static final Option USE_PALETTE = Option.memory("use_palette");
  public static final Option PROCESS_BITMAP = Option.memory("process_bitmap");
  public final Context context;
  public final BitmapPool bitmapPool;

  public PaletteTransformation(Context context, BitmapPool bitmapPool) {
    this.context = context;
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final Resource transcode(Resource resource, Options options) {
    // An unset option gives null, which is not equal to TRUE, so both flags default to false.
    boolean usePalette = Intrinsics.areEqual(options.get(USE_PALETTE), Boolean.TRUE);
    boolean processBitmap = Intrinsics.areEqual(options.get(PROCESS_BITMAP), Boolean.TRUE);
    Bitmap bitmap = (Bitmap) resource.get();
    Resource result;
    if (usePalette) {
      KeyValuePair colors = CoverPalettes.extractPalette(bitmap);
      // The first value of the extracted pair becomes the background colour.
      int backgroundColor = ((Number) colors.first).intValue();
      int primaryTextColor = ((Number) colors.second).intValue();
      int secondaryTextColor = ((Number) colors.second).intValue();
      result = new ResourceHolder(1, (Object)(new BitmapPalette(bitmap, backgroundColor, primaryTextColor, secondaryTextColor)));
    } else {
      // Processing runs even when process_bitmap is false; the flag is only passed to create,
      // together with the pool.
      Bitmap transformed = CoverBitmapProcessor.create(new CoverBitmapProcessor(this.context), bitmap, processBitmap, this.bitmapPool);
      result = new ResourceHolder(1, (Object)(transformed));
    }
    return result;
  }
}
