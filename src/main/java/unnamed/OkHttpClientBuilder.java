/*
 * Holds the default settings for configuring an OkHttp client: dispatcher, connection pool,
 * interceptor lists, retry and redirect flags, cookie and auth handlers, proxy, socket factory,
 * protocols, connection specs, DNS and timeouts. Only connectionPool, retryOnConnectionFailure,
 * cache and the three timeouts can change after construction; the rest are fixed here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import okhttp3.OkHttpClient;
import okhttp3.ConnectionPool;
import okhttp3.Cache;
import okhttp3.Dns;

public final class OkHttpClientBuilder {
    public final LibraryFieldHolder dispatcher;
    public ConnectionPool connectionPool;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final EventListenerFactory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public final JobKey cookieJar;
    public Cache cache;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final JobKey proxyAuthenticator;
    public final AlbumFilterKt proxy;
    public final JobKey authenticator;
    public final SocketFactory socketFactory;
    public final List protocols;
    public final List connectionSpecs;
    public final ProxyPolicy proxySelector;
    public final Dns dns;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public OkHttpClientBuilder() {
        this.dispatcher = new LibraryFieldHolder(2);
        // The pool keeps at most 5 idle connections and evicts each one after 5 minutes idle.
        this.connectionPool = new ConnectionPool(5, 5L, TimeUnit.MINUTES);
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.eventListenerFactory = new EventListenerFactory();
        this.retryOnConnectionFailure = true;
        // The same NO_COOKIES value is reused below as the authenticator, while the proxy
        // authenticator gets NO_AUTH.
        JobKey key = JobKey.NO_COOKIES;
        this.cookieJar = key;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.proxyAuthenticator = JobKey.NO_AUTH;
        this.proxy = AlbumFilterKt.TYPE_4;
        this.authenticator = key;
        SocketFactory factory = SocketFactory.getDefault();
        Intrinsics.checkNotNullExpressionValue(factory, "getDefault()");
        this.socketFactory = factory;
        this.protocols = OkHttpClient.DEFAULT_PROTOCOLS;
        this.connectionSpecs = OkHttpClient.DEFAULT_CONNECTION_SPECS;
        this.proxySelector = ProxyPolicy.DEFAULT;
        this.dns = Dns.SYSTEM;
        // All three timeouts start at 10000; cache is left null.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
