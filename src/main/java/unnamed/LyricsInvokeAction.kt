/*
 * Gives the lyrics editor a zero-argument function whose action depends on invokeMode. It can
 * launch the file picker, swap the scroll view for the editor and raise the keyboard, create the
 * view-model factory, build the fetch balloon, paste clipboard text, or show that balloon. Modes 2
 * and 3 return the object they create, the factory or the built but unshown balloon. Every other
 * mode returns Unit after its side effect, so a caller can use one instance either as an
 * initializer or as a plain action. The branches share no state beyond the fragment.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.ColorUtils
import com.google.android.material.elevation.ElevationOverlayProvider
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.IconGravity
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayOval
import com.skydoves.balloon.overlay.BalloonOverlayRect
import com.pelvefen.music.R
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment

class LyricsInvokeAction(@JvmField val invokeFragment: EditLyricsFragment, @JvmField val invokeMode: Int) :
    () -> Any {

    override fun invoke(): Any {
        when (invokeMode) {
            0 -> {
                val edit = this.invokeFragment

                edit.filePicker.launch(
                    arrayOf(
                        "text/plain",
                        "application/ttml+xml",
                        "application/xml",
                        "text/xml",
                        "application/octet-stream",
                        "*/*",
                    )
                )
            }
            1 -> {
                val edit = this.invokeFragment

                // The scroll view is hidden and the editor shown and focused before showSoftInput,
                // because the input method manager only shows the keyboard for the view that has
                // focus. SHOW_IMPLICIT is a hint the system may decline.
                edit.binding.scrollView.visibility = View.GONE
                edit.binding.searchInput.visibility = View.VISIBLE
                edit.binding.searchInput.requestFocus()
                val imm = edit.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(edit.binding.searchInput, InputMethodManager.SHOW_IMPLICIT)
            }
            2 -> {
                val factory = invokeFragment.viewModelFactory
                val song = invokeFragment.args.song
                // The fragment's factory is wrapped with mode 1 and the song from the fragment
                // arguments. The new object is returned instead of Unit.
                return ViewModelFactory6(factory, 1, song)
            }
            3 -> {
                val edit = this.invokeFragment
                val context = edit.requireContext()

                // Several fields are assigned twice here. The later assignment is the one that
                // takes effect, for example arrowSize at 10 rather than 12.
                val builder = Balloon.Builder(context).apply {
                    this.arrowSize = 12f.dpToPx(context).toInt()
                    this.arrowPosition = 0.5f
                    this.arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON
                    this.arrowOrientation = ArrowOrientation.BOTTOM
                    this.arrowAlignAnchorPaddingRatio = 2.5f
                    this.backgroundColor = Color.BLACK
                    this.cornerRadius = 5f.dpToPx(context)
                    this.text = ""
                    this.textColor = Color.WHITE
                    this.textSize = 12f
                    this.textGravity = Gravity.CENTER
                    this.iconGravity = IconGravity.START
                    val leftRightPaddingValue = 28f.dpToPx(context).toInt()
                    val topBottomPaddingValue = 8f.dpToPx(context).toInt()
                    this.alpha = 1f
                    this.elevation = 2f.dpToPx(context)
                    this.overlayShape = BalloonOverlayOval
                    this.dismissWhenTouchOutside = true
                    this.dismissWhenOverlayClicked = true
                    this.autoDismissDuration = -1L
                    this.balloonAnimationStyle = Int.MIN_VALUE
                    this.balloonOverlayAnimationStyle = Int.MIN_VALUE
                    this.balloonAnimation = BalloonAnimation.FADE
                    this.balloonOverlayAnimation = BalloonOverlayAnimation.FADE
                    this.circularDuration = 500L
                    this.isStatusBarVisible = true
                    this.isAttachedInDecor = true
                    this.layoutRes = R.layout.balloon_fetch_lyrics
                    this.arrowSize = 10f.dpToPx(context).toInt()
                    this.arrowOrientation = ArrowOrientation.BOTTOM
                    this.arrowPosition = 0.5f
                    this.cornerRadius = 4f.dpToPx(context)
                    // An alpha of 80 out of 255 makes the overlay black at about 31% opacity.
                    this.overlayColor = ColorUtils.setAlphaComponent(Color.BLACK, 80)
                    this.isVisibleOverlay = true
                    this.overlayShape = BalloonOverlayRect
                    val realPadding = 4f.dpToPx(invokeFragment.requireContext()).toInt()
                    // This padding goes through the builder's setPadding, and the left/right and
                    // top/bottom values computed above are not passed to it.
                    setPadding(realPadding)

                    // Background color taken from the theme, composited for the given elevation
                    val themedContext = invokeFragment.requireContext()
                    // This reads the R.attr.a3t colour from the theme and falls back to black if
                    // it is missing or reading throws. The finally block recycles the TypedArray
                    // whether or not getColor succeeds.
                    val array = themedContext.theme.obtainStyledAttributes(intArrayOf(R.attr.a3t))
                    var themeColor = Color.BLACK
                    try {
                        themeColor = array.getColor(0, Color.BLACK)
                    } catch (_: Exception) {
                    } finally {
                        array.recycle()
                    }
                    // The dimension is passed as the elevation. ElevationOverlayProvider returns
                    // the colour unchanged unless the theme enables elevation overlays for it.
                    val dimension = themedContext.resources.getDimension(R.dimen.ad7)
                    // Replaces the backgroundColor set earlier with the theme colour adjusted for
                    // the dimension.
                    this.backgroundColor = ElevationOverlayProvider(themedContext).compositeOverlayIfNeeded(themeColor, dimension)
                    // Only the balloon animation style is replaced. The overlay animation style
                    // stays Int.MIN_VALUE.
                    this.balloonAnimationStyle = R.style.a8l
                    // Tying the balloon to the fragment's lifecycle lets Balloon dismiss it when
                    // the fragment is destroyed.
                    this.lifecycleOwner = invokeFragment
                }

                val balloon = builder.build()

                balloon.getContentView().apply {
                    // Each option gets the balloon and its own index, 0 for normal and 1 for
                    // synced. The !! throws if R.layout.balloon_fetch_lyrics lacks either id.
                    findViewById<View>(R.id.normal_lyrics)!!.setOnClickListener(LyricsActionClickListener(invokeFragment, balloon, 0))
                    findViewById<View>(R.id.synced_lyrics)!!.setOnClickListener(LyricsActionClickListener(invokeFragment, balloon, 1))
                }
                // The balloon is returned without being shown. The last branch below and click
                // mode 6 show it through balloon.value.
                return balloon
            }
            4 -> {
                val edit = this.invokeFragment
                val context = edit.requireContext()

                // This is the same clipboard read as the click listener's paste. Any failure gives
                // an empty string and the R.string.kt message.
                val clip = try {
                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
                } catch (_: Exception) {
                    ""
                }

                if (clip.isEmpty()) edit.showMessage(R.string.kt)
                else {
                    edit.viewModel.mediator.postValue(SuccessState(clip))
                }
            }
            else -> this.invokeFragment.let { edit -> edit.balloon.value.showAlignTop(edit.binding.quaternaryControl.container) }
        }
        // Every mode except 2 and 3 ends here.
        return Unit
    }
}
