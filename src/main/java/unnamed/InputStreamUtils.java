package unnamed;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a whole stream into a direct buffer; Glide's ByteBufferUtil does the work.
 */
public final class InputStreamUtils {
    private InputStreamUtils() {
    }

    public static ByteBuffer toByteBuffer(InputStream stream) throws IOException {
        return ByteBufferUtil.fromStream(stream);
    }
}
