/*
 * Binds one CandidateRow into a card. It fills the artist, album, year and genre text with
 * fallbacks, adds one chip per differing field, loads the cover through Glide and shows a
 * highlight state. The highlight either animates from the views' current values or sets the end
 * values directly. The running AnimatorSet is kept so that a later bind cancels it first. Because
 * the holder is reused, each bind resets every view it touches.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BaseInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.flexbox.FlexboxLayout
import com.pelvefen.music.R

class SongInfoViewHolder(val binding: SongInfoBinding) : ItemHolder2(binding.root as FrameLayout) {
    val context: Context get() = (binding.root as FrameLayout).context

    /**
     * This is the set started by the last animated bind, and it is null after a non-animated one.
     */
    var currentAnimator: AnimatorSet? = null

    fun bind(
        candidate: CandidateRow,
        highlight: Boolean,
        animate: Boolean
    ) {
        val match = candidate.match
        val diffFields = candidate.diff
        val bind = binding
        val artistText = bind.artistText
        val diffChipGroup = bind.diffChipGroup
        val coverCard = bind.coverCard
        val coverHighlightBg = bind.coverHighlight
        val playingIndicator = bind.playingIndicator
        val coverImage = bind.coverImage
        val albumText = bind.albumText
        val subtitleText = bind.subtitleText
        val captionText = bind.captionText
        val artist = match.artist
        // The subtitle row shows the year and the caption row shows the genre.
        val subtitle = match.year
        val caption = match.genre
        artistText.text = if (StringUtils.isBlank(artist)) "Unknown Artist" else artist
        captionText.text = if (StringUtils.isBlank(caption)) "" else caption
        captionText.isVisible = !StringUtils.isBlank(caption)
        // The caption and its divider are hidden together when the genre is blank.
        bind.captionDivider.isVisible = !StringUtils.isBlank(caption)
        val subtitleBlank = StringUtils.isBlank(subtitle)
        subtitleText.isVisible = !subtitleBlank
        bind.subtitleDivider.isVisible = !subtitleBlank
        // The text is written only when the row is visible, so a hidden subtitle keeps its
        // previous text.
        if (!subtitleBlank) subtitleText.text = subtitle
        val diffChipText = bind.diffCountText
        // The first two children of the group are fixed; only the chips after them are rebuilt
        while (diffChipGroup.childCount > 2) diffChipGroup.removeViewAt(2)
        val diffCount = diffFields.size
        val isDiffVisible = diffCount > 0
        diffChipText.isVisible = isDiffVisible
        bind.noDiffText.isVisible = !isDiffVisible
        if (isDiffVisible) {
            // The chip count comes from a plural resource, with diffCount used both as the
            // quantity and as the format argument.
            diffChipText.text = context.resources.getQuantityString(R.plurals.m, diffCount, diffCount)
            // The margins are set only when the view sits in a FlexboxLayout. Otherwise the cast
            // yields null and this step is skipped.
            val params = diffChipText.layoutParams as? FlexboxLayout.LayoutParams
            if (params != null) {
                params.marginEnd = DensityUtils.dpToPxInt(6f, context)
                params.topMargin = DensityUtils.dpToPxInt(6f, context)
                diffChipText.layoutParams = params
            }
            for (field in diffFields) {
                // Inflating with the group as parent but not attaching gives FlexboxLayout params,
                // which the chip loop casts without a check before addView.
                val chip = LayoutInflater.from(context).inflate(R.layout.dh, diffChipGroup, false) as TextView
                chip.text = context.getString(TagFieldLabels.labelRes(field))
                val chipParams = chip.layoutParams as FlexboxLayout.LayoutParams
                chipParams.marginEnd = DensityUtils.dpToPxInt(6f, context)
                chipParams.topMargin = DensityUtils.dpToPxInt(6f, context)
                chip.layoutParams = chipParams
                diffChipGroup.addView(chip)
            }
        }
        val artUrl = match.coverUrl
        if (StringUtils.isBlank(artUrl)) {
            // Clearing cancels any pending Glide request, so a recycled view cannot later receive
            // a previous row's cover.
            Glide.with(coverImage).clear(coverImage)
            coverImage.setImageResource(R.drawable.uz)
        } else {
            // The placeholder shows while loading. The transition uses a duration of 22 with
            // cross-fading disabled.
            Glide.with(coverImage).load(artUrl).placeholder(R.drawable.uz).centerCrop()
                .transition(DrawableTransitionOptions.with(DrawableCrossFadeFactory.Builder(22).setCrossFadeEnabled(false).build()))
                .into(coverImage)
        }
        albumText.text = if (StringUtils.isBlank(match.album)) "Unknown Album" else match.album
        // Cancelling leaves the properties where they stopped. The new animators read those values
        // as their start, so an interrupted transition continues from its current state.
        currentAnimator?.cancel()
        currentAnimator = null
        if (animate) {
            val animators = mutableListOf<Animator>()
            if (highlight) {
                val interpolator = DensityUtils.overshoot
                // A highlighted row gets 180 ms overshoot animations to indicator alpha 1, full
                // highlight scale and a 19dp corner radius. The else branch uses 140 ms accelerate
                // animations back to 0 and 18dp.
                animators.add(ObjectAnimator.ofFloat(playingIndicator, View.ALPHA, playingIndicator.alpha, 1f).apply { duration = 180; this.interpolator = interpolator })
                animators.add(createScaleAnimator(coverHighlightBg, true, 180, interpolator))
                animators.add(ValueAnimator.ofFloat(coverCard.radius, DensityUtils.dpToPx(19f, context)).apply { duration = 180; addUpdateListener { binding.coverCard.radius = it.animatedValue as Float } })
                // The typeface switches at once rather than animating: weight 800 when highlighted
                // and 700 otherwise.
                albumText.typeface = TypefaceLoader.forWeight(context, 800)
            } else {
                val interpolator = DensityUtils.accelerate
                animators.add(ObjectAnimator.ofFloat(playingIndicator, View.ALPHA, playingIndicator.alpha, 0f).apply { duration = 140; this.interpolator = interpolator })
                animators.add(createScaleAnimator(coverHighlightBg, false, 140, interpolator))
                animators.add(ValueAnimator.ofFloat(coverCard.radius, DensityUtils.dpToPx(18f, context)).apply { duration = 140; addUpdateListener { binding.coverCard.radius = it.animatedValue as Float } })
                albumText.typeface = TypefaceLoader.forWeight(context, 700)
            }
            // The set is stored so that the next bind can cancel it before touching the same
            // views.
            AnimatorSet().apply { playTogether(animators); start() }.also { currentAnimator = it }
        } else {
            // Without animation, the values are set to exactly the targets the animated branch
            // ends at.
            playingIndicator.alpha = if (highlight) 1f else 0f
            coverHighlightBg.alpha = if (highlight) 1f else 0f
            coverHighlightBg.scaleX = if (highlight) 1f else 0.0f
            coverHighlightBg.scaleY = if (highlight) 1f else 0f
            coverCard.radius = if (highlight) DensityUtils.dpToPx(19f, context) else DensityUtils.dpToPx(18f, context)
            albumText.typeface = TypefaceLoader.forWeight(context, if (highlight) 800 else 700)
        }
    }

    companion object {
        /**
         * Scale X, scale Y and alpha all move from their current values to one target, 1 to show
         * and 0 to hide. The duration and interpolator set on the set apply to all three
         * animators.
         */
        fun createScaleAnimator(v: View, show: Boolean, duration: Long, interpolator: BaseInterpolator): AnimatorSet {
            val s = if (show) 1f else 0f
            return AnimatorSet().apply {
                playTogether(ObjectAnimator.ofFloat(v, View.SCALE_X, v.scaleX, s), ObjectAnimator.ofFloat(v, View.SCALE_Y, v.scaleY, s), ObjectAnimator.ofFloat(v, View.ALPHA, v.alpha, s))
                this.duration = duration; this.interpolator = interpolator
            }
        }
    }
}
