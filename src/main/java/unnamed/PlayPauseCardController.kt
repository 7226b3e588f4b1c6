/*
 * Updates a play/pause drawable and reshapes the card around it. Playing gives a smaller corner
 * radius and a width 1.5 times the height, while paused gives a larger radius and a width equal to
 * the height. setPlaying picks the radius and hands off to animateCardRadius. That method either
 * applies the shape at once or runs a 400 ms animator, which it keeps so a later call or onDestroy
 * can cancel it. The controller registers itself on the given lifecycle when it is built.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.pelvefen.music.R
import com.pelvefen.music.activities.base.MusicServiceViewModel

class PlayPauseCardController(
    context: Context,
    viewModelProvider: Boolean,
    musicServiceViewModel: MusicServiceViewModel,
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle,
    image: ImageButton,
    card: CardView
) : BaseMusicButtonController(
    context,
    viewModelProvider,
    musicServiceViewModel,
    lifecycleOwner,
    image
),
    DefaultLifecycleObserver {
    private val cardContext: Context
    private var currentAnimator: ValueAnimator? = null
    private val cardView: CardView
    override fun setPlaying(animate: Boolean, isPlaying: Boolean) {
        val dimensionPixelSize = cardContext.getResources()
            .getDimensionPixelSize(R.dimen.amj)
        val dimensionPixelSize2 =
            cardContext.getResources().getDimensionPixelSize(R.dimen.amk)
        // Takes the smaller of the two dimensions. For example, 48 and 40 px give 40, so playing
        // targets 40 / 3.5 ≈ 11.4 and paused targets 20.
        var roundedRadius = dimensionPixelSize
        if (dimensionPixelSize > dimensionPixelSize2) {
            roundedRadius = dimensionPixelSize2
        }
        val drawable: PlayPauseDrawable =
            image.getDrawable() as PlayPauseDrawable
        drawable.setPlaying(isPlaying, animate)
        if (isPlaying) {
            animateCardRadius(
                cardView,
                roundedRadius.toFloat() / 3.5f,
                true,
                animate
            )
        } else {
            animateCardRadius(
                cardView,
                roundedRadius.toFloat() / 2.0f,
                false,
                animate
            )
        }
    }

    fun animateCardRadius(
        view: CardView,
        targetRadius: Float,
        widen: Boolean,
        animate: Boolean
    ) {
        // A card that has not been measured yet has no start width to animate from. It gets its
        // final radius and width directly, whatever animate says.
        if (view.getMeasuredWidth() == 0) {
            view.setRadius(targetRadius)
            val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
            val height: Int = layoutParams.height
            layoutParams.width = if (widen) (height * 1.5).toInt() else height
            view.setLayoutParams(layoutParams)
            return
        }
        // An equal radius means the card already has this shape, so a repeated call returns before
        // touching any running animator.
        if (view.getRadius() == targetRadius) return
        // The earlier animator is cancelled first so that two update listeners never write the
        // same card's radius and width at once.
        currentAnimator?.cancel()
        val startRadius: Float = view.getRadius()
        val startWidth: Int = view.getMeasuredWidth()
        if (animate) {
            val animator: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.addUpdateListener(
                CardRadiusAnimatorListener(view, startRadius, targetRadius, animator, startWidth, widen)
            )
            animator.duration = 400L
            animator.interpolator = Interpolators.standard
            animator.start()
            currentAnimator = animator
            return
        }
        view.setRadius(targetRadius)
        val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
        val height: Int = layoutParams.height
        layoutParams.width = if (widen) (height * 1.5).toInt() else height
        view.setLayoutParams(layoutParams)
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        currentAnimator?.cancel()
        currentAnimator = null
    }

    init {
        cardContext = context
        cardView = card
        lifecycle.addObserver(this)
    }
}
