package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UsageReportingClient {


    public final UpdateWrapper callbacks;

    public final ClientOptions options;

    public final Context context;

    /**
     * callbacks, options and context are stored as given, and none of them is checked for null.
     */
    public UsageReportingClient(UpdateWrapper callbacks, ClientOptions options, Context context) {

        super();

        new Handler(Looper.getMainLooper());
        this.callbacks = callbacks;
        this.options = options;
        this.context = context;
    }
}
