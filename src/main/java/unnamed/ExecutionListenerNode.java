package unnamed;

import java.util.concurrent.Executor;

/** Represents a node in the execution listener stack. */
public final class ExecutionListenerNode {
    public static final ExecutionListenerNode EMPTY = new ExecutionListenerNode();
    // The listener to run
    public final Runnable runnable;
    // The executor that runs the listener
    public final Executor executor;
    // The next node in the stack
    public ExecutionListenerNode next;

    /**
     * Constructor for the EMPTY node.
     */
    public ExecutionListenerNode() {
        this.runnable = null;
        this.executor = null;
    }

    /**
     * Constructor for a non-empty node.
     */
    public ExecutionListenerNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
