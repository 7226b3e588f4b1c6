package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.material.shape.MaterialShapeDrawable

/** Margin and sheet-motion helpers the player screen calls on its views. */
fun View.setTopMargin(top: Int) = setMargins(top = top)

fun View.setMargins(
    left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

/** Moves the view up by [distance] when expanding and back to 0 otherwise, over [duration] ms. */
fun View.animateTranslation(distance: Float, expand: Boolean, duration: Long) {
    animate().translationY(if (expand) -distance else 0f).setDuration(duration).start()
}

/** Same frame as AnimationUpdateListener kind 15: translation and corner radius lerped by [fraction]. */
fun View.animateMargins(start: TranslationState, end: TranslationState, fraction: Float) {
    translationY = start.translation + (end.translation - start.translation) * fraction
    (background as? MaterialShapeDrawable)?.setCornerSize(start.cornerRadius + (end.cornerRadius - start.cornerRadius) * fraction)
}
