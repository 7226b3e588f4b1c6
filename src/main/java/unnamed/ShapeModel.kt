package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A Material shape set corner by corner and edge by edge, as the player controls and the theme
 * badges build theirs; [toModel] gives the ShapeAppearanceModel a drawable takes.
 */
class ShapeModel(kind: Int) {
    var topLeftCorner: CornerTreatment = RoundedCornerTreatment()
    var topRightCorner: CornerTreatment = RoundedCornerTreatment()
    var bottomRightCorner: CornerTreatment = RoundedCornerTreatment()
    var bottomLeftCorner: CornerTreatment = RoundedCornerTreatment()
    var topLeftCornerSize: CornerSize = AbsoluteCornerSize(0f)
    var topRightCornerSize: CornerSize = AbsoluteCornerSize(0f)
    var bottomRightCornerSize: CornerSize = AbsoluteCornerSize(0f)
    var bottomLeftCornerSize: CornerSize = AbsoluteCornerSize(0f)
    var topEdge: EdgeTreatment = EdgeTreatment()
    var rightEdge: EdgeTreatment = EdgeTreatment()
    var bottomEdge: EdgeTreatment = EdgeTreatment()
    var leftEdge: EdgeTreatment = EdgeTreatment()

    fun toModel(): ShapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(topLeftCorner)
        .setTopRightCorner(topRightCorner)
        .setBottomRightCorner(bottomRightCorner)
        .setBottomLeftCorner(bottomLeftCorner)
        .setTopLeftCornerSize(topLeftCornerSize)
        .setTopRightCornerSize(topRightCornerSize)
        .setBottomRightCornerSize(bottomRightCornerSize)
        .setBottomLeftCornerSize(bottomLeftCornerSize)
        .setTopEdge(topEdge)
        .setRightEdge(rightEdge)
        .setBottomEdge(bottomEdge)
        .setLeftEdge(leftEdge)
        .build()
}

/** A Material shape drawable of a [ShapeModel]. */
class ShapedDrawable(model: ShapeModel) : MaterialShapeDrawable(model.toModel())

fun MaterialShapeDrawable.setShapeAppearanceModel(model: ShapeModel) = setShapeAppearanceModel(model.toModel())

/** A corner of a fixed size in pixels. */
class FixedCornerSize(size: Float) : CornerSize by AbsoluteCornerSize(size)

/** A straight edge (kind 0, the only one used). */
class EdgeStyle(kind: Int) : EdgeTreatment()

object SharedHelpers {
    /** A corner of the given CornerFamily: cut, or else rounded. */
    @JvmStatic
    fun createCornerTreatment(family: Int): CornerTreatment =
        if (family == CornerFamily.CUT) CutCornerTreatment() else RoundedCornerTreatment()

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope
}
