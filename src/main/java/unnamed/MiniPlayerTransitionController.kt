/*
 * Drives the mini-player artwork, controls and fade overlay from the slide offsets of two bottom
 * sheets, the main sheet and the queue sheet. The instance registers itself on the main sheet, and
 * through a StateListener wrapper on the queue sheet, so each slide or sheet update reruns
 * updateMiniPlayerTransition. That method combines both offsets into one progress value, fades and
 * moves the mini controls, and shows or hides the queue's current item. It then hands the start
 * and end TransformState values to applyAnimatedFrame, which positions, scales, rounds and
 * elevates the artwork. The start and end states are filled elsewhere; until they are set, only
 * the controls' first translation is applied.
 */
package unnamed

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.imageview.ShapeableImageView
import com.pelvefen.music.R
import com.pelvefen.music.fragments.player.miniplayer.MiniPlayerFragment

class MiniPlayerTransitionController(
  val binding: MainBinding,
  val fragment: MiniPlayerFragment,
  settings: SettingsSource,
  lifecycleOwner: LifecycleOwner,
  viewModel: ControlsViewModel,
) : SheetCallback {

  /**
   * A state counts as unset while x or y is -1 or size is negative, which is what the guards in
   * updateMiniPlayerTransition test.
   */
  val startState = TransformState.unset()
  val endState = TransformState.unset()
  val currentState = TransformState.unset()

  val decelerateInterpolator = DecelerateInterpolator(0.93f)
  val shapeAppearanceModel: ShapeAppearanceModel
  /**
   * Fed by the mini-player style observer in init; it takes effect only when currentState also
   * passes isStateValid.
   */
  var expanded = false
  /**
   * Scales the controls' vertical translation; while it stays 0, both translations in
   * updateMiniPlayerTransition come out as 0.
   */
  var maxTranslation = 0
  /**
   * The last radius applied to the artwork; applyAnimatedFrame compares against it so the shape
   * model is reassigned only on a real change.
   */
  @JvmField var cornerRadius = 0f

  init {
    val resources = binding.artwork.context.resources

    // The end state's corner radius comes from a resource, and its elevation is fixed at 0, so the
    // artwork loses its shadow toward that end.
    endState.cornerRadius = resources.getDimension(R.dimen.agb)
    endState.elevation = 0f
    binding.bottomSheet.behavior.addBottomSheetCallback(this)
    (settings as AppSettings).getMiniPlayerStyle()
      .observe(lifecycleOwner, ResultCallback6 { this.expanded = it as Boolean })
    viewModel.expandedState.observe(
      lifecycleOwner,
      ResultCallback6 { expandedState -> fragment.queueAdapter?.hideCurrent = expandedState as Boolean }
    )
    // The queue sheet reports through a StateListener wrapper rather than this callback
    // directly.
    binding.queueSheet.queueSheet.behavior.addBottomSheetCallback(StateListener(this))
    val cornerSize = RoundedCornerTreatment()
    // The same corner treatment and size objects are shared by all four corners, so every corner
    // changes together.
    val cornerSize2 = TypedCallbackAdapter(0, this)
    shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
      setTopLeftCorner(cornerSize)
      setTopRightCorner(cornerSize)
      setBottomRightCorner(cornerSize)
      setBottomLeftCorner(cornerSize)
      setTopLeftCornerSize(cornerSize2)
      setTopRightCornerSize(cornerSize2)
      setBottomRightCornerSize(cornerSize2)
      setBottomLeftCornerSize(cornerSize2)
      setTopEdge(EdgeTreatment())
      setRightEdge(EdgeTreatment())
      setBottomEdge(EdgeTreatment())
      setLeftEdge(EdgeTreatment())
    }.build()
  }

  fun updateMiniPlayerTransition() {
    val headerSlideOffset =
      MathUtils2.clamp(binding.bottomSheet.behavior.slideOffset, 0f, 1f)
    val miniPlayerSlideOffset =
      MathUtils2.clamp(binding.queueSheet.queueSheet.behavior.slideOffset, 0f, 1f)
    // Opening the queue sheet cancels the header's progress, for example header 0.5 and queue 0.2
    // give 0.5 × 0.8 = 0.4.
    val slideOffset = headerSlideOffset * (1f - miniPlayerSlideOffset)

    binding.artwork.let { artwork ->
      val miniControlsContainer = binding.miniControls
      // Snapshots the field into a local of the same name for the rest of the block.
      val maxTranslation = maxTranslation
      miniControlsContainer.translationY =
        MathUtils.mapRange(0f, 1f, 0.4f, 0.41f, headerSlideOffset) * maxTranslation
      // Returning here leaves only the translation set just above in effect.
      if (startState.x == -1f || startState.y == -1f || startState.size < 0) {
        return@let
      }
      // A start size of 0 is rejected here because applyAnimatedFrame divides endSize by
      // startSize.
      if (endState.x == -1f || endState.y == -1f || endState.size < 0 || startState.size == 0) {
        return@let
      }
      // Any movement of the queue sheet pushes the artwork's target down by the full
      // maxTranslation.
      val y = if (miniPlayerSlideOffset > 0f) maxTranslation else 0
      val expanded = expanded && isStateValid()
      // While expanded and valid, queue progress is forced to 0, which keeps the queue's current
      // item visible.
      val queueSlideOffset = if (expanded) 0f else slideOffset
      val adapter = fragment.queueAdapter
      if (adapter != null) {
        val hide = queueSlideOffset > 0.0f
        // Item views are walked only when the flag flips, not on every slide frame.
        if (adapter.hideCurrent != hide) {
          adapter.hideCurrent = hide
          for (holder in adapter.activeItems) {
            DensityUtils.setVisible((holder as QueueHolder).itemView, !hide)
          }
        }
      }
      val controlsAlpha = MathUtils.mapRange(1f, 0f, 0f, 0.08f, slideOffset)
      // The controls are hidden outright once their alpha reaches exactly 0, not merely made
      // transparent.
      DensityUtils.setVisible(miniControlsContainer, controlsAlpha != 0f)
      miniControlsContainer.alpha = controlsAlpha

      val fadeProgress = MathUtils.mapRange(0f, 1f, 0.3f, 0.9f, slideOffset)
      val fadeView = binding.fadeView
      val interpolation: Float = Interpolators.alphaInterpolator.getInterpolation(fadeProgress)
      DensityUtils.setVisible(fadeView, interpolation != 0f)
      fadeView.alpha = interpolation
      if (expanded) {
        artwork.visibility = View.GONE
      } else {
        // The artwork shows only strictly between 0 and 1; at either end it is GONE.
        artwork.visibility =
          if (slideOffset > 0f && slideOffset < 1f) View.VISIBLE
          else View.GONE
        applyAnimatedFrame(startState, endState, slideOffset, y, false)
        artwork.alpha = MathUtils.mapRange(
          endState.alpha, startState.alpha, 0f, 0.9f,
          Interpolators.standardInterpolator.getInterpolation(slideOffset)
        )
      }
      // When the queue sheet's state is not 4, this replaces the translation set at the top of the
      // block.
      if (binding.queueSheet.queueSheet.behavior.state != 4) {
        miniControlsContainer.translationY =
          y * MathUtils.mapRange(1f, 0f, 1f, 0.9f, slideOffset)
      }
    }
  }

  fun isStateValid(): Boolean =
    currentState.let {
      // Requires x and y to be set and a size of at least 1.
      it.x != -1f && it.y != -1f && it.size >= 0 && it.size > 0
    }

  /**
   * At progress 0 the view sits centred on the end state (shifted down by yOffset) and scaled by
   * endSize/startSize; at progress 1 it is at startState.x, startState.y with scale 1. With
   * linearProgress true, every curve uses the raw progress.
   */
  fun applyAnimatedFrame(
    startState: TransformState,
    endState: TransformState,
    progress: Float,
    yOffset: Int,
    linearProgress: Boolean,
  ) {
    val view: ShapeableImageView = binding.artwork
    val positionProgress =
      if (linearProgress) progress
      else Interpolators.standardInterpolator.getInterpolation(progress)
    val endSize = endState.size.toFloat()
    val endX = endState.x + (endSize / 2.0f)
    val startSize = startState.size.toFloat()
    // Example: start x 0, size 100, end x 200, size 50 give centres 50 and 225, so deltaX is −175
    // and view.x runs from 175 at progress 0 to 0 at progress 1.
    val deltaX = (startState.x + (startSize / 2.0f)) - endX
    val inverseProgress = 1.0f - positionProgress
    view.x = startState.x - (deltaX * inverseProgress)
    val deltaY = (startState.y + (startSize / 2.0f)) - (endState.y + (endSize / 2.0f) + yOffset)
    view.y = startState.y - (deltaY * inverseProgress)
    val scale = endSize / startSize
    val interpolatedScale =
      if (linearProgress) progress
      else decelerateInterpolator.getInterpolation(progress)
    val currentScale = AnimationUtils.lerp(scale, 1f, interpolatedScale)
    view.scaleX = currentScale
    view.scaleY = currentScale
    val cornerRadiusProgress =
      if (linearProgress) progress
      else Interpolators.cornerInterpolator.getInterpolation(progress)
    // The end radius is divided by scale so it looks right after scaling; an end radius 8 at scale
    // 0.5 is drawn as 16 and shows as 8.
    val cornerRadius = AnimationUtils.lerp(endState.cornerRadius / scale, startState.cornerRadius, cornerRadiusProgress)
    if (this.cornerRadius != cornerRadius) {
      this.cornerRadius = cornerRadius
      view.shapeAppearanceModel = shapeAppearanceModel
    }
    view.elevation = AnimationUtils.lerp(endState.elevation, startState.elevation, positionProgress)
  }

  fun setArtworkSize(size: Int) {
    // Only the height is compared; if it already matches, the width is not checked either.
    if (binding.artwork.height == size) {
      return
    }
    val artwork = binding.artwork
    val layoutParams = artwork.layoutParams
    layoutParams.width = size
    layoutParams.height = size
    artwork.layoutParams = layoutParams
  }

  /**
   * State changes are ignored; redraws come only from onSlide and onSheetUpdated.
   */
  override fun onStateChanged(
    bottomSheet: View,
    newState: Int,
  ) {
  }

  override fun onSlide(slideOffset: Float) {
    updateMiniPlayerTransition()
  }

  override fun onSheetUpdated() {
    updateMiniPlayerTransition()
  }
}
