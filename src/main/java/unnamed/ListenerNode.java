package unnamed;

import java.util.concurrent.Executor;

// Node in a future's list of listeners: a task and the executor that runs it
public final class ListenerNode {
  /**
   * Shared marker node with no task and no executor.
   */
  public final static ListenerNode EMPTY = new ListenerNode(null, null);

  public final Runnable task;
  public final Executor executor;

  /**
   * Mutable so nodes can be linked into a list.
   */
  public ListenerNode next;

  public ListenerNode(Runnable task, Executor executor) {
    this.task = task;
    this.executor = executor;
  }
}
