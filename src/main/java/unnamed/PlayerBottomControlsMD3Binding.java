/*
 * Abstract data binding for the Material 3 bottom controls row, exposing its container,
 * sleep-timer, repeat and shuffle buttons and timer text. It declares no bindable variables, and
 * PlayerBottomControlsModeObserver updates the shuffle and repeat buttons through it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PlayerBottomControlsMD3Binding extends BindingBase2 {
    public final LinearLayout container;
    public final ImageView sleepTimerButton;
    public final ImageView repeatButton;
    public final ImageView shuffleButton;
    public final TextView timerText;

    public PlayerBottomControlsMD3Binding(EmptyMarker5 component, View decorView, LinearLayout container, ImageView sleepTimerButton, ImageView repeatButton, ImageView shuffleButton, TextView timerText) {
        super(component, decorView, 0);
        this.container = container;
        this.sleepTimerButton = sleepTimerButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.timerText = timerText;
    }
}
