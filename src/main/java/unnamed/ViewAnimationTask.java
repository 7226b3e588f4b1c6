/*
 * Runnable that performs one of four view actions chosen by kind: a background color pulse, hiding
 * the view, removing it from its parent, or asking for the soft keyboard.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.pelvefen.music.R;

public final class ViewAnimationTask implements Runnable {
    public final int kind;
    public final View view;

    public ViewAnimationTask(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Pulses the view with a translucent primary color
                View view = this.view;
                Drawable drawable = view.getBackground();
                // Animates from 0 to the theme primary and back to 0; the mask with 16777215 keeps
                // the primary's low 24 color bits, and the OR replaces its top byte with a fixed
                // value.
                ValueAnimator ofArgb = ValueAnimator.ofArgb(0, (CommonUtils.resolveThemeColor(view, R.attr.colorPrimary) & 16777215) | 855638016, 0);
                ofArgb.setDuration(1000 / 2);
                // A 500 ms run repeated once plays two pulses, 1000 ms in all.
                ofArgb.setRepeatCount(1);
                ofArgb.addUpdateListener(new ViewUpdateListener(view, 1));
                // The listener receives the background captured before the animation starts.
                ofArgb.addListener(new CallbackAnimatorListener(view, 4, drawable));
                ofArgb.start();
                break;
            }
            case 1:
                this.view.setVisibility(8);
                break;
            case 2:
                ((ViewGroup) this.view.getParent()).removeView(this.view);
                break;
            default:
                // Any kind other than 0, 1 or 2 lands here.
                this.view.getContext().getSystemService(InputMethodManager.class).showSoftInput(this.view, 1);
                break;
        }
    }
}
