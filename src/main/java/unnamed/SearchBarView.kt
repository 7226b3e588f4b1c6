/*
 * Draws a 52dp square frame that stacks a tinted icon over a hidden text field holding at most one
 * character. Both children fill the frame, so their visibility decides which one shows. The init
 * block wires the field's text watcher, done action and focus loss, and the last two call
 * hideSearch to restore the icon.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.addTextChangedListener
import androidx.core.content.res.ResourcesCompat
import com.pelvefen.music.R

class SearchBarView(context: Context) : FrameLayout(context, null, 0) {
    val iconView = ImageView(context).apply {
        setImageResource(R.drawable.lw)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        val tv = TypedValue()
        // With resolveRefs set to true the attribute is followed to its final value, and tv.data
        // is then read as a packed color for the tint.
        this@SearchBarView.context.theme.resolveAttribute(R.attr.hk, tv, true)
        imageTintList = ColorStateList.valueOf(tv.data)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    val inputView = EditText(context).apply {
        gravity = Gravity.CENTER
        includeFontPadding = false
        background = null

        // The field starts hidden, and hideSearch returns it to this state with the icon shown.
        visibility = GONE
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // getFont can return null, so the monospace face keeps the text drawable.
        typeface = ResourcesCompat.getFont(context, R.font.roboto_mono_medium) ?: Typeface.MONOSPACE
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        letterSpacing = 0.02f
        isSingleLine = true
        maxLines = 1
        // Caps the text at one character, so further typed input is dropped.
        filters = arrayOf(InputFilter.LengthFilter(1))
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    @JvmField var listener: ClickHandler2? = null

    init {
        val sizePx = DensityUtils.dpToPxInt(52f, context)

        layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        background = context.getDrawable(R.drawable.k0)

        addView(iconView)
        addView(inputView)

        // One typed character hides the input and goes to the listener.
        inputView.addTextChangedListener(MultiTextWatcher(5, this))
        // hide the input on the done action
        inputView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Hiding the focused field takes its focus away, so hideSearch can run again
                // through the focus listener, and repeating its steps gives the same end state.
                hideSearch()
                true // consume action
            } else false

        }
        //hide when input loses focus
        inputView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSearch()
            }
        }
    }

    fun hideSearch() {
        // Hide keyboard
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(inputView.windowToken, 0)

        // Clear input
        inputView.setText("")
        // The text is cleared first, so the text watcher sees an empty change while the field is
        // still visible.
        inputView.visibility = GONE

        // Show icon again
        iconView.visibility = VISIBLE
    }
    /**
     * Parent specs are ignored, so both sides are measured at exactly 52dp whatever the layout
     * params say.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = DensityUtils.dpToPxInt(52f, context)
        val spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
    }
}
