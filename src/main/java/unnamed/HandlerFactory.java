package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Creates an asynchronous Handler on the given Looper through Handler.createAsync.
 */
public abstract class HandlerFactory {
   public static Handler createAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
   }
}
