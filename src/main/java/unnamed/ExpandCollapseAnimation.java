/*
 * Animates an ExpandableTextView between two heights. On each frame it sets the content view's
 * layout height and caps the text view's max height. It also fades the text from the view's
 * mStartAlpha to full opacity. The duration is read once, from animationDuration when the
 * animation is built.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.pelvefen.music.widget.ExpandableTextView;

public final class ExpandCollapseAnimation extends Animation {
    public final ExpandableTextView contentView;
    public final int endHeight;
    public final ExpandableTextView expandedView;
    public final int startHeight;

    public ExpandCollapseAnimation(ExpandableTextView expandedView, ExpandableTextView contentView, int startHeight, int endHeight) {
        super();
        this.expandedView = expandedView;
        this.contentView = contentView;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        this.setDuration(expandedView.animationDuration);
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Height interpolated linearly between start and end.
        int newHeight = (int) ((float) this.startHeight + (float) (this.endHeight - this.startHeight) * interpolatedTime);
        // For example, start 100, end 300 and interpolatedTime 0.25 give 100 + 200 × 0.25 = 150;
        // the int cast truncates any fraction.
        ExpandableTextView view = this.expandedView;
        float alpha = view.mStartAlpha;
        TextView textView = view.mTv;
        if (textView == null) {
            NullChecks.throwUninitializedProperty("mTv");
            throw null;
        }

        // Subtracts mPaddingOffset from the frame height, so a height of 150 with an offset of 20
        // caps the text at 130.
        textView.setMaxHeight(newHeight - view.mPaddingOffset);
        // A start alpha of exactly 1 needs no fade; otherwise 0.4 at time 0.5 gives 0.4 + 0.6 ×
        // 0.5 = 0.7.
        if (Float.compare(alpha, 1.0F) != 0) {
            View fadingView = view.mTv;
            if (fadingView == null) {
                NullChecks.throwUninitializedProperty("mTv");
                throw null;
            }

            fadingView.setAlpha(alpha + (1.0F - alpha) * interpolatedTime);
        }

        View target = this.contentView;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Writing into the existing layout params and then calling requestLayout applies the new
        // height on the next layout pass; getLayoutParams must not return null.
        params.height = newHeight;
        target.requestLayout();
    }
}
