package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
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
        // The base is the smaller of the two dimensions.
        var roundedRadius = dimensionPixelSize
        if (dimensionPixelSize > dimensionPixelSize2) {
            roundedRadius = dimensionPixelSize2
        }
        val drawable: PlayPauseDrawable =
            (image as ImageView).getDrawable() as PlayPauseDrawable
        drawable.setPlaying(isPlaying, animate)
        val cardView = cardView
        // Playing uses base/3.5 and a wider card, while paused uses base/2 and width equal to
        // height. A base of 70 gives 20 or 35.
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

    /**
     * endRadius is used as the widen flag and roundedRadius as the animate flag.
     */
    fun animateCardRadius(
        view: CardView,
        startRadius: Float,
        endRadius: Boolean,
        roundedRadius: Boolean
    ) {
        val view: CardView = view
        val targetRadius: Float = startRadius
        val animate: Boolean = roundedRadius
        // Before the first measure, the end state is set directly, since there is no width to
        // animate from.
        if (view.getMeasuredWidth() == 0) {
            view.setRadius(startRadius)
            val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
            val height: Int = layoutParams.height
            layoutParams.width = if (endRadius) (height * 1.5).toInt() else height
            view.setLayoutParams(layoutParams)
            return
        }
        // Width is left alone when the radius already matches.
        if (view.getRadius() == startRadius) return
        val valueAnimator: ValueAnimator? = currentAnimator
        // Cancelled first so two animators never write the radius and width at once. The new one
        // starts from the current values.
        valueAnimator?.cancel()
        val startRadius2: Float = view.getRadius()
        val startWidth: Int = view.getMeasuredWidth()
        if (animate) {
            val valueAnimator2: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
            valueAnimator2.addUpdateListener(
                CardRadiusAnimatorListener(view, startRadius2, targetRadius, valueAnimator2, startWidth, endRadius)
            )
            valueAnimator2.duration = 400L
            valueAnimator2.interpolator = Interpolators.standard
            valueAnimator2.start()
            // Kept so the next call or onDestroy can cancel it.
            currentAnimator = valueAnimator2
            return
        }
        view.setRadius(targetRadius)
        val layoutParams2: ViewGroup.LayoutParams = view.getLayoutParams()
        val endWidth: Int = layoutParams2.height
        layoutParams2.width = if (endRadius) (endWidth * 1.5).toInt() else endWidth
        view.setLayoutParams(layoutParams2)
    }

    /**
     * Stops a running update listener from resizing the view after destruction.
     */
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        val valueAnimator: ValueAnimator? = currentAnimator
        valueAnimator?.cancel()
        currentAnimator = null
    }

    init {
        cardContext = context
        cardView = card
        lifecycle.addObserver(this)
    }
}
