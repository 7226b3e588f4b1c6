/*
 * Creates threads that all share the one given name and run at priority 10, Thread.MAX_PRIORITY.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
   public final String name;

   public PriorityThreadFactory(String name) {
      this.name = name;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      var thread = new Thread(runnable, this.name);
      thread.setPriority(10);
      return thread;
   }
}
