/*
 * Wraps a ProxySelection, an argument and a mode as a Runnable that applies the argument through
 * setState, gated on the owner's nextProxyIndex counter.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final ProxySelection owner;
    public final Object argument;

    public CallbackRunnable(ProxySelection owner, Object argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Mode 0 applies the state only when nothing is pending; otherwise one pending update is consumed first.
        switch (mode) {
            case 0:
                if (owner.nextProxyIndex == 0) {
                    owner.setState(argument);
                }
                break;
            default:
                // With the counter at 2, the first run in a non-zero mode leaves 1 and skips; the
                // second reaches 0 and applies its argument.
                int pending = owner.nextProxyIndex;
                owner.nextProxyIndex = pending - 1;
                if (owner.nextProxyIndex == 0) {
                    owner.setState(argument);
                }
                break;
        }
    }
}
