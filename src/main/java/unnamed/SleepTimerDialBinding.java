/*
 * Keeps references to a LinearLayout root, a SleepTimerDialView and four TextViews from one
 * layout. The constructor only assigns them, and getRoot returns the root.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvefen.music.widget.SleepTimerDialView;
import androidx.viewbinding.ViewBinding;

public final class SleepTimerDialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final SleepTimerDialView dialView;
    @NonNull
    public final TextView minuteText;
    @NonNull
    public final TextView hourText;

    /**
     * startText, endText, minuteText and hourText are all TextViews, so their order is the only
     * guard against miswiring; nulls are not checked.
     */
    public SleepTimerDialBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView startText,
            @NonNull TextView endText,
            @NonNull SleepTimerDialView dialView,
            @NonNull TextView minuteText,
            @NonNull TextView hourText) {
        super();
        this.rootView = rootView;
        this.startText = startText;
        this.endText = endText;
        this.dialView = dialView;
        this.minuteText = minuteText;
        this.hourText = hourText;
    }

    /**
     * Returns the LinearLayout given as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
