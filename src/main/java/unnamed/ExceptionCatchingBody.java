/*
 * Wraps another response body. Length, media type and close go straight to the delegate, while
 * reads go through an ExceptionCatchingSource built over the delegate's source.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okio.BufferedSource;
import okio.RealBufferedSource;
import okio.Okio;

public final class ExceptionCatchingBody extends ResponseBody {
    public final RealBufferedSource source;
    public IOException exception;
    public final ResponseBody delegate;

    public ExceptionCatchingBody(ResponseBody responseBody) {
        this.delegate = responseBody;
        // The buffered wrapper is built once in the constructor, so the delegate's source is
        // requested only here and every call to source() returns the same object.
        this.source = Okio.buffer(new ExceptionCatchingSource(this, responseBody.source()));
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        return this.source;
    }

    @Override
    public void close() {
        this.delegate.close();
    }
}
