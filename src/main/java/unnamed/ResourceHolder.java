/*
 * Glide resource wrapper that answers size, class, get and recycle by switching on kind, casting
 * value to the type that kind fixes. getSize reports bytes: bitmaps use their byte size, byte
 * arrays their length, an animated drawable an estimate from its intrinsic size, and a file a flat
 * 1. get returns the value itself after the cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import com.bumptech.glide.load.engine.Resource;

/**
 * Holds one decoded resource, and the kind fixes the value's type: 0 animated drawable, 1 bitmap
 * with palette, 2 byte array, 3 file, 4 palette result (bitmap and palette), anything else a plain bitmap. The value
 * must match the kind, or the casts below throw.
 */
public final class ResourceHolder implements Resource {
    public final int kind;
    public final Object value;

    public ResourceHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Byte-array form fixed to kind 2; a null argument fails the not-null check.
     */
    public ResourceHolder(byte[] data) {
        this.kind = 2;
        FragmentGetContextFix.checkNotNull(data, "Argument must not be null");
        this.value = data;
    }

    /**
     * File form fixed to kind 3; a null argument fails the not-null check.
     */
    public ResourceHolder(File src) {
        this.kind = 3;
        FragmentGetContextFix.checkNotNull(src, "Argument must not be null");
        this.value = src;
    }

    private final void recycleBitmapPalette() {}

    private final void recycleBytes() {}

    private final void recycleFile() {}

    private final void recyclePaletteResult() {}

    private final void recycleBitmap() {}

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0: {
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable)this.value;
                // E.g. a 100×50 drawable gives 100 * 50 * 4 * 2 = 40000 bytes, ARGB_8888 being 4
                // bytes per pixel.
                return animatedImageDrawable.getIntrinsicHeight() * animatedImageDrawable.getIntrinsicWidth() * Equality.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
            }
            case 1:
                return Equality.getBitmapByteSize(((BitmapPalette)this.value).bitmap);
            case 2:
                return ((byte[])this.value).length;
            case 3:
                // A file counts as 1 whatever its length on disk.
                return 1;
            case 4: {
                Bitmap bitmap = ((PaletteResult)this.value).bitmap;
                // Throws if the palette result holds no bitmap.
                Intrinsics.checkNotNull(bitmap);
                return Equality.getBitmapByteSize(bitmap);
            }
            default:
                return Equality.getBitmapByteSize((Bitmap)this.value);
        }
    }

    @Override
    public final Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Drawable.class;
            case 1:
                return BitmapPalette.class;
            case 2:
                return byte[].class;
            case 3:
                // The runtime class of the file, which can be a subclass of File.
                return ((File) this.value).getClass();
            case 4:
                return PaletteResult.class;
            default:
                return Bitmap.class;
        }
    }

    @Override
    public final void recycle() {
        // Only kind 0 releases anything: it stops the animation and removes its callbacks, then
        // falls through to the empty default.
        switch (this.kind) {
            case 0: {
                AnimatedImageDrawable drawable = (AnimatedImageDrawable)this.value;
                drawable.stop();
                drawable.clearAnimationCallbacks();
            }
            default:
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (AnimatedImageDrawable)this.value;
            case 1:
                return (BitmapPalette)this.value;
            case 2:
                return (byte[])this.value;
            case 3:
                return (File)this.value;
            case 4:
                return (PaletteResult)this.value;
            default:
                return (Bitmap)this.value;
        }
    }
}
