/*
 * Click listener for a balloon: kind 0 always dismisses it, kind 1 only touches the builder, and
 * any other kind dismisses only when the builder's dismissOnClick is set.
 */
package unnamed;

import android.view.View;

public final class BalloonClickListener implements View.OnClickListener {
  public final int kind;
  
  public final Balloon balloonWindow;
  
  public BalloonClickListener(Balloon balloonWindow, int kind) {
    this.kind = kind;
    this.balloonWindow = balloonWindow;
  }
  
  @Override
  public final void onClick(View v) {
    switch (this.kind) {
      default:
        if (this.balloonWindow.builder.dismissOnClick)
          this.balloonWindow.dismiss(); 
        return;
      case 1:
        this.balloonWindow.builder.getClass();
        return;
      case 0:
        break;
    } 
    this.balloonWindow.dismiss();
  }
}
