/*
 * Routes every frame of a ValueAnimator to one of many UI targets, so one listener class serves
 * views, drawables, sheets and dialogs. The integer kind, fixed at construction, chooses the
 * target. On each frame, onAnimationUpdate reads either animatedValue (the animator's current
 * typed value) or animatedFraction (progress from 0 to 1). It writes that value into a property of
 * target and usually requests a redraw or relayout. The listener keeps no state between frames,
 * and any start and end values are read from the target itself. The kind and the target's type
 * must agree, because every branch casts target unchecked.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View

import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelvefen.music.activities.external.ExternalPlayerActivity2
import com.pelvefen.music.fragments.player.mainplayer.editorial.FallingLetterTextView
import com.pelvefen.music.widget.CastEqBarsView
import com.pelvefen.music.widget.CastRadarView
import com.pelvefen.music.widget.ExpandableLinearLayout
import com.pelvefen.music.widget.preference.InlineSliderView
import com.pelvefen.music.widget.stats.CountUpTextView
import com.pelvefen.music.widget.stats.HeatmapView
import com.pelvefen.music.widget.stats.SegmentedControlView
import com.pelvefen.music.widget.stats.StatRingView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Shared animator update listener; [kind] selects how the animated value is applied to [target].
 */
public class AnimationUpdateListener(val kind: Int, val target: Any) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Kind 28 has no branch of its own, so this constructor's listener always takes the else
     * branch at the end of the when.
     */
    public constructor(target: HostRedrawTarget, view: View) : this(28, target)

    /**
     * Each branch's cast of animatedValue must match how the animator was built (Int or Float),
     * otherwise a ClassCastException is thrown on the first frame.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A kind paired with a target of the wrong type fails with ClassCastException, not
        // silently.
        when (kind) {
            1 -> {
                val topBarPresenter = target as TopBarPresenter
                val valueAnimator = animation.animatedValue as Int
                topBarPresenter.view.translationY = valueAnimator.toFloat()
            }
            2 -> {
                val castEqBarsView = target as CastEqBarsView
                castEqBarsView.phase = animation.animatedValue as Float
                castEqBarsView.invalidate()
            }
            3 -> {
                val castRadarView = target as CastRadarView
                castRadarView.progress = animation.animatedValue as Float
                castRadarView.invalidate()
            }
            4 -> {
                val countUpTextView = target as CountUpTextView
                val animatedValue = animation.animatedValue as Int
                // The count is shown through formatCompact rather than as raw digits, so the text
                // changes every frame the Int value changes.
                countUpTextView.setText(animatedValue.formatCompact())
            }
            6 -> {
                val dismisser = target as FadeDismisser
                val alpha = animation.animatedValue as Float
                dismisser.view.alpha = alpha
            }
            7 -> {
                // Storing currentScale alone changes nothing on screen; the invalidate that
                // follows makes the view redraw at the new scale.
                val bandSliderView = target as BandSliderView
                bandSliderView.currentScale = animation.animatedValue as Float
                bandSliderView.invalidate()
            }
            8 -> {
                val expandableLayout = target as ExpandableLinearLayout
                val fraction = animation.animatedFraction
                val startHeight = expandableLayout.startHeight
                // Height is interpolated by hand from the fraction. For example, start 100, end
                // 300 and fraction 0.25 give (200*0.25).toInt()+100 = 150. The product is
                // truncated before start is added.
                expandableLayout.currentHeight = ((expandableLayout.endHeight - startHeight) * fraction).toInt() + startHeight
                val startAlpha = expandableLayout.startAlpha
                // Alpha uses the same fraction, so height and fade move together. The
                // requestLayout afterwards is needed because a height change must be measured
                // again, not just redrawn.
                expandableLayout.alpha = ((expandableLayout.endAlpha - startAlpha) * fraction) + startAlpha
                expandableLayout.requestLayout()
            }
            9 -> {
                val externalPlayerActivity2 = target as ExternalPlayerActivity2
                val animatedValue = animation.animatedValue as Float
                val binding = externalPlayerActivity2.binding
                binding.card.translationY = animatedValue
                // Dim falls linearly as the card slides down 140dp, and the clamp keeps it between
                // 0 and 0.6. At translation 0 it is 0.6. At half of 140dp in pixels it is
                // (1-0.5)*0.6 = 0.3. At or beyond 140dp it is 0.
                val clamp = RangeUtils.clamp((1.0F - (animatedValue / DensityUtils.dpToPx(140.0F, externalPlayerActivity2))) * 0.6F, 0.0F, 0.6F)
                externalPlayerActivity2.window.setDimAmount(clamp)
            }
            10 -> {
                val fallingLetterTextView = target as FallingLetterTextView
                val animatedFraction = animation.animatedFraction
                // Elapsed time is rebuilt from the fraction. For example, with totalDuration 1000
                // and fraction 0.1, currentTime is 100.
                val currentTime = animatedFraction * fallingLetterTextView.totalDuration
                val fadeDuration = fallingLetterTextView.fadeDuration
                // Within the first fadeDuration, and unless finishing is set, the view fades out
                // linearly. For example, with fadeDuration 200 and currentTime 100, alpha is
                // 1-100/200 = 0.5.
                if (!fallingLetterTextView.finishing && currentTime.toLong() < fadeDuration) {
                    fallingLetterTextView.alpha = 1.0F - (currentTime.toLong().toFloat() / fadeDuration)
                } else {
                    if (!fallingLetterTextView.finishing) {
                        // This runs on every frame past the fade while finishing is false, not
                        // only on the first such frame.
                        fallingLetterTextView.resetLetters()
                    }
                    // Offset counts time from the end of the fade. For example, currentTime 500
                    // with fadeDuration 200 gives 300.
                    fallingLetterTextView.offset = currentTime.toLong() - fadeDuration
                }
                fallingLetterTextView.invalidate()
            }
            11 -> {
                val selectionRing = target as SelectionRing
                val animatedValue = animation.animatedValue as Int
                selectionRing.strokeWidth = animatedValue
                // The stored width and the background's drawn stroke are updated together, with
                // the existing strokeColor kept.
                selectionRing.background.setStroke(animatedValue, selectionRing.strokeColor)
            }
            12 -> {
                val heatmapView = target as HeatmapView
                val animatedValue = animation.animatedValue as Float
                heatmapView.intensity = animatedValue
                heatmapView.invalidate()
            }
            13 -> {
                val inlineSliderView = target as InlineSliderView
                val valueAnimator = animation.animatedValue as Float
                inlineSliderView.thumbScale = valueAnimator
                inlineSliderView.invalidate()
            }
            14 -> {
                val lyricsFragmentHolder = target as LyricsFragmentHolder
                val animatedFraction = animation.animatedFraction
                val dynamicAnimation = lyricsFragmentHolder.startValue
                // The lyrics alpha is a linear blend from startValue to endValue by the fraction.
                // For example, 0 to 1 at fraction 0.4 gives 0.4.
                lyricsFragmentHolder.setLyricsAlpha(((lyricsFragmentHolder.endValue - dynamicAnimation) * animatedFraction) + dynamicAnimation)
            }
            15 -> {
                val playerFragment = target as PlayerFragment
                val animatedValue = animation.animatedValue as Float
                val view = (playerFragment.binding!! as PlayerSheetBinding).sheetContainer
                // The binding, translationStart and translationEnd must all be non-null while this
                // animator runs, because the !! operators throw otherwise.
                val countObserver = playerFragment.translationStart!!
                // Here animatedValue is the blend position between the start and end states, so
                // translation and corner radius come from the same value.
                view.translationY = CornerTreatment.lerp(countObserver.translation, playerFragment.translationEnd!!.translation, animatedValue)
                val lerp = CornerTreatment.lerp(countObserver.cornerRadius, playerFragment.translationEnd!!.cornerRadius, animatedValue)
                (playerFragment.binding!! as PlayerSheetBinding).sheetHandle.alpha = CornerTreatment.lerp(1.0F, 1.0F, animatedValue)
                // If the container's background is not a MaterialShapeDrawable, the cast yields
                // null or throws, and with null only the translation and handle alpha are applied.
                val materialShapeDrawable = (playerFragment.binding!! as PlayerSheetBinding).sheetContainer.background as MaterialShapeDrawable?
                if (materialShapeDrawable != null) {
                    // Rebuild the shape with the same corner treatment and the interpolated radius on every corner
                    val topEdge = EdgeTreatment()
                    val rightEdge = EdgeTreatment()
                    val bottomEdge = EdgeTreatment()
                    val leftEdge = EdgeTreatment()
                    val cornerTreatment = RoundedCornerTreatment()
                    val topLeftSize = AbsoluteCornerSize(lerp)
                    val topRightSize = AbsoluteCornerSize(lerp)
                    val bottomRightSize = AbsoluteCornerSize(lerp)
                    val bottomLeftSize = AbsoluteCornerSize(lerp)
                    val shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setTopLeftCorner(cornerTreatment)
                        .setTopRightCorner(cornerTreatment)
                        .setBottomRightCorner(cornerTreatment)
                        .setBottomLeftCorner(cornerTreatment)
                        .setTopLeftCornerSize(topLeftSize)
                        .setTopRightCornerSize(topRightSize)
                        .setBottomRightCornerSize(bottomRightSize)
                        .setBottomLeftCornerSize(bottomLeftSize)
                        .setTopEdge(topEdge)
                        .setRightEdge(rightEdge)
                        .setBottomEdge(bottomEdge)
                        .setLeftEdge(leftEdge)
                        .build()
                    // A new ShapeAppearanceModel is built and set on every frame, since the radius
                    // differs each time.
                    materialShapeDrawable.setShapeAppearanceModel(shapeAppearanceModel)
                }
            }
            16 -> {
                val fadeTarget = target as FadeTarget
                val alpha = animation.animatedValue as Float
                // The 0 to 1 fraction is scaled to an integer 0 to 255 alpha. For example, 0.5
                // becomes 127 after truncation.
                fadeTarget.view.alpha = (255.0F * alpha).toInt()
                // The unscaled fraction is kept in lastAlpha, so the float value is available
                // after the animation stops.
                fadeTarget.lastAlpha = alpha
            }
            17 -> {
                ((target as SongInfoViewHolder).binding.coverCard as MaterialCardView).radius = animation.animatedValue as Float
            }
            18 -> {
                (target as BackArrowDrawable).setFraction(animation.animatedFraction)
            }
            19 -> {
                (target as ArrowDrawable).setProgress(animation.animatedFraction)
            }
            // This drives another AnimatorSet by hand. The animated Float is read as milliseconds
            // and truncated to Long, so the set follows this animator's timing and interpolation.
            20 -> {
                (target as AnimatorSet).currentPlayTime = (animation.animatedValue as Float).toLong()
            }
            // The animated Int is used as a color for the button's tint in every state.
            21 -> {
                (target as FloatingActionButton).backgroundTintList = ColorStateList.valueOf(animation.animatedValue as Int)
            }
            22 -> {
                val animatedBadge = target as AnimatedBadge
                animatedBadge.progress = animation.animatedValue as Float
                // The badge itself is not a view, so the redraw is requested on its host view.
                animatedBadge.view.invalidate()
            }
            23 -> {
                val segmentedControlView = target as SegmentedControlView
                segmentedControlView.fraction = animation.animatedValue as Float
                segmentedControlView.invalidate()
            }
            24 -> {
                val pulseDrawable = target as PulseDrawable
                pulseDrawable.scale = animation.animatedValue as Float
                // Drawables redraw through invalidateSelf rather than View.invalidate.
                pulseDrawable.invalidateSelf()
            }
            25 -> {
                val glowDrawable = target as WaveProgressDrawable
                glowDrawable.progress = animation.animatedValue as Float
                glowDrawable.invalidateSelf()
            }
            26 -> {
                val statRingView = target as StatRingView
                statRingView.progress = animation.animatedValue as Float
                statRingView.invalidate()
            }
            // The animated Int becomes the sheet's peek height in pixels.
            27 -> (target as BottomSheetDialog).behavior.peekHeight = animation.animatedValue as Int
            else -> {
                (((target as HostRedrawTarget).host as ViewHost).view.parent as View).invalidate()
            }
        }
    }
}
