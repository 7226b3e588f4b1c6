/*
 * Reacts to layout changes of a view, with caseIndex choosing the action: refreshing the AutoEq
 * list, reapplying a text gradient, rescheduling carousel work on a size change, or widening the
 * touch area of a settings view. Cases 0 and 1 run on every layout pass, whether or not the size
 * changed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final Object target;
    public final int caseIndex;

    public LayoutChangeListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (caseIndex) {
            case 0: {
                ((AutoEqPickerFragment) target).refreshList();
                return;
            }
            case 1: {
                ((TextGradientApplier) target).invoke();
                return;
            }
            case 2: {
                CarouselLayoutManager manager = (CarouselLayoutManager) target;
                // Only a real size change posts work: width 300 to 300 with height 500 to 520
                // posts, while a move that keeps the same size does not.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posting runs the task later on the view's thread instead of inside this
                    // layout callback.
                    v.post(new DelegatingLibraryRunnable(11, manager));
                }
                return;
            }
            default: {
                SettingsMainFragment fragment = (SettingsMainFragment) target;
                Rect rect = new Rect();
                v.getHitRect(rect);

                // Enlarges the touch area by 12dp on every side.
                int padding = DensityUtils.dpToPx(12.0F, fragment.requireContext());
                // With padding 30, a hit rect from (100,40) to (140,80) becomes (70,10) to
                // (170,110).
                rect.set(
                        rect.left - padding,
                        rect.top - padding,
                        rect.right + padding,
                        rect.bottom + padding
                );

                BindingBase2 base = fragment.binding;
                // checkNotNull throws when the fragment's binding is null, so the delegate is
                // never installed without a binding.
                Intrinsics.checkNotNull(base);

                ((SettingsSearchBinding) base).searchField.setTouchDelegate(new TouchDelegate(rect, v));
            }
        }
    }
}
