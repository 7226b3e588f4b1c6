/*
 * An OkHttp interceptor whose behaviour is picked by the integer kind given at construction. Kind
 * 0 and the default branch hand off to OkHttp's connect and call-server interceptors. Kind 1
 * stamps every request with a Cache-Control value held by Providers. Kind 2 rewrites a request so
 * it is answered only from the cache when the device has no usable network transport. The three
 * shared static instances cover kinds 0, 1 and 2, and any other kind needs a new instance.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.pelvefen.music.App;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.ConnectInterceptor;
import okhttp3.internal.http.CallServerInterceptor;

public final class ChainInterceptor implements Interceptor {
    /**
     * Fixed at construction; any value other than 0, 1 and 2 falls through to the call-server
     * branch.
     */
    public final int kind;
    public static final ChainInterceptor CONNECT_INTERCEPTOR = new ChainInterceptor(0);
    public static final ChainInterceptor CACHE_CONTROL_INTERCEPTOR = new ChainInterceptor(1);
    public static final ChainInterceptor NETWORK_CACHE_INTERCEPTOR = new ChainInterceptor(2);

    public ChainInterceptor(int value) {
        this.kind = value;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            switch (this.kind) {
                case 0:
                    // Opens an exchange on a healthy connection before proceeding: OkHttp's own
                    // connect interceptor does it.
                    return ConnectInterceptor.INSTANCE.intercept(chain);
                case 1: {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    String value = (String) Providers.CACHE_CONTROL.getValue();
                    Intrinsics.checkNotNullParameter(value, "value");
                    // header() replaces any Cache-Control already on the request rather than
                    // adding a second one.
                    requestBuilder.header("Cache-Control", value);
                    return chain.proceed(requestBuilder.build());
                }
                case 2: {
                    Request.Builder requestBuilder = chain.request().newBuilder();
                    SynchronizedLazy networkLazy = Providers.NETWORK;
                    Context context = App.applicationContext;
                    // Throws if the application context is still null, so this branch needs App
                    // initialised first.
                    Intrinsics.checkNotNull(context);
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    NetworkCapabilities networkCapabilities;
                    // Without a Wi-Fi (1), cellular (0) or Ethernet (3) transport, answer from the cache
                    if (connectivityManager == null
                            || (networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())) == null
                            || !networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(3)) {
                        CacheControl cacheControl = CacheControl.FORCE_CACHE;
                        Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
                        String str = cacheControl.toString();
                        // An empty directive string means there are no directives, so the header
                        // is dropped rather than set to a blank value.
                        if (str.length() == 0) {
                            requestBuilder.removeHeader("Cache-Control");
                        }
                        else {
                            requestBuilder.header("Cache-Control", str);
                        }
                    }

                    // With a usable transport the request passes on unchanged, apart from being
                    // rebuilt.
                    return chain.proceed(requestBuilder.build());
                }
                default:
                    // Writes the request over the exchange and reads the response: OkHttp's own
                    // call-server interceptor does it.
                    return new CallServerInterceptor(false).intercept(chain);
            }
        }
        catch (Throwable thrown) {
            // The caught throwable is rethrown as it is, so IOExceptions from the chain reach
            // OkHttp unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
