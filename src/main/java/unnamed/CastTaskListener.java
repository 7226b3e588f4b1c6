package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * MixedTypeHolder's task listener (its CastApi constructor, kind 17, and removeListener with the
 * ConnectionController kinds), moved out unchanged: the Cast SDK's and Play services' completion
 * listeners that drop a finished task from the API's result map or the controller's listeners.
 * Only those library copies create it.
 */
public final class CastTaskListener implements ResourceListener {
    public Object extra;
    public final Object target;
    // Selects which role this instance plays
    public final int kind;

    /**
     * Kind 17: removeListener removes target from extra's result map. A null extra throws before
     * anything is stored.
     */
    public CastTaskListener(CastApi extra, TaskCompletionSource2 target)
    {
        this.kind = 17;
        this.target = target;
        Objects.requireNonNull(extra);
        this.extra = extra;
    }

    /**
     * The argument is not used; what is removed comes from the fields.
     */
    @Override
    public void removeListener(TaskCompletionSource taskCompletionSource) {
        switch (this.kind) {
            default: {
                ConnectionController connectionController = (ConnectionController) this.target;
                TaskCompletionSource2 taskCompletionSource2 = (TaskCompletionSource2) this.extra;
                synchronized (connectionController.lock) {
                    connectionController.listeners.remove(taskCompletionSource2);
                }
            } break;
            // Other kinds treat target as a ConnectionController and remove extra from its
            // listeners under that controller's lock.
            case 17: {
                ((Map) ((CastApi) extra).resultMap).remove((TaskCompletionSource2) target);
            } break;
        }
    }
}
