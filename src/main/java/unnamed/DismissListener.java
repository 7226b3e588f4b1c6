/*
 * Popup dismiss listener: kind 0 dismisses a Balloon target, and any other kind calls onDismissed
 * on a DismissCallback target, so the target's type must match the kind.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
  public final int kind;
  
  public final Object target;
  
  public DismissListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void onDismiss() {
    switch (this.kind) {
      default:
        ((DismissCallback)this.target).onDismissed();
        return;
      case 0:
        break;
    } 
    ((Balloon)this.target).dismiss();
  }
}
