package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.view.View
import androidx.core.graphics.ColorUtils
import kotlin.math.max

/**
 * The gradient background of the player and of its theme preview: the base colour, with each
 * palette colour as a soft glow fading out from its own point, spread evenly from the top left to
 * the bottom right.
 */
class PaletteView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var baseColor = Color.BLACK
    private var palette: List<Int> = emptyList()

    fun setBaseColor(color: Int) {
        baseColor = color
        invalidate()
    }

    fun setPalette(colors: List<Int>) {
        palette = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(baseColor)
        val w = width.toFloat()
        val h = height.toFloat()
        if (palette.isEmpty() || w == 0f || h == 0f) return
        val radius = max(w, h) * 0.75f
        palette.forEachIndexed { i, color ->
            // Centres run from (0, 0) to (w, h); a single colour sits in the middle.
            val t = if (palette.size == 1) 0.5f else i / (palette.size - 1).toFloat()
            val x = w * t
            val y = h * t
            paint.shader = RadialGradient(
                x, y, radius, color, ColorUtils.setAlphaComponent(color, 0), Shader.TileMode.CLAMP
            )
            canvas.drawCircle(x, y, radius, paint)
        }
    }
}
