/*
 * Adds a User-Agent header to each OkHttp request, built from the package name and version name.
 * The header is computed on the first request and then reused for the rest.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelvefen.music.App;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Names the app in each request's User-Agent header, as the metadata services ask clients to:
 * the package name and version, e.g. "com.pelvefen.music/5.1.8".
 */
public final class UserAgentInterceptor implements Interceptor {
    public static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    /**
     * Being volatile lets threads see a value another thread already computed. Threads that race
     * may each build it, but they all build the same string.
     */
    private volatile String userAgent;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header() replaces any User-Agent the request already had.
        requestBuilder.header("User-Agent", userAgent());
        return chain.proceed(requestBuilder.build());
    }

    private String userAgent() {
        String agent = this.userAgent;
        if (agent == null) {
            Context context = App.applicationContext;
            // This throws if the application context has not been set yet.
            Intrinsics.checkNotNull(context);
            String version;
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
            // If the version lookup fails or versionName is null, the header is only the package
            // name.
            agent = version == null ? context.getPackageName() : context.getPackageName() + "/" + version;
            this.userAgent = agent;
        }
        return agent;
    }
}
