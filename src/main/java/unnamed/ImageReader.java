package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

/// Reads image data and header information independent of the underlying source.
public interface ImageReader
{
    /**
     * Source-independent reader used for the header queries and for decoding.
     */
    boolean hasMoreData() throws IOException;

    void stopGrowingBuffers();

    //region ImageType
    ImageType getImageType() throws IOException;

    /**
     * Stream sources may fail here with IOException.
     */
    int getOrientation() throws IOException;
    //endregion

    //region Bitmap
    Bitmap decodeBitmap(BitmapFactory.Options options);
    //endregion
}
