package unnamed;

import android.content.Context;

/**
 * What the blacklist dialog counts its folders' songs with: the context whose media index
 * WorkerContinuation kind 3 reads. ModelProvider passes false for the flag; nothing reads it.
 */
public final class BlacklistHelper {
    public final Context context;
    public final boolean flag;

    public BlacklistHelper(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
