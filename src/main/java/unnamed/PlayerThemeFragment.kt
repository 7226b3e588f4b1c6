/*
 * Player controls screen that restyles the play/pause button and applies color themes.
 * onViewCreated gives the button a rounded background and elevation, then launches a coroutine on
 * the view lifecycle owner's scope, passing it the controls view model's colorState and this
 * fragment. applyTint pushes the five colors of a TintState onto the button, both text views and
 * the seek bar. ThemeAnimationListener calls applyTint on each frame with colors interpolated
 * through argbEvaluator. themeAnimator is canceled when the view is destroyed.
 */
package unnamed

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.pelvefen.music.fragments.player.mainplayer.controls.PlayerControlsFragment

class PlayerThemeFragment : PlayerControlsFragment() {

    /**
     * Shared with ThemeAnimationListener, which interpolates each tint channel through it.
     */
    val argbEvaluator = ArgbEvaluator()
    @JvmField var currentTint: TintState? = null
    var themeAnimator: ValueAnimator? = null
    /** The activity's controls model, the one PlayerControlsFragment holds privately. */
    private val controlsViewModel = activityViewModels<ControlsViewModel>()

    fun applyTint(tint: TintState) {
        // binding!! throws if this is called while no binding is set.
        val themed = binding!! as PlayerControlsBinding2
        themed.playPauseButton.backgroundTintList = ColorStateList.valueOf(tint.playBgColor)
        themed.playPauseButton.drawable.setTint(tint.playIconColor)
        themed.titleView.setTextColor(tint.textColor)
        themed.subtitleView.setTextColor(tint.textColor)
        themed.seekBar.progressTintList = ColorStateList.valueOf(tint.progressTrackColor)
        themed.seekBar.thumbTintList = ColorStateList.valueOf(tint.progressThumbColor)
    }

    override fun onDestroyView() {
        // The animator is canceled before super tears the view down.
        themeAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val themed = binding!! as PlayerControlsBinding2

        // 4dp corner shape behind the play/pause button.
        val cornerSize = UiUtils.dpToPx(4.0f, requireContext())
        // One corner treatment instance is shared by all four corners, and each corner gets the
        // same fixed size. That size is 4dp converted to pixels for this context.
        val corner = SharedHelpers.createCornerTreatment(0)
        themed.playPauseButton.setBackgroundDrawable(
            ShapedDrawable(
                ShapeModel(0).apply {
                    topLeftCorner = corner
                    topRightCorner = corner
                    bottomRightCorner = corner
                    bottomLeftCorner = corner
                    topLeftCornerSize = FixedCornerSize(cornerSize)
                    topRightCornerSize = FixedCornerSize(cornerSize)
                    bottomRightCornerSize = FixedCornerSize(cornerSize)
                    bottomLeftCornerSize = FixedCornerSize(cornerSize)
                    topEdge = EdgeStyle(0)
                    rightEdge = EdgeStyle(0)
                    bottomEdge = EdgeStyle(0)
                    leftEdge = EdgeStyle(0)
                }
            )
        )

        (binding!! as PlayerControlsBinding2).playPauseButton.elevation =
            UiUtils.dpToPx(4.0f, requireContext())

        // controlsViewModel holds the Lazy itself, so .value resolves the activity-scoped model
        // here.
        val colorState = (controlsViewModel.value as ControlsViewModel).colorState
        val owner = viewLifecycleOwner
        // The scope comes from the view lifecycle owner, not the fragment, so the launched work
        // follows the view's lifecycle.
        CoroutineUtils.launch(
            SharedHelpers.getLifecycleScope(owner),
            null,
            null,
            ChangelogDialogEmitter(owner, colorState, null, this, 19),
            3
        )
    }
}
