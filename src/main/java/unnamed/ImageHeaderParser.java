/*
 * Declares three header queries: image type, whether the image has alpha, and orientation. Each
 * query is offered for a ByteBuffer and for an InputStream source, and the alpha and orientation
 * queries also take Options. Every method may throw IOException when reading fails.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser
{
    //region ImageType
    ImageType getType(ByteBuffer _2nd) throws IOException;

    ImageType getType(InputStream _1st) throws IOException;
    //endregion

    //region hasAlpha
    boolean hasAlpha(ByteBuffer _2nd, Options options) throws IOException;

    boolean hasAlpha(InputStream _1st, Options options) throws IOException;
    //endregion

    //region getOrientation
    int getOrientation(ByteBuffer _2nd, Options options) throws IOException;

    int getOrientation(InputStream _1st, Options options) throws IOException;
    //endregion
}
