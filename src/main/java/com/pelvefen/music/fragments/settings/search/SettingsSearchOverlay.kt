/*
 * A full-screen overlay that dims everything behind a scrim and leaves a rounded hole over an
 * anchor view, with a results card placed just below that hole. The init block inflates the
 * layout, finds the scrim, card and results list, starts the overlay hidden, and hooks up scrim
 * clicks and window insets. updateAnchorPosition turns the anchor's window position into overlay
 * coordinates, then sets the scrim cutout, the card's top margin and the list's height cap. It
 * needs anchorView to be set and both views to be laid out first. animateIn slides the card down
 * 16dp and fades the scrim in over 200 ms.
 */
package com.pelvefen.music.fragments.settings.search

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.pelvefen.music.R

import unnamed.Action
import unnamed.CallbackAdapter2
import unnamed.ClickHandler4
import unnamed.DensityUtils
import unnamed.OverlayAnimationListener
import androidx.core.view.ViewCompat

class SettingsSearchOverlay(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

	private val scrimView: SettingsSearchScrimView
	val panelScene: MaterialCardView
	val resultsView: MaxHeightRecyclerView
	var anchorView: ConstraintLayout? = null
	var isShowing = false
		private set
	private var animatorSet: AnimatorSet? = null
	@JvmField var bottomPadding = 0
	@JvmField var onDismiss: Action? = null

	/**
	 * Both window locations are subtracted, which gives the anchor's place inside the overlay. For
	 * example, at density 1 with the anchor at window y 300 and height 56 and the overlay at y
	 * 100, the cutout runs from 200 to 256 and the card top is 266. Before layout, the locations
	 * and sizes can be zero.
	 */
	fun updateAnchorPosition() {
		val anchor = anchorView ?: return
		val anchorLoc = IntArray(2)
		anchor.getLocationInWindow(anchorLoc)
		val overlayLoc = IntArray(2)
		getLocationInWindow(overlayLoc)
		val gapPx = DensityUtils.dpToPxInt(10f, getContext())
		val anchorTopInOverlay = anchorLoc[1] - overlayLoc[1]
		val anchorBottom = anchorTopInOverlay + anchor.getHeight()
		val resultsTopPx = anchorBottom + gapPx
		val desiredCutoutTop = anchorLoc[1] - overlayLoc[1]
		val desiredCutoutBottom = anchorBottom
		val desiredCutoutLeft = anchorLoc[0] - overlayLoc[0]
		val desiredCutoutRight = desiredCutoutLeft + anchor.getWidth()
		val cutoutRadius = DensityUtils.dpToPx(26f, getContext()).toFloat()

		// Cut the anchor's rounded bounds out of the scrim
		val cutout: RectF = scrimView.cutoutRect
		// The scrim's own RectF and Path are reused on every call, so the path must be reset
		// before addRoundRect, or the rounded rects would pile up.
		cutout.set(
			desiredCutoutLeft.toFloat(),
			desiredCutoutTop.toFloat(),
			desiredCutoutRight.toFloat(),
			desiredCutoutBottom.toFloat(),
		)
		scrimView.cornerRadius = cutoutRadius
		val path: Path = scrimView.cutoutPath
		path.reset()
		path.addRoundRect(cutout, scrimView.cornerRadius, scrimView.cornerRadius, Path.Direction.CW)
		// An anchor with zero width or height gives an empty rect, which turns the cutout flag
		// off.
		scrimView.hasCutout = !cutout.isEmpty
		scrimView.invalidate()

		val panelLayoutParams =
			panelScene.getLayoutParams() as ViewGroup.MarginLayoutParams
		panelLayoutParams.topMargin = resultsTopPx
		panelScene.setLayoutParams(panelLayoutParams)
		// For example, at density 1 with height 900, top 266 and bottomPadding 48, this gives 900
		// - 266 - 48 - 16 = 570, which is capped to 430. The floor at 0 covers anchors near the
		// bottom.
		var maxHeightPx =
			getHeight() - resultsTopPx - bottomPadding - DensityUtils.dpToPxInt(16f, getContext())
		val absoluteMax = DensityUtils.dpToPxInt(430f, getContext())
		if (maxHeightPx > absoluteMax) {
			maxHeightPx = absoluteMax
		}
		if (maxHeightPx < 0) maxHeightPx = 0
		resultsView.setMaxHeightPx(maxHeightPx)
	}

	companion object {
		@JvmField
		val DECELERATE_INTERPOLATOR = PathInterpolator(0f, 0f, 0.2f, 1f)
		@JvmField
		val ACCELERATE_INTERPOLATOR = PathInterpolator(0.8f, 0f, 1f, 1f)

		@JvmStatic
		fun animateIn(overlay: SettingsSearchOverlay) {
			// The negative offset makes the card start 16dp above its resting place and move down
			// to 0.
			val startY = -DensityUtils.dpToPx(16f, overlay.getContext()).toFloat()
			val helper = overlay.panelScene
			val s = overlay.scrimView
			// Translation and alpha are set before start, so the first frame is not drawn at the
			// resting position.
			helper.translationY = startY
			helper.alpha = 0f
			val panelTranslation = ValueAnimator.ofFloat(startY, 0f)
			panelTranslation.setDuration(200L)
			panelTranslation.interpolator = DECELERATE_INTERPOLATOR
			panelTranslation.addUpdateListener(OverlayAnimationListener(overlay, 1))
			panelTranslation.start()
			// The scrim fade runs alongside the card's movement with the same duration and curve,
			// so both arrive together.
			s.alpha = 0f
			s.animate()
				.alpha(1f)
				.setDuration(200L)
				.setInterpolator(DECELERATE_INTERPOLATOR)
				.start()
		}
	}

	init {
		View.inflate(context, R.layout.ic, this)
		// The `!!` throws if the inflated layout lacks any of these ids. Inflation must come
		// before these lookups.
		this.scrimView = findViewById<SettingsSearchScrimView>(R.id.scrim)!!
		this.panelScene = findViewById<MaterialCardView>(R.id.panel)!!
		this.resultsView = findViewById<MaxHeightRecyclerView>(R.id.results)!!
		val scrim = scrimView
		scrim.setScrimColor(context.getColor(R.color.b17))
		scrim.setOnClickListener(ClickHandler4(27, this))
		val panel = panelScene
		// Being clickable, the card takes the taps that land on it, so they never reach the
		// scrim's dismiss click below.
		panel.setClickable(true)
		// The overlay starts gone and stays hidden until it is shown.
		setVisibility(8)
		ViewCompat.setOnApplyWindowInsetsListener(
			this,
			CallbackAdapter2(
				29,
				this,
			),
		)
	}
}
