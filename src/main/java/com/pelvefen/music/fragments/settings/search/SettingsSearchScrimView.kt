package com.pelvefen.music.fragments.settings.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The dimmed backdrop behind the settings search results; [cutoutPath] (the search bar's rounded
 * bounds, [cutoutRect] with [cornerRadius]) stays clear while [hasCutout] is set.
 */
class SettingsSearchScrimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	View(context, attrs) {

	val cutoutRect = RectF()
	val cutoutPath = Path()
	var cornerRadius = 0f
	var hasCutout = false

	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val drawPath = Path()

	fun setScrimColor(color: Int) {
		paint.color = color
		invalidate()
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		drawPath.reset()
		drawPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
		if (hasCutout) {
			drawPath.op(cutoutPath, Path.Op.DIFFERENCE)
		}
		canvas.drawPath(drawPath, paint)
	}
}
