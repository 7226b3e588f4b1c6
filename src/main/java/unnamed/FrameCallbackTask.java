/*
 * Frame callback with two kinds: kind 0 runs the wrapped Runnable when the frame arrives, and kind
 * 1 posts a PeriodicTask for its Context to the main looper after a delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
   public final int kind;
   public final Object target;

   /**
    * Only the context is kept, as kind 1.
    */
   public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
      this.kind = 1;
      this.target = context;
   }

   public FrameCallbackTask(Runnable runnable) {
      this.kind = 0;
      this.target = runnable;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      switch (this.kind) {
         case 0:
            ((Runnable)this.target).run();
            return;
         default:
            Context context = (Context)this.target;
            // Messages from an asynchronous handler are not held back by synchronization barriers
            // on the main looper.
            Handler handler = Handler.createAsync(Looper.getMainLooper());
            // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and the task runs 5000 to
            // 5999 ms after the frame.
            long jitter = (long)(new Random()).nextInt(Math.max(1000, 1));
            handler.postDelayed(new PeriodicTask(context, 0), 5000L + jitter);
      }
   }
}
