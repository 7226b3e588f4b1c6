package com.pelvefen.music.widget.expandablesearchview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import unnamed.ExpandAnimatorListener
import unnamed.SearchTransitionHelper
import unnamed.SearchViewState

/**
 * The full-screen search of the main screen: a scrim and a rounded root holding the toolbar with
 * the search field (prefix, text, clear button), a divider and the content (suggestions,
 * results). Back handling drives it: [startBack] and [updateBackProgress] shrink it with the
 * gesture, [collapse] restores it when the gesture is cancelled, [dismiss] and [expand] close it
 * into the search bar through [SearchTransitionHelper], [hideNow] drops the keyboard first.
 */
class ExpandableSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val scrim = View(context)
    private val root = ClippableRoundedCornerLayout(context)
    private val toolbarContainer = FrameLayout(context)
    private val toolbar = MaterialToolbar(context)
    private val dummyToolbar = Toolbar(context)
    private val searchPrefix = TextView(context)
    private val editText = EditText(context)
    private val clearButton = ImageButton(context)
    private val divider = View(context)
    private val contentContainer = TouchObserverFrameLayout(context)

    @JvmField
    var animatedNavigationIcon = true

    @JvmField
    var animatedMenuItems = true

    private var transitionState = SearchViewState.HIDDEN

    /** The animations between bar and view; an animation's end restores the content through it. */
    @JvmField
    val transitionHelper: SearchTransitionHelper

    init {
        addView(scrim, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        dummyToolbar.visibility = INVISIBLE
        toolbarContainer.addView(dummyToolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val field = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        field.addView(searchPrefix)
        field.addView(editText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        clearButton.visibility = GONE
        clearButton.setOnClickListener { editText.text = null }
        field.addView(clearButton)
        toolbar.addView(field, Toolbar.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        toolbarContainer.addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        column.addView(toolbarContainer, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        column.addView(divider, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.density.toInt().coerceAtLeast(1)))
        column.addView(contentContainer, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        transitionHelper = SearchTransitionHelper(this)
    }

    fun getRootView_2(): ClippableRoundedCornerLayout = root
    fun getScrim(): View = scrim
    fun getToolbarContainer(): FrameLayout = toolbarContainer
    fun getToolbar(): Toolbar = toolbar
    fun getDummyToolbar(): Toolbar = dummyToolbar
    fun getSearchPrefix(): TextView = searchPrefix
    fun getEditText(): EditText = editText
    fun getClearButton(): ImageButton = clearButton
    fun getDivider(): View = divider
    fun getContentContainer(): TouchObserverFrameLayout = contentContainer

    fun getStatusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id != 0) resources.getDimensionPixelSize(id) else 0
    }

    fun setTransitionState(state: SearchViewState) {
        transitionState = state
    }

    fun isAdjustNothingSoftInputMode(): Boolean {
        val window = (context as? android.app.Activity)?.window ?: return false
        return window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST ==
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
    }

    fun requestFocusAndShowKeyboard() {
        editText.post {
            if (editText.requestFocus()) {
                inputMethodManager()?.showSoftInput(editText, 0)
            }
        }
    }

    fun clearFocusAndHideKeyboard() {
        editText.clearFocus()
        inputMethodManager()?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun inputMethodManager() = context.getSystemService(InputMethodManager::class.java)

    /** The back gesture began: the view follows its progress from here. */
    fun startBack() {
        root.pivotX = width / 2f
        root.pivotY = height / 2f
    }

    /** Shrinks the view by up to a tenth as the back gesture goes on (progress 0 to 1). */
    fun updateBackProgress(progress: Float) {
        val scale = 1f - 0.1f * progress.coerceIn(0f, 1f)
        root.scaleX = scale
        root.scaleY = scale
    }

    /** The back gesture was cancelled: the view returns to its full size. */
    fun collapse() {
        root.animate().scaleX(1f).scaleY(1f).setDuration(150L).start()
    }

    /** The back gesture was committed: the view closes. */
    fun dismiss() {
        close()
    }

    /** Back pressed while the search is shown and the keyboard is not: the view closes. */
    fun expand() {
        close()
    }

    /** Back pressed while the keyboard is shown: only the keyboard goes. */
    fun hideNow() {
        clearFocusAndHideKeyboard()
    }

    private fun close() {
        if (transitionState == SearchViewState.HIDDEN || transitionState == SearchViewState.HIDING) return
        val animator = transitionHelper.createCollapseAnimator(true)
        animator.addListener(ExpandAnimatorListener(transitionHelper, 0))
        animator.start()
        root.scaleX = 1f
        root.scaleY = 1f
    }
}
