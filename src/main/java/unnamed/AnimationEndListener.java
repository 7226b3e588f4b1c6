/*
 * Ends a fade on the lyrics holder. When the animator that the holder still tracks finishes, it
 * sets the final alpha, completes the toggle and may hide the lyrics panel. It then resets the
 * lyrics view's layer type and clears the holder's animator.
 */
package unnamed;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final LyricsFragmentHolder owner;
    /**
     * Alpha set when the fade ends, applied before the toggle is finished.
     */
    public final float targetAlpha;
    public final boolean visibleAtEnd;

    public AnimationEndListener(LyricsFragmentHolder lyricsFragmentHolder, float f, boolean z) {
        this.owner = lyricsFragmentHolder;
        this.targetAlpha = f;
        this.visibleAtEnd = z;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        LyricsFragmentHolder lyricsFragmentHolder = this.owner;
        // Only react to the animation the holder is currently tracking
        if (lyricsFragmentHolder.alphaAnimator != animation) {
            return;
        }
        lyricsFragmentHolder.setLyricsAlpha(this.targetAlpha);
        boolean z2 = this.visibleAtEnd;
        lyricsFragmentHolder.finishLyricsToggle(z2);
        if (!lyricsFragmentHolder.isLyricsHidden && z2) {
            LyricsPlayerBinding playerFullBinding = (LyricsPlayerBinding) lyricsFragmentHolder.binding;
            // 4 is View.INVISIBLE, so the panel keeps its layout space but stops drawing. This
            // runs only when visibleAtEnd is true and the holder is not flagged hidden.
            playerFullBinding.lyricsPanel.setVisibility(4);
        }
        LyricsPlayerBinding playerFullBinding2 = (LyricsPlayerBinding) lyricsFragmentHolder.binding;
        // 0 is View.LAYER_TYPE_NONE, which drops any offscreen layer set on the lyrics view.
        playerFullBinding2.lyricsView.setLayerType(0, null);
        lyricsFragmentHolder.finishAnimation();
        // Clearing the reference makes any later end callback for this animator fail the identity
        // check above.
        lyricsFragmentHolder.alphaAnimator = null;
    }
}
