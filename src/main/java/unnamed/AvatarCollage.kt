/*
 * Builds square avatar collages from image streams. Every path decodes through
 * decodeSquareThumbnail, which center-crops each image to a square and scales it to a requested
 * pixel size, so tiles can be placed without checking aspect ratios. createCollage lays out up to
 * five avatars in fixed 400-pixel patterns chosen by count. createGridCollage expects the
 * nine-slot list from orderStreamsForGrid, draws rounded tiles in a 3x3 grid, then rotates and
 * crops the result. Most intermediate bitmaps are recycled as soon as they are drawn, and the
 * paints and cached low-RAM flag are shared on the singleton.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ThumbnailUtils
import java.io.InputStream
import kotlin.math.min
import kotlin.math.roundToInt

object AvatarCollage {

    /**
     * Holds the result of the first ActivityManager query; it stays null until isLowRamDevice runs
     * and is then reused by every later call.
     */
    var lowRamCache: Boolean? = null

    /**
     * Always returns a size x size bitmap; when decoding yields no bitmap, a blank transparent one
     * is returned instead of failing. For example, an 800x600 image with size 200 is
     * center-cropped to 600x600 and then scaled to 200x200.
     */
    fun decodeSquareThumbnail(stream: InputStream?, size: Int): Bitmap {
        val bitmap = BitmapFactory.decodeStream(stream)
            ?: return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

        val dim = min(bitmap.width, bitmap.height)
        // OPTIONS_RECYCLE_INPUT recycles the decoded source, so only thumb has to be freed
        // afterwards.
        val thumb = ThumbnailUtils.extractThumbnail(bitmap, dim, dim, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)

        return Bitmap.createScaledBitmap(thumb, size, size, true).also {
            // createScaledBitmap can return the same object when no scaling is needed, and
            // recycling it then would hand back a dead bitmap.
            if (it != thumb) thumb.recycle()
        }
    }

    /**
     * Decodes in list order, so each result index matches its stream index.
     */
    fun decodeThumbnails(size: Int, streams: List<InputStream?>): List<Bitmap> {
        return streams.map { decodeSquareThumbnail(it, size) }
    }

    /**
     * Returns nine slots in row-major order (index = row * 3 + column). After the center, inputs
     * fill left, right, top and bottom, then the top-left, bottom-left, top-right and bottom-right
     * corners. Inputs beyond nine are dropped, and an empty list is returned unchanged.
     */
    fun orderStreamsForGrid(streams: ArrayList<InputStream>): List<InputStream?> {
        // Places the streams into the nine cells of a 3x3 grid, the first one in the center
        return when (streams.size) {
            1 -> listOf(null, null, null, null, streams[0], null, null, null, null)
            2 -> listOf(null, null, null, streams[1], streams[0], null, null, null, null)
            3 -> listOf(null, null, null, streams[1], streams[0], streams[2], null, null, null)
            4 -> listOf(null, streams[3], null, streams[1], streams[0], streams[2], null, null, null)
            5 -> listOf(null, streams[3], null, streams[1], streams[0], streams[2], null, streams[4], null)
            6 -> listOf(streams[5], streams[3], null, streams[1], streams[0], streams[2], null, streams[4], null)
            7 -> listOf(streams[5], streams[3], null, streams[1], streams[0], streams[2], streams[6], streams[4], null)
            8 -> listOf(streams[5], streams[3], streams[7], streams[1], streams[0], streams[2], streams[6], streams[4], null)
            else -> if (streams.size >= 9) listOf(streams[5], streams[3], streams[7], streams[1], streams[0], streams[2], streams[6], streams[4], streams[8]) else streams
        }
    }

    /**
     * Queries the ActivityManager only once, through the application context, and caches the
     * answer in lowRamCache.
     */
    fun isLowRamDevice(context: Context): Boolean {
        if (lowRamCache == null) {
            val am = context.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            lowRamCache = am.isLowRamDevice
        }
        return lowRamCache!!
    }

    /**
     * Returns null for an empty list. Each non-null slot i is drawn at column i % 3 and row i / 3,
     * so null slots leave transparent gaps; the nine-slot list from orderStreamsForGrid fits
     * exactly.
     */
    fun createGridCollage(appContext: Context, streams: List<InputStream?>): Bitmap? {
        val size = 1000
        val margin = 10f.dpToPx(appContext)
        val cornerRadius = 14f.dpToPx(appContext).toFloat()

        if (streams.isEmpty()) return null

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Three tiles and two margins fill the 1000-pixel side. For example, with a 30-pixel
        // margin, (1000 - 60) / 3 = 313.33 rounds to 313, and tiles start at 0, 343 and 686.
        val itemSize = ((size - (2 * margin)) / 3).roundToInt()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        streams.forEachIndexed { index, stream ->
            if (stream == null) return@forEachIndexed
            val original = decodeSquareThumbnail(stream, itemSize)
            val circle = Bitmap.createBitmap(original.width, original.height, Bitmap.Config.ARGB_8888)
            val circleCanvas = Canvas(circle)
            // Draws an opaque white rounded rectangle first; maskPaint's SRC_IN then keeps
            // thumbnail pixels only where that shape is, which gives the tile rounded corners.
            circleCanvas.drawRoundRect(0f, 0f, original.width.toFloat(), original.height.toFloat(), cornerRadius, cornerRadius, whitePaint)
            circleCanvas.drawBitmap(original, 0f, 0f, maskPaint)
            canvas.drawBitmap(circle, ((index % 3) * (itemSize + margin)).toFloat(), ((index / 3) * (itemSize + margin)).toFloat(), paint)
            original.recycle()
        }

        val rotateMatrix = Matrix()
        rotateMatrix.postRotate(35f)
        // Rotating grows the bitmap to the bounding box of the turned square, about 1393 pixels
        // per side at 35 degrees. Filtering smooths the rotated edges.
        val bmp = Bitmap.createBitmap(bitmap, 0, 0, size, size, rotateMatrix, true)

        bitmap.recycle()

        // Takes a 680-pixel square starting at offset 320, which must stay within the rotated
        // bitmap's bounds or createBitmap throws.
        val cropped = Bitmap.createBitmap(bmp, 320, 320, 680, 680)

        // createBitmap may return its source unchanged, so bmp is recycled only when cropped is a
        // separate bitmap.
        if (cropped != bmp) {
            bmp.recycle()
        }
        bitmap.recycle()

        return cropped

    }

    /**
     * Shared by all createGridCollage calls. Both paints are initialized with the object, so it
     * does not matter that they are declared after the function.
     */
    val whitePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * Chooses a fixed 400x400 layout by stream count and returns null for an empty list. When
     * there are five or more streams, only the first five are used.
     */
    fun createCollage(streams: ArrayList<InputStream>): Bitmap? {
        if (streams.isEmpty()) return null

        val size = 400
        val collage = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(collage)


        when (streams.size) {
            1 -> {
                collage.recycle()
                // One avatar needs no canvas, so the blank collage is freed and the thumbnail is
                // returned directly.
                return decodeSquareThumbnail(streams[0], size)
            }
            2 -> {
                val s1 = decodeSquareThumbnail(streams[0], 400)
                val s2 = decodeSquareThumbnail(streams[1], 400)
                // Each 400-pixel tile is shifted half off the canvas: the first shows its left
                // half on the right side, and the second shows its right half on the left side.
                canvas.drawBitmap(s1, 200f, 0f, null)
                canvas.drawBitmap(s2, -200f, 0f, null)
                s1.recycle()
                s2.recycle()
                return collage
            }
            3 -> {
                val s1 = decodeSquareThumbnail(streams[0], 400)
                val s2 = decodeSquareThumbnail(streams[1], 400)
                val s3 = decodeSquareThumbnail(streams[2], 400)
                // The first tile spans x -100 to 300, but the two 200-pixel tiles drawn after it
                // cover x 200 to 400. That leaves the first tile's central strip visible on the
                // left half.
                canvas.drawBitmap(s1, null, Rect(-100, 0, 300, 400), null)
                canvas.drawBitmap(s2, null, Rect(200, 0, 400, 200), null)
                canvas.drawBitmap(s3, null, Rect(200, 200, 400, 400), null)
                s1.recycle()
                s2.recycle()
                s3.recycle()
                return collage
            }
            4 -> {
                // Grid 2x2
                val thumbs = decodeThumbnails(200, streams)
                canvas.drawBitmap(thumbs[0], 0f, 0f, null)
                canvas.drawBitmap(thumbs[1], 200f, 0f, null)
                canvas.drawBitmap(thumbs[2], 0f, 200f, null)
                canvas.drawBitmap(thumbs[3], 200f, 200f, null)
                thumbs.forEach { it.recycle() }
                return collage
            }
            else -> {
                // Rotated layout for the first 5 items
                val thumbs = decodeThumbnails(400, streams.take(5))

                // One diamond in the center and four at the edges, each rotated by 45 degrees
                for (i in thumbs.indices) {
                    // save and restore confine each translate and rotate to one tile, so every
                    // tile is placed on the untransformed canvas.
                    canvas.save()

                    when (i) {
                        // Drawn first, so the edge tiles painted later cover it wherever they
                        // overlap.
                        0 -> { // Center
                            canvas.translate(200f, 200f)
                            canvas.rotate(45f)
                            // The destination square is centered on the translated origin, so
                            // after the 45-degree turn the tile is a diamond centered on the
                            // canvas, with the 400-pixel thumbnail scaled down to fit.
                            canvas.drawBitmap(thumbs[0], null, RectF(-178.89087f / 2, -178.89087f / 2, 178.89087f / 2, 178.89087f / 2), null)
                        }
                        1 -> {
                            // Edge tiles are anchored on the canvas border (top, right, bottom,
                            // then left), so each of these diamonds is partly clipped.
                            canvas.translate(73.50578f, 0f)
                            canvas.rotate(45f)
                            canvas.drawBitmap(thumbs[1], null, RectF(-282.8427f / 2, -282.8427f / 2, 282.8427f / 2, 282.8427f / 2), null)
                        }
                        2 -> {
                            canvas.translate(400f, 73.50578f)
                            canvas.rotate(45f)
                            canvas.drawBitmap(thumbs[2], null, RectF(-282.8427f / 2, -282.8427f / 2, 282.8427f / 2, 282.8427f / 2), null)
                        }
                        3 -> {
                            canvas.translate(400 - 73.50578f, 400f)
                            canvas.rotate(45f)
                            canvas.drawBitmap(thumbs[3], null, RectF(-282.8427f / 2, -282.8427f / 2, 282.8427f / 2, 282.8427f / 2), null)
                        }
                        4 -> {
                            canvas.translate(0f, 400 - 73.50578f)
                            canvas.rotate(45f)
                            canvas.drawBitmap(thumbs[4], null, RectF(-282.8427f / 2, -282.8427f / 2, 282.8427f / 2, 282.8427f / 2), null)
                        }
                    }

                    canvas.restore()
                }

                thumbs.forEach { it.recycle() }
                return collage
            }
        }
    }
}
