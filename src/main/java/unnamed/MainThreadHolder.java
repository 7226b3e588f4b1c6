/*
 * Process-wide singleton built once in the static initializer. It pairs a MultiTypeCodec created
 * with argument 11 with the main thread's Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
    public static final MainThreadHolder INSTANCE;
    public final MultiTypeCodec executor;
    public final Looper mainLooper;

    static {
        MultiTypeCodec multiTypeCodec = new MultiTypeCodec(11);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadHolder(multiTypeCodec, mainLooper);
    }

    public MainThreadHolder(MultiTypeCodec executor, Looper mainLooper) {
        this.executor = executor;
        this.mainLooper = mainLooper;
    }
}
