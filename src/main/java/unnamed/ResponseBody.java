/*
 * Abstract response body: subclasses supply the length, media type and source. close closes
 * whatever source() returns through okhttp's Util.closeQuietly.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.MediaType;
import okio.Source;
import okhttp3.internal.Util;

public abstract class ResponseBody implements Closeable {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract Source source();

    @Override
    public void close() {
        Util.closeQuietly(source());
    }
}
