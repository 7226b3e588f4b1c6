package com.pelvefen.music.widget

import android.content.ContentUris
import android.content.Context
import android.util.AttributeSet
import android.view.Choreographer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.RequestManager
import com.pelvefen.music.models.Song
import unnamed.CollageFrameCallback
import unnamed.OutlineProvider
import unnamed.SongUtils

/**
 * Header of a playlist: a row of album covers (one tile per album of [tiles]) that drifts slowly
 * sideways without end. Each frame [CollageFrameCallback] moves [content] by [scrollSpeed] dp a
 * second; when a whole tile ([pageWidth]) has passed, [shiftPage] moves the first tile to the end
 * with the next cover of [pendingTiles].
 */
class AnimatedCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField val content = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    @JvmField var tiles: List<*> = emptyList<Any>()
    @JvmField val pendingTiles = ArrayDeque<Any>()
    /** The image loader of the screen that shows the collage (a Glide request manager). */
    @JvmField var imageLoader: Any? = null
    @JvmField var cornerRadius = 0f
    @JvmField var pageWidth = 0
    @JvmField var pageCount = 0
    @JvmField var offset = 0f
    @JvmField var lastFrameNanos = 0L
    @JvmField var scrollSpeed = 12f
    @JvmField var running = false

    private val frameCallback = CollageFrameCallback(this, context)

    init {
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        outlineProvider = OutlineProvider(0, this)
        clipToOutline = true
    }

    fun rebuild() {
        content.removeAllViews()
        pendingTiles.clear()
        offset = 0f
        pageCount = 0
        content.translationX = 0f
        if (tiles.isEmpty() || height == 0) {
            stop()
            return
        }
        pageWidth = height
        val count = width / pageWidth + 2
        for (i in 0 until count) {
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            content.addView(image, LinearLayout.LayoutParams(pageWidth, pageWidth))
            loadInto(image, nextTile())
        }
        start()
    }

    fun shiftPage() {
        val first = content.getChildAt(0) as? ImageView ?: return
        content.removeViewAt(0)
        content.addView(first)
        loadInto(first, nextTile())
    }

    private fun nextTile(): Any? {
        if (pendingTiles.isEmpty()) tiles.forEach { if (it != null) pendingTiles.addLast(it) }
        return pendingTiles.removeFirstOrNull()
    }

    private fun loadInto(image: ImageView, tile: Any?) {
        val song = tile as? Song ?: return
        val uri = ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, song.albumId)
        val loader = imageLoader as? RequestManager
        if (loader != null) loader.load(uri).into(image) else image.setImageURI(uri)
    }

    private fun start() {
        if (running || !isAttachedToWindow) return
        running = true
        lastFrameNanos = 0L
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    private fun stop() {
        running = false
        Choreographer.getInstance().removeFrameCallback(frameCallback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (content.childCount > 0) start()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && tiles.isNotEmpty()) post { rebuild() }
    }
}
