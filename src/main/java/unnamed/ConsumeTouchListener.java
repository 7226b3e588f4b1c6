package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that consumes every touch event delivered to the view.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
  /**
   * Consuming touches on the sheet keeps them from reaching the touch-outside view behind it.
   */
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    return true;
  }
}
