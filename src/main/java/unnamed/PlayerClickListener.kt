/*
 * Handles clicks on the external player screen, and the constructor's index picks the action: play
 * or pause with audio focus, skip back or forward by 10000, switch between the mini and tags
 * layouts, hand the song to MainActivity, or close. The layout switch runs one ValueAnimator that
 * drives PanelCrossfadeListener and ViewSwapListener, and it is kept in the activity's
 * panelAnimator so a later switch can cancel it. Each branch reads or writes activity state such
 * as player, isExpanded and pausedByFocusLoss.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import android.view.View
import com.pelvefen.music.R
import com.pelvefen.music.activities.external.ExternalPlayerActivity2
import com.pelvefen.music.activities.main.MainActivity

class PlayerClickListener(
    /** The activity to handle click event */
    private val activity: ExternalPlayerActivity2,
    private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.index) {
            0 -> {
                activity.player?.let { controller ->
                    if (!controller.isPlaying) {
                        // Focus is requested only when the player is not playing, so pausing never
                        // asks for it; if the request is denied, nothing is toggled.
                        val result = activity.audioManager.requestAudioFocus(
                            activity.audioFocusListener,
                            AudioManager.STREAM_MUSIC,
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                        )
                        val isFocusGranted = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                        if (isFocusGranted) {
                            activity.pausedByFocusLoss = false
                            if (controller.isPlaying) controller.pause() else controller.play()
                        }
                    } else {
                        activity.pausedByFocusLoss = false
                        if (controller.isPlaying) controller.pause() else controller.play()
                    }
                }
                return
            }
            1 -> {
                // The new position is clamped to [0, duration]. At position 4000, skipping back
                // gives -6000, which becomes 0.
                activity.player?.let { controller ->
                    controller.seekTo((controller.position() - 10000).coerceIn(0, controller.duration()))
                }
                // Controls are refreshed even when there is no player.
                activity.refreshControls()
                return
            }
            2 -> {
                // Skipping forward stops at the duration. With a duration of 100000, skipping from
                // 95000 gives 105000, which becomes 100000.
                activity.player?.let { controller ->
                    controller.seekTo((controller.position() + 10000).coerceIn(0, controller.duration()))
                }
                activity.refreshControls()
                return
            }
            3 -> {
                val currentlyExpanded = activity.isExpanded
                val newExpanded = !currentlyExpanded
                if (newExpanded != currentlyExpanded) {
                    activity.isExpanded = newExpanded
                    activity.binding.repeatButton.setIconResource(
                        if (!currentlyExpanded) R.drawable.ok else R.drawable.ol
                    )
                    val fromView = if (!currentlyExpanded) activity.binding.miniLayout else activity.binding.tagsLayout
                    val toView = if (!currentlyExpanded) activity.binding.tagsLayout else activity.binding.miniLayout
                    val container = activity.binding.progressFrame
                    val animator = activity.panelAnimator
                    // Cancelling a running switch also delivers its onAnimationEnd, so its
                    // ViewSwapListener hides the old layout and resets the container before this
                    // run reads the container height.
                    animator?.cancel()
                    // A duration scale of zero means animations are off, so the swap happens at
                    // once. It ends in the same state ViewSwapListener leaves: old layout GONE,
                    // both alphas 1, container WRAP_CONTENT.
                    val durationScale = Settings.Global.getFloat(
                        activity.contentResolver, "animator_duration_scale", 1.0f)
                    if (durationScale == 0.0f) {
                        fromView.visibility = 8
                        fromView.alpha = 1f
                        toView.visibility = 0
                        toView.alpha = 1f
                        val params = container.layoutParams
                        params.height = -2
                        container.layoutParams = params
                        return
                    }
                    // The start height is read before toView is made visible. toView is then
                    // measured at the container's exact width with unbounded height to find the
                    // target height.
                    val startHeight = container.height
                    toView.alpha = 0f
                    toView.visibility = 0
                    toView.measure(
                        View.MeasureSpec.makeMeasureSpec(container.width, 1073741824),
                        View.MeasureSpec.makeMeasureSpec(0, 0))
                    val measuredHeight = toView.measuredHeight
                    // The fraction runs from 0 to 1 over 300 ms. With a start height of 120 and a
                    // target of 300, progress 0.25 gives height 165 and fromView alpha 0.5.
                    val animator2 = ValueAnimator.ofFloat(0f, 1f)
                    animator2.duration = 300L
                    animator2.interpolator = Interpolators.PANEL_INTERPOLATOR
                    animator2.addUpdateListener(
                        PanelCrossfadeListener(container, fromView, toView, startHeight, measuredHeight))
                    animator2.addListener(ViewSwapListener(fromView, toView, container))
                    animator2.start()
                    // Kept so that the next switch can cancel this run.
                    activity.panelAnimator = animator2
                }
                return
            }
            4 -> {
                val song = activity.currentSong
                // Without a current song nothing happens and the activity stays open.
                song?.let { s ->
                    val intent = Intent(
                        activity,
                        MainActivity::class.java
                    )
                    // The position extra falls back to 0 when there is no player.
                    intent.action = "expand_panel"
                    intent.putExtra("handoff_song", s)
                    intent.putExtra("handoff_position_ms", activity.player?.position() ?: 0)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // The position is written into the intent before the player is released, so
                    // this order must stay.
                    activity.player?.release()
                    activity.player = null
                    activity.startActivity(intent)
                    activity.finish()
                }
                return
            }
            5 -> {
                // Index 5 and any other index just finish the activity.
                activity.finish()
                return
            }
            else -> {
                activity.finish()
                return
            }
        }
    }
}
