package unnamed;

import android.content.Context;

/** The application context MainActivityViewModel is given beside its repository. */
public final class MainActivityHelper {
    public final Context context;

    public MainActivityHelper(Context context) {
        this.context = context;
    }
}
