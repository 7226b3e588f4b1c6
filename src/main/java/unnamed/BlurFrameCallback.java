/*
 * Choreographer frame callback with two modes chosen by kind_. Kind 0 redraws an ArtworkBlurView.
 * Any other kind drives a FrameLoop that passes elapsed time to its callback and reposts the
 * loop's frame callback while the loop should continue.
 */
package unnamed;

import android.view.Choreographer;

import com.pelvefen.music.widget.dynamic.ArtworkBlurView;

public final class BlurFrameCallback
    implements Choreographer.FrameCallback {

  public final int kind_;
  public final Object target;

  public BlurFrameCallback(int kind, Object target) {
    this.kind_ = kind;
    this.target = target;
  }

  @Override
  public void doFrame(long frameTimeNanos) {
    switch (kind_) {
      case 0:
        ArtworkBlurView blurView = (ArtworkBlurView) target;
        // Cleared before invalidate so the view can schedule another frame.
        blurView.frameScheduled
            = false;
        blurView.invalidate();
        break;
      default:
        FrameLoop frameLoop = (FrameLoop) target;
        frameLoop.scheduled = false;
        double deltaMs;
        if (frameLoop.lastFrameTime == 0L) {
          deltaMs = 0.0;
        } else {
          double rawDelta = (
              frameTimeNanos
                  - frameLoop.lastFrameTime
          ) / 1_000_000.0;
          // Delta is capped at 64 ms: frames 16 ms apart give 16.0, a 200 ms stall gives 64.0, and
          // the first frame gives 0.
          deltaMs = rawDelta > 64.0
              ? 64.0 : rawDelta;
        }
        frameLoop.lastFrameTime =
            frameTimeNanos;
        boolean shouldContinue = (boolean)
            ((CallbackAdapter) frameLoop.callback).invoke(deltaMs);
        ((LyricsViewAction) frameLoop.action)
            .invoke();
        // Checking scheduled again avoids a second post if it was set to true during the callback
        // or action.
        if (shouldContinue && ((Boolean)
            ((LyricsAccessor) frameLoop.condition).invoke()).booleanValue()
            && !frameLoop.scheduled) {
          frameLoop.scheduled = true;
          Choreographer.getInstance()
              .postFrameCallback((BlurFrameCallback) frameLoop.frameCallback);
        }
        break;
    }
  }

}
