package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.converter.moshi.MoshiConverterFactory;

import android.content.Context;

import com.pelvefen.music.App;

import java.io.File;

import okhttp3.Cache;

/**
 * Starting points of the HTTP clients that the web services build.
 */
public abstract class HttpClientFactory {
    /** Disk space of each service's response cache. */
    public static final long CACHE_SIZE = 10L * 1024 * 1024;

    /**
     * A client builder that answers from the cache while the device is offline.
     */
    public static OkHttpClient.Builder newBuilder() {
        OkHttpClient.Builder builder = newPlainBuilder();
        builder.interceptors().add(ChainInterceptor.CACHE_CONTROL_INTERCEPTOR);
        return builder;
    }

    /**
     * A client builder with the defaults. While the system property music.api.server names a
     * replacement server (stubs/java/server), each request goes there, its host the first path segment.
     */
    public static OkHttpClient.Builder newPlainBuilder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.interceptors().add(chain -> {
            String url = chain.request().url().toString();
            String local = serverUrl(url);
            return chain.proceed(local.equals(url) ? chain.request() : chain.request().newBuilder().url(local).build());
        });
        return builder;
    }

    /** url, or while music.api.server names a replacement server, url there, its host the first path segment. */
    public static String serverUrl(String url) {
        String server = System.getProperty("music.api.server");
        return server == null || url.startsWith(server) ? url : server + url.replaceFirst("^[a-z]+://", "");
    }

    /**
     * A response cache in its own folder, named after the service, under the app's cache
     * directory, so services never share entries.
     */
    public static Cache createCache(String name) {
        Context context = App.applicationContext;
        Intrinsics.checkNotNull(context);
        return new Cache(new File(context.getCacheDir(), name), CACHE_SIZE);
    }

    /** The JSON converter of the service interfaces, which reads their Kotlin response classes. */
    public static MoshiConverterFactory createConverterFactory() {
        return MoshiConverterFactory.create(JsonFactory.create());
    }
}
