/*
 * A Runnable that, when run, clears a shared AtomicBoolean and then hands two boolean flags to the
 * BindingHolder inside a HolderWrapper target. Action 0 goes to the static dispatchChanges and any
 * other action goes to applyChanges. The flag is always cleared before the dispatch, on both
 * routes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DeferredFlagAction implements Runnable {
    public final int action;
    public final Object target;
    /**
     * Shared with the code that creates this runnable; run() sets it to false before any dispatch
     * happens.
     */
    public final AtomicBoolean pendingFlag;
    public final boolean first;
    public final boolean second;

    public DeferredFlagAction(Object target, AtomicBoolean pendingFlag, boolean first, boolean second, int action) {
        this.action = action;
        this.target = target;
        this.pendingFlag = pendingFlag;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                HolderWrapper wrapper = (HolderWrapper) this.target;
                // The flag is cleared before dispatching, so if the dispatch sets it again, that
                // new value is kept and not overwritten.
                this.pendingFlag.set(false);
                BindingHolder.dispatchChanges((BindingHolder) wrapper.holder, this.first, this.second);
                return;
            }
            default: {
                HolderWrapper wrapper = (HolderWrapper) this.target;
                this.pendingFlag.set(false);
                ((BindingHolder) wrapper.holder).applyChanges(this.first, this.second);
                return;
            }
        }
    }
}
