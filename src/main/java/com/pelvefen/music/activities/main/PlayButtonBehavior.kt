/*
 * Places a floating child view in a CoordinatorLayout just above the player sheet and any
 * snackbar. layoutDependsOn caches the parent, the child and the PlayerSheet or SnackbarLayout
 * dependencies, onDependentViewRemoved clears them, and each dependency change reruns
 * updatePosition. updatePosition derives a bottom edge from these views and bottomInset, sets
 * child.y from it, and passes the same edge to mainActivity. bottomNavigationView must be assigned
 * before updatePosition runs, since it is read with !!.
 */
package com.pelvefen.music.activities.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.pelvefen.music.R
import com.pelvefen.music.bottomsheet.BottomSheetBehavior
import com.pelvefen.music.fragments.player.PlayerSheet
import com.pelvefen.music.widget.OtoBottomNavigationView
import com.pelvefen.music.widget.snackbar.SnackbarLayout

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class PlayButtonBehavior(
    context: Context,
    attrs: AttributeSet,
) : CoordinatorLayout.Behavior<View>() {
    private val spacingPx: Int = context.resources.getDimensionPixelSize(R.dimen.wb)

    private var playerSheet: PlayerSheet? = null
    private var snackbarLayout: SnackbarLayout? = null
    private var parentLayout: CoordinatorLayout? = null
    private var childView: View? = null
    /**
     * Subtracted from the parent height to cap the lowest allowed edge.
     */
    @JvmField var bottomInset = 0

    var mainActivity: MainActivity? = null
    var bottomNavigationView: OtoBottomNavigationView? = null

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        parentLayout = parent
        childView = child

        when (dependency) {
            is PlayerSheet -> {
                playerSheet = dependency
                return true
            }

            is SnackbarLayout -> {
                snackbarLayout = dependency
                return true
            }
        }

        return false
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ): Boolean {
        childView = child
        parentLayout = parent
        updatePosition()
        return false
    }

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout,
        child: View,
        dependency: View,
    ) {
        when (dependency) {
            is SnackbarLayout -> snackbarLayout = null
            is PlayerSheet -> playerSheet = null
        }
    }

    // Keeps the child above the player sheet, the bottom navigation and the snackbar.
    fun updatePosition() {
        val child = childView ?: return
        val parent = parentLayout ?: return

        // A missing sheet yields Int.MAX_VALUE, so min in minY falls back to the inset-adjusted
        // parent height.
        val sheetY = playerSheet?.y?.toInt() ?: Int.MAX_VALUE
        val sheetTranslationY = playerSheet?.translationY?.toInt() ?: Int.MAX_VALUE

        val sheetPeekHeight =
            playerSheet?.behavior?.let {
                if (it.isHideable) -1 else it.peekHeight
            } ?: Int.MAX_VALUE

        val snackbarY = snackbarLayout?.y ?: Float.MAX_VALUE

        val bottomNavigationTranslationY = bottomNavigationView!!.translationY
        // Counts the navigation as shown once its translation reaches spacingPx in either
        // direction; then spacingPx replaces the sheet translation in maxY.
        val isBottomNavigationViewShown = abs(bottomNavigationTranslationY) >= spacingPx

        val minY = min(parent.height - bottomInset, sheetY)
        // Example: parent 2000, inset 100 and sheet at 1800 give minY 1800; peek 200 with
        // navigation shown and spacingPx 56 gives 2000 - 200 + 56 = 1856, so maxY is 1856.
        val maxY =
            max(
                minY,
                parent.height - sheetPeekHeight + (if (isBottomNavigationViewShown) spacingPx else sheetTranslationY),
            )

        val adjustedY = min(maxY.toFloat(), snackbarY) - child.height
        val marginBottom =
            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        child.y = (adjustedY - marginBottom).toFloat()

        // Reports the edge before the child height and bottom margin are subtracted.
        mainActivity?.setBottomOffset(min(maxY.toFloat(), snackbarY))
    }
}
