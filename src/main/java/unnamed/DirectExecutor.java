/*
 * Runs each submitted task at once on the calling thread, through a single enum instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
   INSTANCE;

   @Override
   public final void execute(Runnable command) {
      command.run();
   }

   @Override
   public final String toString() {
      return "DirectExecutor";
   }
}
