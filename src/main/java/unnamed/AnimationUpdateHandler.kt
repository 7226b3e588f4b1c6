/*
 * Each frame of a ValueAnimator is applied to one of three targets, picked by mode. Mode 0 copies
 * the payload Rect onto a toolbar's bounds. Mode 1 tints a glow particle's drawable with the
 * animated Int and redraws the controller's view. Any other mode sets a sheet view's height and
 * the behavior's peek height to the animated Int. owner and payload must have the types the chosen
 * branch casts them to, or the first update throws ClassCastException.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Build
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AnimationUpdateHandler(val owner: Any, val mode: Int, val payload: Any?) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val editGridAdapter = owner as SearchBarAnimator
                val rect = payload as Rect
                // setLeftTopRightBottom exists only from API 29, so older releases set the four
                // edges one at a time.
                if (Build.VERSION.SDK_INT >= 29) {
                    editGridAdapter.toolbar.setLeftTopRightBottom(rect.left, rect.top, rect.right, rect.bottom)
                } else {
                    editGridAdapter.toolbar.left = rect.left
                    editGridAdapter.toolbar.top = rect.top
                    editGridAdapter.toolbar.right = rect.right
                    editGridAdapter.toolbar.bottom = rect.bottom
                }
            }

            1 -> {
                val glowParticle = owner as GlowParticle
                val field = payload as GlowAnimationController
                val animatedValue = animation.animatedValue
                // A non-Int animated value skips both the tint and the redraw for that frame.
                if (animatedValue is Int) {
                    (glowParticle.drawableHolder.value as BackgroundDrawable).setTint(animatedValue)
                    field.view.invalidate()
                }
            }

            else -> {
                val baseBottomSheetFragment2 = owner as BaseBottomSheetFragment2<*, *>
                val bottomSheetBehavior = payload as BottomSheetBehavior<*>
                val animator = animation.animatedValue as Int
                val sheetView = baseBottomSheetFragment2.sheetView
                // The peek height is still updated when the sheet view is null, so the behavior
                // can change while no view is resized.
                if (sheetView != null) {
                    val layoutParams = sheetView.layoutParams
                    layoutParams.height = animator
                    sheetView.layoutParams = layoutParams
                }
                bottomSheetBehavior.setPeekHeight(animator)
            }
        }
    }
}
