package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.view.View;

import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The search results' animator: new rows slide in from the side of the filter chip just picked
 * (direction 1 from the right, -1 from the left), over distance plus the current slide offset,
 * fading in as they come.
 */
public final class SlideItemAnimator extends DefaultItemAnimator {
    public int direction = 1;
    public float distance;
    public float slideOffset;
    /** The rows sliding in, ended with the others when the list ends its animations (as it leaves the window). */
    private final ArrayList<RecyclerView.ViewHolder> slides = new ArrayList<>();

    public final void setDistanceDp(float dp) {
        this.distance = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public final void setSlideOffset(float offset) {
        this.slideOffset = offset;
    }

    public final void setOffset(float offset) {
        setSlideOffset(offset);
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        view.animate().cancel();
        view.setTranslationX(this.direction * (this.distance + this.slideOffset));
        view.setAlpha(0.0f);
        dispatchAddStarting(holder);
        slides.add(holder);
        view.animate().translationX(0.0f).alpha(1.0f).setDuration(getAddDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setListener(null);
                        slides.remove(holder);
                        view.setTranslationX(0.0f);
                        view.setAlpha(1.0f);
                        dispatchAddFinished(holder);
                    }
                }).start();
        return false;
    }

    @Override
    public void endAnimations() {
        for (int i = slides.size() - 1; i >= 0; i--) slides.get(i).itemView.animate().cancel();
        super.endAnimations();
    }
}
