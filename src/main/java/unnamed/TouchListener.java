/*
 * Touch listener whose behaviour depends on kind. Kind 0 dismisses a balloon on outside touches
 * when configured to and consumes those touches. Kind 1 schedules a hover-dismiss on a press
 * inside a popup and cancels it on release. Other kinds forward events to a GestureDetector only
 * while the view is checked.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class TouchListener implements View.OnTouchListener {
  public final int kind;
  
  public final Object target;
  
  public TouchListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    boolean touched;
    switch (this.kind) {
      default:
        // The view must be Checkable. An unchecked view returns false without consulting the
        // detector.
        return ((Checkable)view).isChecked() ? 
          ((GestureDetector)this.target).onTouchEvent(event) : false;
      case 0:
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 4 is a touch outside the popup.
        if (event.getAction() == 4) {
          if (((Balloon) this.target).builder.dismissOnOutsideTouch) {
            ((Balloon) this.target).dismiss();
          }
          // Outside touches count as handled even when dismissOnOutsideTouch is off.
          touched = true;
        } else {
          touched = false;
        }
        return touched;
      case 1:
        break;
    } 
    HoverDismissRunnable hoverDismissRunnable = ((HoverHolder) this.target).dismissRunnable;
    Handler handler = ((HoverHolder) this.target).handler;
    PopupWindow popupWindow = ((HoverHolder) this.target).window;
    int action = event.getAction();
    int eventX = (int)event.getX();
    int eventY = (int)event.getY();
    // A press (action 0) inside the showing popup's bounds schedules the dismiss after 250 ms.
    // With a 200×100 popup, a press at (50, 120) fails the height test and schedules nothing.
    if (action == 0 && 
      popupWindow != null && popupWindow.isShowing() && eventX >= 0 && eventX < 
      popupWindow.getWidth() && eventY >= 0 && eventY < popupWindow.getHeight()) {
      handler.postDelayed(hoverDismissRunnable, 250L);
    } else if (action == 1) {
      handler.removeCallbacks(hoverDismissRunnable);
    } 
    // Kind 1 always returns false, so the view still receives the event.
    return false;
  }
}
