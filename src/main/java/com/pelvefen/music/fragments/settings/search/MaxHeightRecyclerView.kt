package com.pelvefen.music.fragments.settings.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that grows with its content up to [setMaxHeightPx] pixels and then scrolls. */
class MaxHeightRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
	RecyclerView(context, attrs) {

	private var maxHeightPx = 0

	/** 0 or less means no cap. */
	fun setMaxHeightPx(px: Int) {
		if (maxHeightPx != px) {
			maxHeightPx = px
			requestLayout()
		}
	}

	override fun onMeasure(widthSpec: Int, heightSpec: Int) {
		val spec = if (maxHeightPx > 0) View.MeasureSpec.makeMeasureSpec(maxHeightPx, View.MeasureSpec.AT_MOST) else heightSpec
		super.onMeasure(widthSpec, spec)
	}
}
