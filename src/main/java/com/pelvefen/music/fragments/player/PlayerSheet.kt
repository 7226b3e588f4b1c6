/*
 * Wraps a rounded, clippable layout around a SheetController built from its XML attributes, which
 * owns the bottom-sheet behavior that getBehavior exposes. Attach and layout events reach the
 * controller only after the superclass has handled them. setPeekHeight adds a caller offset on top
 * of the controller's base peek height.
 */
package com.pelvefen.music.fragments.player

import android.content.Context
import android.util.AttributeSet
import com.pelvefen.music.bottomsheet.BottomSheetBehavior
import com.pelvefen.music.widget.expandablesearchview.ClippableRoundedCornerLayout
import unnamed.BehaviorProvider
import unnamed.SheetController

class PlayerSheet(context: Context, attrs: AttributeSet) : ClippableRoundedCornerLayout(context, attrs, 0), BehaviorProvider {

    private val sheetController = SheetController(attrs, this)

    override fun getBehavior(): BottomSheetBehavior<*> = sheetController.behavior

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sheetController.onAttached()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        sheetController.onLayout(left, top, right, bottom)
    }

    fun setPeekHeight(peekHeight: Int) {
        // The peek height is recomputed from the base on every call, so offsets do not pile up: a
        // base of 80 with 40 gives 120, and a later call with 0 gives 80 again.
        sheetController.behavior.peekHeight = sheetController.basePeekHeight + peekHeight
    }
}
