/*
 * A Runnable that stores two boolean flags and an action code, and replays the flags on the
 * BindingHolder inside a HolderWrapper target when it runs. Action 0 passes them to the static
 * BindingHolder.dispatchChanges; any other code calls applyChanges on the holder.
 */
package unnamed;

public final class DeferredAction2 implements Runnable {
    public final int action;
    public final Object target;
    public final boolean first;
    public final boolean second;

    public DeferredAction2(Object target, boolean first, boolean second, int action) {
        this.action = action;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // The target must be a HolderWrapper whose holder is a BindingHolder, or the casts
                // throw ClassCastException when the runnable runs.
                BindingHolder.dispatchChanges((BindingHolder) ((HolderWrapper) this.target).holder, this.first, this.second);
                return;
            default:
                ((BindingHolder) ((HolderWrapper) this.target).holder).applyChanges(this.first, this.second);
                return;
        }
    }
}
