/*
 * Updates a view on each animation frame from a pair of start and end values, chosen by kind. Kind
 * 0 blends two TintStates into a new one and applies it to a PlayerThemeFragment. Any other kind
 * rebuilds a NowPlayingBadgeView's shape with four corner sizes computed from two radius arrays.
 */
package unnamed

import android.animation.ValueAnimator

/**
 * Animates either a player tint change (kind 0) or the corner radii of a [NowPlayingBadgeView].
 */
class ThemeAnimationListener(
    private val target: Any,
    private val startValues: Any,
    private val endValues: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * animatedValue is cast to Float in both branches, so the animator must produce floats or the
     * cast throws.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                // target, startValues and endValues must match kind, or these casts throw.
                val fragment = target as PlayerThemeFragment
                val startTint = startValues as TintState
                val endTint = endValues as TintState
                val progress = animation.animatedValue as Float
                // Each of the five colors is evaluated on its own. Progress 0 yields the start
                // color, progress 1 yields the end color, and values between yield colors in
                // between.
                fragment.applyTint(
                    TintState(
                        fragment.argbEvaluator.evaluate(progress, startTint.playBgColor, endTint.playBgColor) as Int,
                        fragment.argbEvaluator.evaluate(progress, startTint.playIconColor, endTint.playIconColor) as Int,
                        fragment.argbEvaluator.evaluate(progress, startTint.textColor, endTint.textColor) as Int,
                        fragment.argbEvaluator.evaluate(progress, startTint.progressTrackColor, endTint.progressTrackColor) as Int,
                        fragment.argbEvaluator.evaluate(progress, startTint.progressThumbColor, endTint.progressThumbColor) as Int
                    )
                )
            }
            else -> {
                // Each radius array needs at least four entries, in the order top-left, top-right,
                // bottom-right, bottom-left.
                val view = target as NowPlayingBadgeView
                val startRadii = startValues as FloatArray
                val endRadii = endValues as FloatArray
                val progress = animation.animatedValue as Float
                val drawable = view.shape
                // Each corner passes its own index from both arrays, with the progress, to
                // MathUtils.lerp.
                val topLeft = MathUtils.lerp(endRadii[0], startRadii[0], progress, startRadii[0])
                val topRight = MathUtils.lerp(endRadii[1], startRadii[1], progress, startRadii[1])
                val bottomRight = MathUtils.lerp(endRadii[2], startRadii[2], progress, startRadii[2])
                val bottomLeft = MathUtils.lerp(endRadii[3], startRadii[3], progress, startRadii[3])
                // A new shape model is built on every frame. Only the four corner sizes change
                // between frames.
                drawable.setShapeAppearanceModel(
                    ShapeModel(0).apply {
                        topLeftCorner = SharedHelpers.createCornerTreatment(0)
                        topRightCorner = SharedHelpers.createCornerTreatment(0)
                        bottomRightCorner = SharedHelpers.createCornerTreatment(0)
                        bottomLeftCorner = SharedHelpers.createCornerTreatment(0)
                        topLeftCornerSize = FixedCornerSize(topLeft)
                        topRightCornerSize = FixedCornerSize(topRight)
                        bottomRightCornerSize = FixedCornerSize(bottomRight)
                        bottomLeftCornerSize = FixedCornerSize(bottomLeft)
                        topEdge = EdgeStyle(0)
                        rightEdge = EdgeStyle(0)
                        bottomEdge = EdgeStyle(0)
                        leftEdge = EdgeStyle(0)
                    }
                )
                // The view's outline is rebuilt so that it follows the new corner sizes.
                view.invalidateOutline()
            }
        }
    }
}
