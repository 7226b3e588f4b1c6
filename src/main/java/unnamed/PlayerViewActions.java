/*
 * Zero-argument actions on the lyrics holder, picked by classId. Ids 0 and 1 restart the press
 * animation of the next and previous skip buttons. Id 2 returns one dp converted to whole pixels.
 * Any other id returns a monospace typeface, falling back to the system one when loading fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Typeface;

import com.pelvefen.music.R;
import com.pelvefen.music.widget.SkipButtonView;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PlayerViewActions implements Action {
    public final int classId;
    public final LyricsFragmentHolder type;

    public PlayerViewActions(LyricsFragmentHolder holder, int i2) {
        this.classId = i2;
        this.type = holder;
    }

    @Override
    public final Object invoke() {
        int i2 = this.classId;
        Object obj = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                int i3 = LyricsFragmentHolder.REQUEST_CODE;
                BindingBase2 bindingBase2 = ((LyricsFragmentHolder) obj).binding;
                Intrinsics.checkNotNull(bindingBase2);
                SkipButtonView nextButton = ((LyricsPlayerBinding) bindingBase2).skipNextIcon;
                // A running press animation is cancelled and progress reset to 0, so every tap
                // replays the full 280 ms animation from the start toward pressTarget.
                ValueAnimator nextAnimator = nextButton.pressAnimator;
                if (nextAnimator != null) {
                    nextAnimator.cancel();
                }
                nextButton.pressProgress = 0.0f;
                nextButton.animatePress(280L, nextButton.pressTarget);
                return unit;
            case 1:
                int i4 = LyricsFragmentHolder.REQUEST_CODE;
                BindingBase2 bindingBase22 = ((LyricsFragmentHolder) obj).binding;
                Intrinsics.checkNotNull(bindingBase22);
                SkipButtonView previousButton = ((LyricsPlayerBinding) bindingBase22).skipPrevIcon;
                ValueAnimator previousAnimator = previousButton.pressAnimator;
                if (previousAnimator != null) {
                    previousAnimator.cancel();
                }
                previousButton.pressProgress = 0.0f;
                previousButton.animatePress(280L, previousButton.pressTarget);
                return unit;
            case 2:
                int i5 = LyricsFragmentHolder.REQUEST_CODE;
                // The int cast truncates, e.g. a conversion result of 2.75 px becomes 2.
                return Integer.valueOf((int) DensityUtils.dpToPx(1.0f, ((LyricsFragmentHolder) obj).requireContext()));
            default:
                LyricsFragmentHolder lyricsFragmentHolder = (LyricsFragmentHolder) obj;
                int i6 = LyricsFragmentHolder.REQUEST_CODE;
                Object obj2 = null;
                try {
                    obj2 = FontLoader.load(lyricsFragmentHolder.requireContext(), R.font.roboto_mono_medium);
                }
                catch (Throwable th) {
                    obj2 = ResultKt.createFailure(th);
                }
                // A thrown exception becomes a Failure and then null, so a load that throws and
                // one that returns null both end in the fallback below.
                if (obj2 instanceof Failure) {
                    obj2 = null;
                }
                Typeface typeface = (Typeface) obj2;
                if (typeface == null) {
                    // Style 1 is Typeface.BOLD applied to the system monospace family.
                    typeface = Typeface.create(Typeface.MONOSPACE, 1);
                }
                return typeface;
        }
    }
}
