/*
 * Holds the shared state of a frame-driven animation host: a frame scheduler, a pending list, a
 * duration scale and helper objects built around this instance. isOnMainThread compares the
 * calling thread with the thread of the looper kept in looperSource.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public final class AnimationHost {
   public static final ThreadLocal looperHolder = new ThreadLocal();
   public LyricsHost owner;
   public final FrameScheduler frameScheduler;
   public final ArrayList pending = new ArrayList();
   public float scale;
   public final MultiTypeHolder updater;
   public final MixedTypeHolder looperSource;
   public final DeferredLibraryTask invalidator;
   public boolean running;
   /** While set, the next frame step prunes null entries of pending and clears it. */
   public boolean needsCompaction;

   public AnimationHost(MixedTypeHolder looperSource) {
      this.looperSource = looperSource;
      this.frameScheduler = new FrameScheduler(0);
      this.updater = new MultiTypeHolder(5, this);
      this.invalidator = new DeferredLibraryTask(1, this);
      this.running = false;
      // Scale starts at 1.0 and is replaced when AnimatorScaleListener reports a new duration
      // scale.
      this.scale = 1.0F;
   }

   /**
    * True only when called on that looper's own thread; looperSource.looper must hold a Looper or
    * the cast throws.
    */
   public final boolean isOnMainThread() {
      Looper looper = (Looper)this.looperSource.looper;
      return Thread.currentThread() == looper.getThread();
   }
}
