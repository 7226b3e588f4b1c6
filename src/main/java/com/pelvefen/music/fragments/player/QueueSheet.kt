/*
 * Works like PlayerSheet: a rounded, clippable layout that forwards behavior, attach and layout
 * events to a SheetController and adds a caller offset to the base peek height. It also caps its
 * measured width at 700 dp and exposes the controller's corner-radius animation flag as a
 * property. The width cap applies only to measuring; the height spec is passed through unchanged.
 */
package com.pelvefen.music.fragments.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelvefen.music.bottomsheet.BottomSheetBehavior
import com.pelvefen.music.widget.expandablesearchview.ClippableRoundedCornerLayout
import unnamed.BehaviorProvider
import unnamed.DensityUtils
import unnamed.DimensionUtils
import unnamed.SheetController

class QueueSheet(context: Context, attrs: AttributeSet) : ClippableRoundedCornerLayout(context, attrs, 0), BehaviorProvider {

    private val sheetController = SheetController(attrs, this)
    /**
     * Converted to pixels once, at construction, using the density of the context the view was
     * created with.
     */
    private val maxWidth = DimensionUtils.toPixels(DensityUtils.dpToPx(700f, context))

    override fun getBehavior(): BottomSheetBehavior<*> = sheetController.behavior

    var animateCornerRadius: Boolean
        get() = sheetController.animateCornerRadius
        set(value) {
            // Only forwards the flag; when it takes effect is up to the controller.
            sheetController.animateCornerRadius = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sheetController.onAttached()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        sheetController.onLayout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)

        // Takes the smaller of the spec's size and the cap: with a 1400 px cap, a 1200 px parent
        // gives 1200 and a 2000 px parent gives 1400.
        val width = if (maxWidth > measuredWidth) {
            measuredWidth
        } else {
            maxWidth
        }

        // The mode is always replaced with EXACTLY, so the superclass measures to this width
        // whatever mode the parent passed.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightMeasureSpec)
    }

    fun setPeekHeight(peekHeight: Int) {
        // Each call starts from the base, as in PlayerSheet, so calls replace the offset rather
        // than adding to it.
        sheetController.behavior.peekHeight = sheetController.basePeekHeight + peekHeight
    }
}
