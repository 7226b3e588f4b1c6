package unnamed

import android.animation.ValueAnimator

/**
 * Kind 0 of AnimationUpdateListener, moved out unchanged: Material's slider label animator, which
 * scales and reveals each tooltip label. A copy of library internals (TooltipContainer and
 * SonicPlayerTooltip are the slider and its TooltipDrawable under lost names); nothing creates it,
 * so this file stays pending.
 */
class SliderLabelRevealListener(val target: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val tooltipContainer = target as TooltipContainer
        val scaleFactor = animation.animatedValue as Float
        for (tooltip in tooltipContainer.tooltips) {
            tooltip as SonicPlayerTooltip
            tooltip.scaleX = scaleFactor
            tooltip.scaleY = scaleFactor
            // Reveal maps the scale from 0..1 onto 0.19..1 and is clamped, so a scale of
            // 0.5 gives 0.595.
            tooltip.reveal = AnimationUtils2.mapRangeClamped(0.0F, 1.0F, 0.19f, 1.0F, scaleFactor)
            tooltip.invalidateSelf()
        }
        // The container's redraw is posted once, after every tooltip has been updated for
        // this frame.
        tooltipContainer.postInvalidateOnAnimation()
    }
}
