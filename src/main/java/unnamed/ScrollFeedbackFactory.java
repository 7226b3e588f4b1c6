/*
 * Picks the feedback implementation once per NestedScrollView: the platform-backed adapter on API
 * 35 and above, and ComponentBuilderFactory(25) below that.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackFactory {
    public final ScrollFeedbackListener feedback;

    public ScrollFeedbackFactory(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.feedback = new ScrollFeedbackAdapter(nestedScrollView);
        } else {
            this.feedback = new ComponentBuilderFactory(25);
        }
    }
}
