package unnamed;

import android.content.Context;

import com.pelvefen.music.App;

import java.util.concurrent.TimeUnit;
import okhttp3.CacheControl;

/** Values the HTTP clients' interceptors build once, on first use. */
public final class Providers {
    /** The Cache-Control header the web services' requests carry: an answer may be kept a day. */
    public static final SynchronizedLazy CACHE_CONTROL = new SynchronizedLazy(
            () -> new CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build().toString());
    /** The device's connectivity service, which tells whether a network is up. */
    public static final SynchronizedLazy NETWORK = new SynchronizedLazy(
            () -> App.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE));

    private Providers() {
    }
}
