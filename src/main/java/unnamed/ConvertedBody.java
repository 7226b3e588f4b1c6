/*
 * Response body that reports a media type and a length but holds no bytes. Only its metadata can
 * be read: asking for its source always throws IllegalStateException.
 */
package unnamed;

import okhttp3.MediaType;
import okio.BufferedSource;

public final class ConvertedBody extends ResponseBody {
    public final MediaType contentType;
    public final long contentLength;

    public ConvertedBody(MediaType mediaType, long length) {
        this.contentType = mediaType;
        this.contentLength = length;
    }

    @Override
    public long contentLength() {
        return this.contentLength;
    }

    @Override
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
