/*
 * Wraps one DelayMetCommandHandler step as a Runnable so it can be posted to an executor: type 0
 * runs handleStopWork, and any other type runs onAllConstraintsMet.
 */
package unnamed;

public final class DelayMetRunnable implements Runnable {
    public final int type;
    public final DelayMetCommandHandler handler;
    
    public DelayMetRunnable(final DelayMetCommandHandler handler, final int type) {
        this.type = type;
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                DelayMetCommandHandler.handleStopWork(this.handler);
                break;
            }
            default: {
                DelayMetCommandHandler.onAllConstraintsMet(this.handler);
                break;
            }
        }
    }
}
