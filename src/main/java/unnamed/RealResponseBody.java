/*
 * Response body that stores its media type, length and buffered source as given, and each accessor
 * returns the stored value. The length is never checked against the source, and close, inherited
 * from ResponseBody, closes that source.
 */
package unnamed;

import okhttp3.MediaType;
import okio.Source;
import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    public final MediaType contentType;
    public final long contentLength;
    public final BufferedSource source;

    public RealResponseBody(MediaType mediaType, long j, BufferedSource source) {
        this.contentType = mediaType;
        this.contentLength = j;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final Source source() {
        return this.source;
    }
}
