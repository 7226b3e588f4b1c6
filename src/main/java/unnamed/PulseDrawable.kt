/*
 * Draws one anti-aliased circle in the paint's colour. Alpha and colour-filter changes go to the
 * paint and invalidate the drawable. Setting scale alone does not invalidate.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A filled circle centred in its bounds whose radius follows scale (1 fills the shorter side). */
class PulseDrawable(color: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    var scale = 1.0F

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The radius is half the shorter side times scale: 200 by 100 bounds at scale 0.5 give 100
        // / 2 * 0.5 = 25.
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) / 2.0F * scale, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
