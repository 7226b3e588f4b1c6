package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Gets the system connectivity manager of the context; the tracker memoizes it.
 */
public final class ConnectivityManagerFactory {
    public final Context context;

    public ConnectivityManagerFactory(Context context) {
        this.context = context;
    }

    public final Object get() {
        return (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
