/*
 * HTTP response record holding the request, protocol, status line, TLS handshake, headers,
 * optional body, linked network, cache and prior responses, send and receive times, and the
 * exchange. Every field is final except cachedCacheControl, which cacheControl fills on first use.
 * newBuilder copies all fields into an HttpResponseBuilder so an altered copy can be built, and
 * close passes through to the body, requiring one to exist.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.Headers;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.internal.connection.Exchange;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;

public final class HttpResponse implements Closeable {
    /**
     * Null until cacheControl first runs; after that it holds the parsed headers.
     */
    public CacheControl cachedCacheControl;
    public final HttpRequestCopy request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    /**
     * The three linked responses may be null, because the constructor checks only request,
     * protocol and message.
     */
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    /**
     * Both times are in milliseconds and are copied unchanged into builders.
     */
    public final long sentAtMillis;
    public final long receivedAtMillis;
    public final Exchange exchange;

    /**
     * Only request, protocol and message are checked for null; handshake, body, the linked
     * responses and exchange may be null.
     */
    public HttpResponse(HttpRequestCopy request, Protocol protocol, String message, int code, Handshake handshake, Headers headers, ResponseBody body, HttpResponse networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse, long sentAtMillis, long receivedAtMillis, Exchange exchange) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(message, "message");
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentAtMillis = sentAtMillis;
        this.receivedAtMillis = receivedAtMillis;
        this.exchange = exchange;
    }

    /**
     * Static lookup through okhttp's Headers.get, which returns the last value for the name or
     * null when it is absent.
     */
    public static String header(HttpResponse httpResponse, String name) {
        return httpResponse.headers.get(name);
    }

    /**
     * The first call parses the headers through ApiExceptionFactory.parse and stores the result,
     * and later calls return the stored object without parsing again.
     */
    public final CacheControl cacheControl() {
        CacheControl cacheControl = this.cachedCacheControl;
        if (cacheControl != null) {
            return cacheControl;
        }
        CacheControl cacheControl2 = CacheControl.EMPTY;
        CacheControl parse = ApiExceptionFactory.parse(this.headers);
        this.cachedCacheControl = parse;
        return parse;
    }

    public final Headers getHeaders() {
        return this.headers;
    }

    public final boolean isSuccessful() {
        int i = this.code;
        // Only 2xx codes count as success: 200 and 299 pass, while 199 and 304 fail.
        return 200 <= i && i < 300;
    }

    public final HttpResponseBuilder newBuilder() {
        HttpResponseBuilder httpResponseBuilder = new HttpResponseBuilder(0);
        httpResponseBuilder.request = this.request;
        httpResponseBuilder.protocol = this.protocol;
        httpResponseBuilder.code = this.code;
        httpResponseBuilder.message = this.message;
        httpResponseBuilder.handshake = this.handshake;
        // Headers go into a fresh builder, so edits to the copy leave this response unchanged; the
        // body and linked responses are shared by reference.
        httpResponseBuilder.headers = this.headers.newBuilder();
        httpResponseBuilder.body = this.body;
        httpResponseBuilder.networkResponse = this.networkResponse;
        httpResponseBuilder.cacheResponse = this.cacheResponse;
        httpResponseBuilder.priorResponse = this.priorResponse;
        httpResponseBuilder.sentAtMillis = this.sentAtMillis;
        httpResponseBuilder.receivedAtMillis = this.receivedAtMillis;
        httpResponseBuilder.exchange = this.exchange;
        return httpResponseBuilder;
    }

    /**
     * A response without a body throws IllegalStateException instead of closing silently;
     * otherwise the body's close runs.
     */
    @Override
    public final void close() {
        ResponseBody responseBody = this.body;
        if (responseBody != null) {
            responseBody.close();
        } else {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
    }

    @Override
    public final String toString() {
        // The URL shown is the request's primary field, cast to HttpUrl.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + ((HttpUrl) this.request.primary) + "}";
    }
}
