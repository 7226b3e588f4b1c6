/*
 * View binding for an item whose root is a FixedAspectRatioFrameLayout holding a title and a
 * subtitle TextView; the caller passes in all three views, already located, and getRoot hands back
 * the frame.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelvefen.music.widget.FixedAspectRatioFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class AspectRatioItemBinding implements ViewBinding {
    public final FixedAspectRatioFrameLayout rootView;
    public final TextView titleView;
    public final TextView subtitleView;

    public AspectRatioItemBinding(FixedAspectRatioFrameLayout fixedAspectRatioFrameLayout, TextView textView, TextView textView2) {
        this.rootView = fixedAspectRatioFrameLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
