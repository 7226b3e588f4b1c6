package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.pelvefen.music.App;

import java.io.IOException;
import java.net.ProtocolException;
import okhttp3.Headers;
import okio.Source;
import okio.Sink;
import okio.BufferedSink;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.Interceptor;
import okhttp3.internal.connection.Exchange.ResponseBodySource;
import okhttp3.internal.connection.RouteException;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.Exchange;
import okhttp3.CacheControl;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.Request;
import okio.Okio;
import okhttp3.internal.http.HttpMethod;

/**
 * One class with three fixed behaviours chosen by kind: 0 opens the exchange, 1 sets
 * Cache-Control, 2 forces the cache when offline. Any other kind runs the default branch, which
 * writes the request and reads the response.
 */
public final class ChainInterceptor implements Interceptor {
    public final int kind;
    public static final ChainInterceptor CONNECT_INTERCEPTOR = new ChainInterceptor(0);
    public static final ChainInterceptor CACHE_CONTROL_INTERCEPTOR = new ChainInterceptor(1);
    public static final ChainInterceptor NETWORK_CACHE_INTERCEPTOR = new ChainInterceptor(2);

    public ChainInterceptor(int value) {
        this.kind = value;
    }

    @Override  // unnamed.Interceptor
    public final Response intercept(RealInterceptorChain chain) {
        try {
            switch (this.kind) {
                case 0: {
                    // Opens an exchange on a healthy connection before proceeding
                    RealCall call = chain.call;
                    // Checked under the call's lock: a released call, or one whose bodies are
                    // still open, must not start another exchange.
                    synchronized (call) {
                        if (!call.expectMoreExchanges) {
                            throw new IllegalStateException("released");
                        }
                        if (call.responseBodyOpen) {
                            throw new IllegalStateException("Check failed.");
                        }
                        if (call.requestBodyOpen) {
                            throw new IllegalStateException("Check failed.");
                        }
                    }

                    ExchangeFinder exchangeFinder = call.exchangeFinder;
                    Intrinsics.checkNotNull(exchangeFinder);
                    OkHttpClient client = call.client;
                    ExchangeCodec codec;
                    try {
                        // The last argument is true for every method except GET.
                        codec = exchangeFinder.findHealthyConnection(chain.connectTimeout, chain.readTimeout, chain.writeTimeout, client.pingInterval,
                                !Intrinsics.areEqual((String) chain.request.method, "GET")).newCodec(client, chain);
                    }
                    catch (RouteException routeException) {
                        // The failure is recorded before rethrowing. A plain IOException is
                        // wrapped, so callers only ever see RouteException from connecting.
                        exchangeFinder.trackFailure(routeException.lastConnectException);
                        throw routeException;
                    }
                    catch (IOException ioException) {
                        exchangeFinder.trackFailure(ioException);
                        throw new RouteException(ioException);
                    }

                    Exchange exchange = new Exchange(call, exchangeFinder, codec);
                    call.interceptorScopedExchange = exchange;
                    call.exchange = exchange;
                    // The bodies are marked open only after both exchange fields are set. This is
                    // the state the checks above reject on re-entry.
                    synchronized (call) {
                        call.requestBodyOpen = true;
                        call.responseBodyOpen = true;
                    }

                    // Cancellation is checked after the exchange exists, so a cancel during
                    // connection setup still stops here.
                    if (call.canceled) {
                        throw new IOException("Canceled");
                    }

                    // The copied chain carries the new exchange to the later interceptors.
                    return RealInterceptorChain.copy$default(chain, 0, exchange, null, 61).proceed(chain.request);
                }
                case 1: {
                    RequestBuilder requestBuilder = chain.request.newBuilder();
                    String value = (String) Providers.CACHE_CONTROL.getValue();
                    Intrinsics.checkNotNullParameter(value, "value");
                    ((HeadersBuilder) requestBuilder.headers).set("Cache-Control", value);
                    return chain.proceed(requestBuilder.build());
                }
                case 2: {
                    RequestBuilder requestBuilder = chain.request.newBuilder();
                    SynchronizedLazy networkLazy = Providers.NETWORK;
                    Context context = App.applicationContext;
                    Intrinsics.checkNotNull(context);
                    // A null manager or null capabilities count as offline.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    NetworkCapabilities networkCapabilities;
                    // Without a Wi-Fi (1), cellular (0) or Ethernet (3) transport, answer from the cache
                    if (connectivityManager == null
                            || (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())) == null
                            || !networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(3)) {
                        CacheControl cacheControl = CacheControl.FORCE_CACHE;
                        Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
                        String str = cacheControl.toString();
                        // An empty directive removes the header instead of sending an empty value.
                        if (str.length() == 0) {
                            ((HeadersBuilder) requestBuilder.headers).removeAll("Cache-Control");
                        }
                        else {
                            requestBuilder.header("Cache-Control", str);
                        }
                    }

                    return chain.proceed(requestBuilder.build());
                }
                default: {
                    // Writes the request over the exchange and reads the response
                    Exchange exchange = chain.exchange;
                    Intrinsics.checkNotNull(exchange);
                    RealCall call = (RealCall) exchange.call;
                    ExchangeCodec codec = (ExchangeCodec) exchange.codec;
                    RealConnection connection = (RealConnection) exchange.connection;
                    Request request = chain.request;
                    RequestBody requestBody = (RequestBody) request.body;
                    // Taken before the headers are written and reported as sentRequestAtMillis.
                    long millis = System.currentTimeMillis();
                    ResponseBuilder responseBuilder = null;
                    IOException sendRequestException = null;

                    try {
                        try {
                            codec.writeRequestHeaders(request);
                        }
                        catch (IOException writeException) {
                            exchange.trackFailure(writeException);
                            throw writeException;
                        }

                        // No body is sent when the method permits none or the body is null. The
                        // request side is then marked done at once.
                        if (!HttpMethod.permitsRequestBody((String) request.method) || requestBody == null) {
                            call.messageDone(exchange, true, false, null);
                        }
                        else {
                            // For Expect: 100-continue, the headers are flushed and an interim
                            // answer is read first. A non-null builder means the server replied
                            // early, and the body is skipped.
                            if ("100-continue".equalsIgnoreCase(((Headers) request.headers).get("Expect"))) {
                                try {
                                    codec.flushRequest();
                                }
                                catch (IOException flushException) {
                                    exchange.trackFailure(flushException);
                                    throw flushException;
                                }
                                responseBuilder = exchange.readResponseHeaders(true);
                            }

                            if (responseBuilder == null) {
                                Intrinsics.checkNotNull(requestBody);
                                long contentLength = requestBody.contentLength();
                                Sink requestSink = codec.createRequestBody(request, contentLength);
                                BufferedSink bufferedSink = Okio.buffer(new RequestBodySink(exchange, requestSink, contentLength));
                                requestBody.writeTo(bufferedSink);
                                bufferedSink.close();
                            }
                            else {
                                call.messageDone(exchange, true, false, null);
                                // The unsent body ends reuse of a non-multiplexed connection.
                                if (!connection.isMultiplexed()) {
                                    codec.connection().noNewExchanges();
                                }
                            }
                        }

                        try {
                            codec.finishRequest();
                        }
                        catch (IOException finishException) {
                            exchange.trackFailure(finishException);
                            throw finishException;
                        }
                    }
                    catch (IOException requestException) {
                        // PassThroughIOException, and failures not recorded on the exchange,
                        // propagate at once. Otherwise the send error is kept and the response is
                        // still read.
                        if (requestException instanceof PassThroughIOException) {
                            throw requestException;
                        }

                        if (!exchange.hasFailure) {
                            throw requestException;
                        }

                        sendRequestException = requestException;
                    }

                    try {
                        if (responseBuilder == null) {
                            responseBuilder = exchange.readResponseHeaders(false);
                            Intrinsics.checkNotNull(responseBuilder);
                        }

                        responseBuilder.request = request;
                        responseBuilder.protocol = connection.protocol;
                        responseBuilder.sentRequestAtMillis = millis;
                        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                        Response response = responseBuilder.build();
                        int code = response.code;
                        // Informational codes (100, 102–199; 101 excluded) make it read exactly
                        // one more header block. For example, 103 followed by 200 returns the 200.
                        if (code == 100 || (102 <= code && code < 200)) {
                            ResponseBuilder continueBuilder = exchange.readResponseHeaders(false);
                            Intrinsics.checkNotNull(continueBuilder);
                            continueBuilder.request = request;
                            continueBuilder.protocol = connection.protocol;
                            continueBuilder.sentRequestAtMillis = millis;
                            continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                            response = continueBuilder.build();
                            code = response.code;
                        }

                        ResponseBuilder bodyBuilder = response.newBuilder();
                        RealResponseBody realResponseBody;
                        try {
                            String contentType = Response.header(response, "Content-Type");
                            long reportedLength = codec.reportedContentLength(response);
                            Source responseSource = codec.openResponseBodySource(response);
                            ResponseBodySource bodySource = new ResponseBodySource(exchange, responseSource, reportedLength);
                            realResponseBody = new RealResponseBody(contentType, reportedLength, Okio.buffer(bodySource));
                        }
                        catch (IOException bodyException) {
                            exchange.trackFailure(bodyException);
                            throw bodyException;
                        }

                        bodyBuilder.body = realResponseBody;
                        Response finalResponse = bodyBuilder.build();
                        // Connection: close on either the request or the response stops the
                        // connection taking new exchanges.
                        if ("close".equalsIgnoreCase(((Headers) finalResponse.request.headers).get("Connection")) || "close".equalsIgnoreCase(Response.header(finalResponse, "Connection"))) {
                            codec.connection().noNewExchanges();
                        }

                        // 204 and 205 must carry no body. A positive length throws
                        // ProtocolException, while an unknown length (-1) or 0 passes.
                        if (code == 204 || code == 205) {
                            ResponseBody responseBody = finalResponse.body;
                            if ((responseBody != null ? responseBody.contentLength() : -1L) > 0L) {
                                StringBuilder stringBuilder = new StringBuilder("HTTP ");
                                stringBuilder.append(code);
                                stringBuilder.append(" had non-zero Content-Length: ");
                                ResponseBody responseBody2 = finalResponse.body;
                                stringBuilder.append(responseBody2 != null ? Long.valueOf(responseBody2.contentLength()) : null);
                                throw new ProtocolException(stringBuilder.toString());
                            }
                        }

                        return finalResponse;
                    }
                    catch (IOException responseException) {
                        // When both sending and reading fail, the send error is thrown with the
                        // read error attached as suppressed.
                        if (sendRequestException != null) {
                            ProfileUtils.addSuppressedSafely(sendRequestException, responseException);
                            throw sendRequestException;
                        }

                        throw responseException;
                    }
                }
            }
        }
        catch (Throwable thrown) {
            // intercept declares no checked exceptions, so they are rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
