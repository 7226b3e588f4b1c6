/*
 * Glide decoder whose kind picks the work: kinds 0 and 1 decode animated images from a ByteBuffer
 * or an InputStream through the platform ImageDecoder, and any other kind wraps a supplied bitmap
 * in a pool-backed resource. handles() gates decode: for kinds 0 and 1 it reads the image type
 * with the header parsers held by value and accepts only animated WebP, or animated AVIF from API
 * 31 on. The value field must match the kind, a ViewModelFactory for 0 and 1 and a BitmapPool
 * otherwise, or the casts throw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.Options;

public final class AnimatedImageDecoder implements ResourceDecoder {
    public final int kind;
    public final Object value;

    public AnimatedImageDecoder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Resource decode(Object data, int width, int height, Options options) throws IOException {
        switch (this.kind) {
            case 0:
                return ViewModelFactory.decode(ImageDecoder.createSource((ByteBuffer) data), width, height, options);
            case 1: {
                InputStream inputStream = (InputStream) data;
                // The stream is turned into a ByteBuffer so the same buffer-based source as kind 0
                // is used.
                return ViewModelFactory.decode(ImageDecoder.createSource(InputStreamUtils.toByteBuffer(inputStream)), width, height, options);
            }
            default: {
                Bitmap bitmap = ((BitmapSupplier) data).getBitmap();
                return BitmapResource.obtain(((BitmapPool) this.value), bitmap);
            }
        }
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        switch (this.kind) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) source;
                ViewModelFactory viewModelFactory = (ViewModelFactory) this.value;
                ImageHeaderParser.ImageType imageType = MathUtils.getImageType((ArrayList) viewModelFactory.parsers, byteBuffer);
                // A static WebP or any other type returns false, so this decoder declines it.
                return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
            case 1: {
                InputStream inputStream = (InputStream) source;
                ViewModelFactory viewModelFactory2 = (ViewModelFactory) this.value;
                ImageHeaderParser.ImageType imageType2 = MathUtils.getImageType((ArrayList) viewModelFactory2.parsers, inputStream, (ArrayPool) viewModelFactory2.arrayPool);
                return imageType2 == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && imageType2 == ImageHeaderParser.ImageType.ANIMATED_AVIF);
            }
            default: {
                // The cast only checks the input's type; any DecodeInput is accepted.
                DecodeInput input = (DecodeInput) source;
                return true;
            }
        }
    }
}
