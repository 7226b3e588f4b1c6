/*
 * Shows a single speed-dial action as a round MaterialButton inside a LinearLayout whose
 * orientation decides whether a label shows. Styled attributes are read into a FabSettings, and
 * setSpeedDialActionItem copies its label, icon and colours onto the button. Int.MIN_VALUE is the
 * "unset" marker throughout. setExpanded either drives two spring holders toward 1 or 0, or snaps
 * alpha and visibility directly. Orientation changes rebuild the button layout and this view's own
 * layout params.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.google.android.material.button.MaterialButton
import com.pelvefen.music.R

class SpeedDialView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, 0) {

    lateinit var actionButton: MaterialButton
    private var speedDialItem: FabSettings? = null
    /**
     * Throws if read before an item is set; the init block always sets one.
     */
    val speedDialActionItem: FabSettings get() = speedDialItem!!
    private var speedDialActionLabel: String? = null
    @JvmField var expanded: Boolean = false

    /**
     * Damping 0.6 is below 1, so this spring overshoots and bounces before settling.
     */
    val rotationSpring =
        ScaleAnimatorHolder(MutableFloat()).apply {
            spring = SpringForce().apply {
                dampingRatio = 0.6f
                stiffness = 800f
            }
            minimumVisibleChange = 0.002f
            addUpdateListener(ButtonAlphaListener(this@SpeedDialView2, 0))
        }

    /**
     * Damping 1.0 is critically damped, so this spring settles without overshoot. It also has an
     * end listener.
     */
    val overlaySpring =
        ScaleAnimatorHolder(MutableFloat()).apply {
            spring = SpringForce().apply {
                dampingRatio = 1.0f
                stiffness = 3800f
            }
            minimumVisibleChange = 0.002f
            addUpdateListener(ButtonAlphaListener(this@SpeedDialView2, 1))
            addEndListener(ButtonHider(this@SpeedDialView2))
        }

    // Alpha applied when the expanded state is set without animation
    @JvmField var overlayAlpha = 0f

    /**
     * The view starts fully transparent (alpha 0) until setExpanded changes it.
     */
    init {

        val circleOutline = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }

        // The oval outline plus clipToOutline clip the button to a circle or ellipse of its
        // current size.
        actionButton = View.inflate(context, R.layout.hn, this).findViewById<MaterialButton>(R.id.sd_action)!!

        actionButton.outlineProvider = circleOutline
        actionButton.clipToOutline = true

        alpha = 0f
        orientation = HORIZONTAL
        clipChildren = false
        clipToPadding = false
        applyLayoutParams()

        // Parse attributes
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SpeedDialActionItem,
            0,
            0,
        )
        // Speed dial action item attributes
        val id =
            typedArray.getResourceId(
                6,
                Int.MIN_VALUE,
            ).let { fabId ->
                if (fabId == Int.MIN_VALUE) typedArray.getResourceId(0, Int.MIN_VALUE) else fabId
            }
        val actionItemBuilder = FabSettingsBuilder(this.id, id)

        actionItemBuilder.label = typedArray.getString(2)
        actionItemBuilder.textColor = typedArray.getColor(1, Int.MIN_VALUE)
        actionItemBuilder.backgroundColor =
            typedArray.getColor(
                5,
                Int.MIN_VALUE,
            )
        // The label is enabled unless the attribute explicitly says false.
        actionItemBuilder.setLabelEnabled(typedArray.getBoolean(4, true))
        setSpeedDialActionItem(FabSettings(actionItemBuilder))
        typedArray.recycle()
    }

    private fun setContainerColor(@ColorInt color: Int) {
        actionButton.backgroundTintList = ColorStateList.valueOf(color)
    }

    private fun setFabIcon(icon: Drawable?) {
        actionButton.icon = icon
    }

    private fun setFabImageTintColor(
        @ColorInt color: Int,
    ) {
        actionButton.iconTint = ColorStateList.valueOf(color)
    }

    private fun setLabelColor(
        @ColorInt color: Int,
    ) {
        actionButton.setTextColor(color)
    }

    fun updateActionButtonLayout() {
        // A label shows only in horizontal orientation with a non-empty label. For example,
        // vertical with label "Play" gives null text, zero padding and MATCH_PARENT width.
        val hasLabel = (orientation == HORIZONTAL) && speedDialActionLabel.isNullOrEmpty().not()
        actionButton.text = if (hasLabel) speedDialActionLabel else null
        val paddingStart =
            if (hasLabel) resources.getDimensionPixelSize(R.dimen.yo) else 0
        val paddingEnd = if (hasLabel) resources.getDimensionPixelSize(R.dimen.yr) else 0
        actionButton.setPaddingRelative(paddingStart, 0, paddingEnd, 0)
        actionButton.iconPadding = if (hasLabel) resources.getDimensionPixelSize(R.dimen.ym) else 0
        val layoutParams = actionButton.layoutParams as LayoutParams
        layoutParams.width = if (hasLabel) LayoutParams.WRAP_CONTENT else LayoutParams.MATCH_PARENT
        actionButton.layoutParams = layoutParams
    }

    fun applyLayoutParams() {
        val fabSize = resources.getDimensionPixelSize(R.dimen.yl)
        val margin = resources.getDimensionPixelSize(R.dimen.yq)
        val overlap = resources.getDimensionPixelSize(R.dimen.yk)
        // Horizontal gives a wrap-width pill of height fabSize aligned to the end. Vertical gives
        // a fabSize square centred vertically.
        val params =
            if (orientation == HORIZONTAL) {
                LayoutParams(LayoutParams.WRAP_CONTENT, fabSize).apply {
                    gravity = Gravity.END
                    marginEnd = overlap
                    bottomMargin = margin
                }
            } else {
                LayoutParams(fabSize, fabSize).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginEnd = margin
                }
            }
        layoutParams = params
    }

    fun setExpanded(
        newExpanded: Boolean,
        animate: Boolean,
    ) {
        val oldExpanded = expanded
        expanded = newExpanded
        // A non-animated call always re-applies the state, even when it is unchanged. For example,
        // setExpanded(true, false) while already expanded still forces alpha 1 and VISIBLE.
        if (oldExpanded != expanded || animate.not()) {
            val expandedAlpha = if (expanded) 1f else 0f
            // The view becomes visible before the springs start, so expansion is seen. Collapsing
            // does not change visibility here when animating.
            if (expanded) {
                visibility = View.VISIBLE
            }
            if (animate) {
                rotationSpring.animateTo(expandedAlpha)
                overlaySpring.animateTo(expandedAlpha)
            } else {
                // The springs jump to their ends first, then alpha and visibility are set directly
                // from the target.
                rotationSpring.skipToEnd()
                overlaySpring.skipToEnd()
                overlayAlpha = expandedAlpha
                actionButton.invalidateOutline()
                alpha = expandedAlpha
                visibility = if (expanded) View.VISIBLE else View.GONE
            }
        }
    }

    fun getSpeedDialActionItemBuilder(): FabSettingsBuilder = FabSettingsBuilder(speedDialActionItem)

    fun setOnActionSelectedListener(listener: SettingsFilter?) {
        if (listener != null) {
            actionButton.setOnClickListener(ClickHandler(listener, 13, this))
        } else {
            actionButton.setOnClickListener(null)
        }
    }

    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        // The LinearLayout constructor can call this before the init block assigns actionButton,
        // so layout work is skipped then.
        if (!::actionButton.isInitialized) return
        updateActionButtonLayout()
        applyLayoutParams()
    }

    fun setSpeedDialActionItem(actionItem: FabSettings) {
        speedDialItem = actionItem
        id = actionItem.position
        // An explicit label wins. Otherwise labelRes is resolved through getString unless it is
        // Int.MIN_VALUE, which leaves the label null.
        speedDialActionLabel =
            actionItem.label ?: actionItem.labelRes.takeIf { labelRes -> labelRes != Int.MIN_VALUE }?.let(
                context::getString,
            )
        // The button layout is recomputed here because the label may have changed.
        updateActionButtonLayout()
        setFabIcon(actionItem.iconRes.takeIf { iconRes -> iconRes != Int.MIN_VALUE }?.let { id -> DimenUtils.getDrawable(context, id) })
        actionItem.backgroundColor.takeIf { backgroundColor -> backgroundColor != Int.MIN_VALUE }?.let(::setContainerColor)
        // textColor goes to the icon tint and labelColor to the button text. Any colour left at
        // Int.MIN_VALUE keeps the button's current value.
        actionItem.textColor.takeIf { color -> color != Int.MIN_VALUE }?.let(::setFabImageTintColor)
        actionItem.labelColor.takeIf { color -> color != Int.MIN_VALUE }?.let(::setLabelColor)
    }
}
