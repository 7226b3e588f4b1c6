/*
 * Bitmap helpers. One creates ARGB_8888 bitmaps, from a pool or newly allocated. The other
 * prepares image bytes: small, decodable JPEG, PNG or GIF data is returned unchanged, and anything
 * else is re-encoded as JPEG at quality 90, sampled down when it is large. The format is detected
 * from signature bytes at fixed offsets.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;

public final class BitmapUtil {
  public static final Set SUPPORTED_MIME_TYPES =
      ItemLookup.setOf(new String[]{"image/jpeg", "image/png", "image/gif"});

  public static Bitmap createBitmap(int width, int height, BitmapPool bitmapPool) {
    Bitmap.Config config = Bitmap.Config.ARGB_8888;
    // A null pool falls back to a direct allocation; otherwise the pool's getDirtyBitmap supplies
    // the bitmap.
    if (bitmapPool == null) {
      return Bitmap.createBitmap(width, height, config);
    }
    return bitmapPool.getDirtyBitmap(width, height, config);
  }

  public static byte[] decodeSampledBytes(InputStream imageStream) throws IOException {
    byte[] bytes = Log2.toByteArray(imageStream);

    // Fast path: data of at most 10 MiB, of a type in the supported set and with positive decoded
    // bounds, is returned as is. WebP is detected but is not in the set, so it is always
    // re-encoded.
    if (bytes.length <= 10 * 1024 * 1024) {
      String mimeType = detectMimeType(bytes);
      if (ListUtils.contains(SUPPORTED_MIME_TYPES, mimeType)) {
        BitmapFactory.Options checkOptions = new BitmapFactory.Options();
        checkOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, checkOptions);
        if (checkOptions.outWidth > 0 && checkOptions.outHeight > 0) {
          return bytes;
        }
      }
    }

    BitmapFactory.Options measureOpts = new BitmapFactory.Options();
    BitmapFactory.Options tempOpts = new BitmapFactory.Options();
    tempOpts.inJustDecodeBounds = true;

    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, tempOpts);

    // The sample size is the smaller of width/2000 and height/2000, floored at 1. For example,
    // 8000x4500 gives min(4,2)=2 and halves each side, while 6000x1500 gives min(3,0), which
    // becomes 1. Bounds that fail to decode leave -1 here, which also ends at 1.
    int sampleSizeWidth = tempOpts.outWidth / 2000;
    int sampleSizeHeight = tempOpts.outHeight / 2000;

    int maxSample = Math.min(sampleSizeWidth, sampleSizeHeight);

    int chosenSample = Math.max(1, maxSample);

    measureOpts.inSampleSize = chosenSample;

    Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, measureOpts);


    // A null bitmap means the bytes could not be decoded at all, and this is reported as null.
    if (bmp == null) {
      return null;
    }

    // The output buffer is presized to the input length.
    ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
    bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
    // The bitmap is recycled right after compressing, which frees its pixels before the byte copy
    // is made.
    bmp.recycle();
    byte[] outByteArr = out.toByteArray();

    // An empty compressed output is treated as failure and gives null.
    if (outByteArr.length == 0) {
      return null;
    }

    byte[] result = outByteArr;
    return result;
  }

  // Checks that the bytes at the given offset equal the signature values.
  public static boolean matchesSignature(byte[] arr, int offset, int... signature) {
    // Arrays that are too short fail up front, which also keeps every indexed read below in
    // bounds.
    if (arr.length < offset + signature.length) {
      return false;
    }
    Iterable indexedSignature = ArraysKt.withIndex(signature);
    // An empty signature matches any array that passes the length check.
    if ((Object) indexedSignature instanceof Collection && ((Collection) (Object) indexedSignature).isEmpty()) {
      return true;
    }
    Iterator it = indexedSignature.iterator();
    while (true) {
      if (!it.hasNext()) {
        return true;
      }
      IndexedValue indexed = (IndexedValue) it.next();
      int index = indexed.getIndex();
      int expected = ((Number) indexed.getValue()).intValue();
      // Signature values are written as unsigned 0-255 ints and narrowed to byte, so 255 matches a
      // stored byte of -1.
      if (arr[index + offset] != (byte) expected) {
        return false;
      }
    }
  }

  public static String detectMimeType(byte[] arr) {
    // The checks run in order and the first match wins. GIF accepts either of two headers, and
    // WebP needs two signatures, one at offset 0 and one at offset 8. Unknown data gives null.
    if (matchesSignature(arr, 0, 255, 216, 255)) {
      return "image/jpeg";
    }
    if (matchesSignature(arr, 0, 137, 80, 78, 71, 13, 10, 26, 10)) {
      return "image/png";
    }
    if (matchesSignature(arr, 0, 71, 73, 70, 56, 55, 97) || matchesSignature(arr, 0, 71, 73, 70, 56, 57, 97)) {
      return "image/gif";
    }
    if (matchesSignature(arr, 0, 82, 73, 70, 70) && matchesSignature(arr, 8, 87, 69, 66, 80)) {
      return "image/webp";
    }
    return null;
  }
}
