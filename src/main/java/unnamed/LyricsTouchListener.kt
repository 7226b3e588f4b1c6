/*
 * Handles touches in three ways by touchMode: timing ACTION_UP events on a TapTimer, opening a
 * timestamp popup in the synced lyrics editor, or forwarding events to a GestureDetector. In mode
 * 1, ACTION_DOWN hit-tests the TimestampSpan under the finger and stores its range in the
 * fragment's dragRange. ACTION_UP consumes that range to place and show a cached TimestampPopup,
 * and ACTION_CANCEL clears it, so the popup depends on a DOWN that hit a span. The listener
 * returns true only while it claims a gesture. In every other case it returns false, so the
 * editor's normal text handling still runs.
 */
package unnamed

import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment

/**
 * touchTarget must be a TapTimer for mode 0, an EditLyricsFragment for mode 1 and a
 * GestureDetector for any other mode, or the cast throws ClassCastException.
 */
class LyricsTouchListener(
    @JvmField val touchMode: Int,
    @JvmField val touchTarget: Any
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (touchMode) {
            0 -> {
                val dismissBtn = this.touchTarget as TapTimer

                // In modes 0 and 1 a null event throws NullPointerException at the !!.
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // The gap is measured from the previous recorded up. For example, 1000 then
                    // 1250 is 250 ms and inside 0..300, while 1000 then 1400 is outside it. Mode 0
                    // always returns false, so the view still receives the event.
                    if (SystemClock.uptimeMillis() - dismissBtn.lastUpTime !in 0L..300L) {
                        dismissBtn.armed = false
                    }
                    dismissBtn.reset()
                    dismissBtn.armed = true
                    dismissBtn.lastUpTime = SystemClock.uptimeMillis()
                }
            }
            1 -> {
                val edit = this.touchTarget as EditLyricsFragment

                // When locked or not in the SYNCED format, touches are declined so the editor
                // behaves normally.
                if (edit.locked || edit.format != LyricsFormat.SYNCED) return false

                when (event!!.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        val x = event.x
                        val y = event.y
                        val editor = edit.binding.searchInput

                        // Find the timestamp span under the touch point, if any
                        var hit: IntRange? = null
                        val layout = editor.layout
                        if (layout != null) {
                            val text = editor.text
                            if (text != null) {
                                // View coordinates become layout coordinates by removing the
                                // padding and adding the scroll. For example, y 120 with top
                                // padding 16 and scrollY 400 gives 504.
                                val touchY = (y - editor.totalPaddingTop + editor.scrollY).toInt()
                                if (touchY >= 0) {
                                    val line = layout.getLineForVertical(touchY)
                                    // getLineForVertical clamps to the last line, so this check
                                    // rejects touches below the text.
                                    if (touchY <= layout.getLineBottom(line)) {
                                        val touchX = x - editor.totalPaddingLeft + editor.scrollX
                                        for (span in text.getSpans(
                                            layout.getLineStart(line),
                                            layout.getLineEnd(line),
                                            TimestampSpan::class.java
                                        )) {
                                            val spanStart = text.getSpanStart(span)
                                            val spanEnd = text.getSpanEnd(span)
                                            if (spanStart >= 0 && spanEnd >= 0) {
                                                // Span bounds come from the horizontal position of
                                                // each end offset. The stored range is
                                                // end-exclusive, and the first span whose extent
                                                // contains the touch wins.
                                                val spanLeft = layout.getPrimaryHorizontal(spanStart)
                                                val spanRight = layout.getPrimaryHorizontal(spanEnd)
                                                if (spanLeft <= touchX && touchX <= spanRight) {
                                                    hit = spanStart until spanEnd
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        edit.dragRange = hit
                        // Returning true claims the gesture so that the following MOVE and UP
                        // events are consumed here. With no hit, false leaves the touch to the
                        // editor.
                        return edit.dragRange != null
                    }

                    MotionEvent.ACTION_UP -> {
                        // An UP with no stored range is not handled. The range is cleared before
                        // the popup is shown, so the next gesture starts fresh.
                        val range = edit.dragRange ?: return false
                        edit.dragRange = null

                        // The popup is created once and cached on the fragment, with
                        // scopedTimestampReplace as its callback.
                        val popup = edit.timestampPopup
                            ?: TimestampPopup(
                                edit.binding.searchInput,
                                edit::scopedTimestampReplace
                            ).also { edit.timestampPopup = it }

                        val bottomArrow = popup.bottomArrow
                        val topArrow = popup.topArrow
                        val context = popup.context
                        val window = popup.popupWindow
                        // The range is stored before the bounds checks, and a failed check still
                        // returns true, consuming the tap without showing anything.
                        popup.range = range
                        val editText = popup.editText
                        val layout = editText.layout ?: return true
                        val text = editText.text ?: return true
                        val length = text.length
                        val start = range.first
                        val last = range.last
                        if (start < 0) return true
                        // range.last is inclusive, so the exclusive end is last + 1. For example,
                        // 10 until 18 gives first 10, last 17 and end 18.
                        val end = last + 1
                        if (end > length) return true

                        val contentView = window.contentView
                        // The unshown content is measured with UNSPECIFIED specs to get its
                        // natural size for positioning.
                        contentView.measure(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val popupWidth = contentView.measuredWidth
                        val popupHeight = contentView.measuredHeight
                        val line = layout.getLineForOffset(start)
                        val location = IntArray(2)
                        editText.getLocationOnScreen(location)
                        val offsetX = editText.totalPaddingLeft - editText.scrollX
                        val offsetY = editText.totalPaddingTop - editText.scrollY
                        // The anchor is the span's horizontal midpoint on screen. For example,
                        // ends at 40 and 120, offsetX 16 and location x 0 give (56 + 136) / 2 =
                        // 96.
                        val centerX = (layout.getPrimaryHorizontal(start) + offsetX +
                                (layout.getPrimaryHorizontal(end) + offsetX)) / 2f + location[0]
                        val lineTop = layout.getLineTop(line) + location[1] + offsetY
                        val lineBottom = layout.getLineBottom(line) + location[1] + offsetY
                        val screenMargin = 8f.dpToPx(context).toInt()
                        val gap = 1f.dpToPx(context)

                        // Prefer showing the popup above the line, fall back to below it
                        var popupY = (lineTop - gap).toInt() - popupHeight
                        val showAbove = popupY >= screenMargin
                        topArrow.visibility = if (!showAbove) View.VISIBLE else View.GONE
                        bottomArrow.visibility = if (showAbove) View.VISIBLE else View.GONE
                        if (!showAbove) {
                            popupY = (lineBottom + gap).toInt()
                        }

                        // X is clamped to stay screenMargin from both screen edges. The maxOf
                        // keeps the upper bound from dropping below the lower one when the popup
                        // is wider than the screen, which would make coerceIn throw.
                        val maxPopupX = context.resources.displayMetrics.widthPixels - popupWidth - screenMargin
                        val popupX = (centerX - popupWidth / 2f).toInt()
                            .coerceIn(screenMargin, maxOf(maxPopupX, screenMargin))

                        val arrow = if (showAbove) bottomArrow else topArrow
                        val arrowWidth = arrow.layoutParams.width
                        val arrowMargin = 22f.dpToPx(context).toInt()
                        val maxArrowX = popupWidth - arrowWidth - arrowMargin
                        // The arrow's start margin is measured from the popup's left edge, centred
                        // under the span and kept 22dp from either end of the popup.
                        val arrowX = (centerX - popupX - arrowWidth / 2f).toInt()
                            .coerceIn(arrowMargin, maxOf(maxArrowX, arrowMargin))
                        val params = arrow.layoutParams as ViewGroup.MarginLayoutParams
                        params.marginStart = arrowX
                        arrow.layoutParams = params

                        // PopupWindow ignores showAtLocation while it is already showing, so it is
                        // dismissed first to move it to the new position.
                        if (window.isShowing) {
                            window.dismiss()
                        }
                        // Gravity 0 places popupX and popupY from the top-left of the screen.
                        window.showAtLocation(editText, 0, popupX, popupY)
                        return true
                    }

                    // A cancelled gesture drops the stored range and falls through to return
                    // false.
                    MotionEvent.ACTION_CANCEL -> edit.dragRange = null

                    else -> if (edit.dragRange != null) return true
                }
            }
            else -> {
                val gdt = this.touchTarget as GestureDetector

                if (event != null) {
                    // The event is forwarded, but the detector's result is ignored and this mode
                    // still returns false.
                    gdt.onTouchEvent(event)
                }
            }
        }
        return false
    }
}
