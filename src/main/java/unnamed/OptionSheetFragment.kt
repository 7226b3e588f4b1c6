/*
 * Shows a bottom sheet listing the options passed in its arguments, one row per option in list
 * order. The row whose key equals active_key is highlighted. inflateBody supplies the LinearLayout
 * body and onBindingHolderReady fills the header title. onViewCreated then builds the rows, and
 * each row's click goes to a ClickHandler5 built with the request key and its option.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.pelvefen.music.R

class OptionSheetFragment : BaseBottomSheetFragment2<SheetBinding, ViewBinding>() {

    override fun useM3eChrome() = true

    override fun getTheme() = R.style.nl

    override fun inflateBody(inflater: LayoutInflater, container: FrameLayout): ViewBinding {
        // The body root must be a LinearLayout; it fills both fields of SheetBinding and later
        // receives the rows.
        val view = inflater.inflate(R.layout.a7, container, false) ?: throw NullPointerException("rootView")
        val root = view as LinearLayout
        return SheetBinding(root, root)
    }

    override fun onBindingHolderReady(sheetContent: HeaderViews) {
        val args = requireArguments()
        // A missing title shows as empty text.
        val title = args.getString("title") ?: ""

        sheetContent.title.text = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = (binding as SheetBinding).root
        val args = requireArguments()

        // Missing keys fall back to empty strings, and missing options to an empty list, which
        // leaves the sheet with no rows.
        val requestKey = args.getString("request_key") ?: ""
        val activeKey = args.getString("active_key") ?: ""
        val options: List<LabeledOption2> = args.getParcelableArrayList("options") ?: emptyList()

        val activeBg = u456u593.resolveColor(root, R.attr.hr)
        val activeText = u456u593.resolveColor(root, R.attr.ha)
        val inactiveText = u456u593.resolveColor(root, R.attr.hi)
        val inactiveSub = u456u593.resolveColor(root, R.attr.hk)
        val rippleColor = u456u593.resolveColor(root, android.R.attr.colorControlHighlight)
        // Converts 24 dp to pixels; at a density of 3 this is 72 px.
        val cornerPx = 24f * root.resources.displayMetrics.density

        val top = EdgeTreatment()
        val right = EdgeTreatment()
        val bottom = EdgeTreatment()
        val left = EdgeTreatment()
        val corner = RoundedCornerTreatment()
        val cTL = AbsoluteCornerSize(cornerPx)
        val cTR = AbsoluteCornerSize(cornerPx)
        val cBR = AbsoluteCornerSize(cornerPx)
        val cBL = AbsoluteCornerSize(cornerPx)
        // One model, with all four corners rounded to cornerPx and plain edges, is shared by every
        // row's drawable.
        val shapeModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(corner)
            .setTopRightCorner(corner)
            .setBottomRightCorner(corner)
            .setBottomLeftCorner(corner)
            .setTopLeftCornerSize(cTL)
            .setTopRightCornerSize(cTR)
            .setBottomRightCornerSize(cBR)
            .setBottomLeftCornerSize(cBL)
            .setTopEdge(top)
            .setRightEdge(right)
            .setBottomEdge(bottom)
            .setLeftEdge(left)
            .build()

        for (option in options) {
            val row = layoutInflater.inflate(R.layout.dm, root, false) as LinearLayout
            val labelView = row.findViewById<TextView>(R.id.option_label)!!
            val subView = row.findViewById<TextView>(R.id.option_supporting)!!

            labelView.text = option.label
            // Supporting text is set and shown only when present; otherwise the view keeps the
            // visibility from layout dm.
            option.supporting?.let { sub ->
                subView.text = sub
                subView.visibility = View.VISIBLE
            }

            val isActive = option.key == activeKey
            if (isActive) {
                val drawable = MaterialShapeDrawable(shapeModel).apply {
                    fillColor = (ColorStateList.valueOf(activeBg))
                }
                row.background = drawable
                // Clipping to the background outline keeps the row's children inside the rounded
                // active shape.
                row.clipToOutline = true
                row.outlineProvider = ViewOutlineProvider.BACKGROUND
                labelView.setTextColor(activeText)
                // The active label is drawn at weight 800, non-italic, and at 17 sp.
                labelView.typeface = Typeface.create(labelView.typeface, 800, false)
                labelView.textSize = 17f
                subView.setTextColor(activeText)
            } else {
                val drawable = MaterialShapeDrawable(shapeModel).apply {
                    fillColor = (ColorStateList.valueOf(Color.WHITE))
                }
                // The white shape is passed as the ripple's mask, not its content, so it is not
                // drawn as a fill. It only bounds the ripple to the rounded corners.
                row.background = RippleDrawable(ColorStateList.valueOf(rippleColor), null, drawable)
                labelView.setTextColor(inactiveText)
                subView.setTextColor(inactiveSub)
            }

            // Each row gets its own handler carrying the request key, this fragment and that row's
            // option.
            row.setOnClickListener(ClickHandler5(requestKey, this, option, 4))

            MathUtils.applyRipple(row, null, 15)

            root.addView(row)
        }
    }

}
