package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import com.pelvefen.music.R
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment

class LyricsInvokeAction(@JvmField val invokeFragment: EditLyricsFragment, @JvmField val invokeMode: Int) :
    () -> Any {

    /**
     * Modes 2 and 3 return an object. All other modes return Unit.
     */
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

                // Swaps the read-only view for the editor, then focuses it, because the soft
                // keyboard is shown only for a focused view.
                edit.binding.scrollView.visibility = View.GONE
                edit.binding.lyricsEditor.visibility = View.VISIBLE
                edit.binding.lyricsEditor.requestFocus()
                val imm = edit.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(edit.binding.lyricsEditor, InputMethodManager.SHOW_IMPLICIT)
            }
            2 -> {
                val factory = invokeFragment.viewModelFactory
                val song = invokeFragment.songViewModel.currentSong()
                return SongViewModelFactory(factory, 1, song)
            }
            3 -> {
                val edit = this.invokeFragment
                val context = edit.requireContext()

                // Several fields are assigned twice here. The later assignment is the one that
                // takes effect, for example á at 10 rather than 12.
                val builder = cu31c().apply {
                    this.á = iu365.ȁ(context, 12)
                    this.â = 0.5f
                    this.ã = u430u5a5.ALIGN_BALLOON
                    this.ā = u430u5a6.BOTTOM
                    this.`a̅` = 2.5f
                    this.ă = Color.BLACK
                    this.ȧ = iu365.ȁ(context, 5)
                    this.ä = ""
                    this.ả = Color.WHITE
                    this.å = 12f
                    this.`a̋` = Gravity.CENTER
                    this.ǎ = u456u32f.LEFT
                    val leftRightPaddingValue = iu365.ȁ(context, 28)
                    val topBottomPaddingValue = iu365.ȁ(context, 8)
                    this.`a̍` = 1f
                    this.`a̎` = iu365.`a̎`(2f, context)
                    this.`a̒` = cu327.à
                    this.`a̓` = true
                    this.`a̔` = true
                    this.`a̕` = -1L
                    this.`a̗` = Int.MIN_VALUE
                    this.`a̘` = Int.MIN_VALUE
                    this.`a̙` = cu324.FADE
                    this.`a̚` = cu325.FADE
                    this.`a̛` = 500L
                    this.`a̜` = true
                    this.`a̝` = true
                    this.ȁ = R.layout.hy
                    this.á = iu365.ȁ(context, 10)
                    this.ā = u430u5a6.BOTTOM
                    this.â = 0.5f
                    this.ȧ = iu365.`a̎`(4f, context)
                    this.ȃ = u441u733.ȁ(Color.BLACK, 80)
                    this.`a̐` = true
                    this.`a̒` = cu326()
                    val realPadding = 4f.dpToPx(invokeFragment.requireContext()).toInt()
                    this.à = iu365.ȁ(context, realPadding)

                    // Background color taken from the theme, composited for the given elevation
                    val themedContext = invokeFragment.requireContext()
                    val array = themedContext.theme.obtainStyledAttributes(intArrayOf(R.attr.a3t))
                    var themeColor = Color.BLACK
                    try {
                        // Falls back to black if the theme attribute cannot be read as a colour.
                        themeColor = array.getColor(0, Color.BLACK)
                    } catch (_: Exception) {
                    }
                    val dimension = themedContext.resources.getDimension(R.dimen.ad7)
                    // Replaces the ă value set earlier with the theme colour adjusted for the
                    // dimension.
                    this.ă = eu615(themedContext).à(themeColor, dimension)
                    this.`a̗` = R.style.a8l
                    this.`a̖` = invokeFragment
                }

                val balloon = cu323(context, builder)

                (balloon.ã.ă as CardView).apply {
                    // Each option listener receives the balloon instance, along with its own mode.
                    findViewById<View>(R.id.normal_lyrics).setOnClickListener(LyricsActionClickListener(invokeFragment, balloon, 0))
                    findViewById<View>(R.id.synced_lyrics).setOnClickListener(LyricsActionClickListener(invokeFragment, balloon, 1))
                }
                return balloon
            }
            4 -> {
                val edit = this.invokeFragment
                val context = edit.requireContext()

                val clip = try {
                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cm.primaryClip?.getItemAt(0)?.text?.toString().orEmpty()
                } catch (_: Exception) {
                    ""
                }

                // An empty or unreadable clipboard shows a message and leaves the lyrics state
                // unchanged.
                if (clip.isEmpty()) edit.showMessage(R.string.kt)
                else {
                    edit.lyricsViewModel.state.postValue(SuccessState(clip))
                }
            }
            else -> this.invokeFragment.let { edit -> edit.balloon.value.ă(edit.binding.quaternaryControl.container) }
        }
        return Unit
    }
}
