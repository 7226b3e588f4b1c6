/*
 * Executor that runs commands by posting them to a Handler. The no-argument constructor uses the
 * main looper and ignores the post result, while the Handler constructor checks the command and
 * rejects it when post fails.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor2 implements Executor {

  public final int kind;
  public final Handler handler;

  public MainThreadExecutor2() {
    this.kind = 0;
    this.handler = new Handler(Looper.getMainLooper());
  }

  public MainThreadExecutor2(Handler handler) {
    this.kind = 1;
    this.handler = handler;
  }

  @Override
  public void execute(Runnable command) {
    switch (kind) {
      case 0:
        handler.post(command);
        break;
      default:
        Objects.requireNonNull(command);
        Handler handlerToUse = this.handler;
        // Handler.post returns false when its looper is quitting, so the command is refused
        // instead of being silently lost.
        if (!handlerToUse.post(command)) {
          throw new RejectedExecutionException(
              handlerToUse + " is shutting down"
          );
        }
        break;
    }

  }
}
