package com.pelvefen.music.widget.dynamic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Choreographer
import android.view.View
import unnamed.BlurFrameCallback
import unnamed.DelegatingRunnable

/**
 * Draws the artwork blurred and cropped to fill the view, behind the player. [setArtwork] posts
 * the blur (DelegatingRunnable kind 2), which runs it on a small copy with [KERNEL] and asks for
 * one frame (BlurFrameCallback kind 0) to draw the result.
 */
class ArtworkBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    @JvmField var frameScheduled = false
    @JvmField var ready = false
    /** Blur radius in pixels of the small copy: the number of kernel passes grows with it. */
    @JvmField var radius = 12f

    private var artwork: Bitmap? = null
    private var blurred: Bitmap? = null
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val matrix = Matrix()
    private val frameCallback = BlurFrameCallback(0, this)

    fun setArtwork(bitmap: Bitmap?) {
        artwork = bitmap
        ready = false
        post(DelegatingRunnable(2, this))
    }

    fun blur(radius: Float) {
        val source = artwork ?: return
        val width = SMALL_SIZE
        val height = maxOf(1, source.height * SMALL_SIZE / maxOf(1, source.width))
        val small = Bitmap.createScaledBitmap(source, width, height, true)
        val pixels = IntArray(width * height)
        small.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(maxOf(1, (radius / KERNEL.size).toInt() + 1)) {
            convolve(pixels, width, height, 1, 0)
            convolve(pixels, width, height, 0, 1)
        }
        blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        if (!frameScheduled) {
            frameScheduled = true
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val image = blurred ?: return
        // Centre crop: the larger scale fills the view and the rest is cut off evenly.
        val scale = maxOf(width.toFloat() / image.width, height.toFloat() / image.height)
        matrix.setScale(scale, scale)
        matrix.postTranslate((width - image.width * scale) / 2f, (height - image.height * scale) / 2f)
        canvas.drawBitmap(image, matrix, paint)
    }

    companion object {
        private const val SMALL_SIZE = 64

        /** One side of a normalised Gaussian kernel, centre first. */
        @JvmField
        val KERNEL = floatArrayOf(0.2270270f, 0.1945946f, 0.1216216f, 0.0540540f, 0.0162162f)

        /** One pass of the kernel along (dx, dy), clamping at the edges. */
        private fun convolve(pixels: IntArray, width: Int, height: Int, dx: Int, dy: Int) {
            val source = pixels.copyOf()
            for (y in 0 until height) for (x in 0 until width) {
                var a = 0f; var r = 0f; var g = 0f; var b = 0f
                for (k in -KERNEL.size + 1 until KERNEL.size) {
                    val weight = KERNEL[Math.abs(k)]
                    val sx = (x + k * dx).coerceIn(0, width - 1)
                    val sy = (y + k * dy).coerceIn(0, height - 1)
                    val c = source[sy * width + sx]
                    a += (c ushr 24) * weight; r += (c shr 16 and 255) * weight
                    g += (c shr 8 and 255) * weight; b += (c and 255) * weight
                }
                pixels[y * width + x] = (a.toInt() shl 24) or (r.toInt() shl 16) or (g.toInt() shl 8) or b.toInt()
            }
        }
    }
}
