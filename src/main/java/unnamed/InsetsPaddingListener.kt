/*
 * Applies window insets to a view on behalf of one of two fragments, selected by insetsMode. In
 * mode 0 the lyrics editor view gets bottom padding for the bars or the keyboard, and its bottom
 * sheet's floating gap is dropped while the keyboard is up. In every other mode the tag editor
 * view's bottom margin grows by the keyboard height, and a TagEditorTask is posted when that
 * margin changes while the keyboard shows. Every call starts from the padding and margin passed in
 * rather than from the view's current values, so repeated inset dispatches do not stack up.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import com.pelvefen.music.R
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment
import com.pelvefen.music.fragments.tageditor.TagEditorFragment

/**
 * insetsHost must be an EditLyricsFragment when insetsMode is 0 and a TagEditorFragment otherwise,
 * or the cast in invoke throws ClassCastException.
 */
class InsetsPaddingListener(
    @JvmField val insetsHost: MusicViewFragment,
    @JvmField val insetsMode: Int
) : (View, WindowInsets, PaddingValues, MarginValues) -> Unit {

    override fun invoke(
        insetView: View,
        insets: WindowInsets,
        initPadding: PaddingValues,
        initMargin: MarginValues
    ) {
        when (insetsMode) {
            0 -> {
                val edit = insetsHost as EditLyricsFragment

                val compat = WindowInsetsCompat.toWindowInsetsCompat(insets)
                val systemBars = compat.getInsets(519)
                val ime = compat.getInsets(8)

                // Keyboard visibility is only queried on API 30 and above. Below that it counts as
                // hidden, so only the type 519 insets are applied.
                val isImeVisible = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && compat.isVisible(8)
                // With the keyboard up the larger bottom inset wins. For example, bars 48 and
                // keyboard 820 give 820, so the padding becomes initPadding.bottom + 820.
                val measuredBottomInset = if (isImeVisible) maxOf(systemBars.bottom, ime.bottom) else systemBars.bottom
                insetView.setPadding(
                    initPadding.left,
                    initPadding.top,
                    initPadding.right,
                    initPadding.bottom + measuredBottomInset
                )

                val floatingGap = edit.resources.getDimensionPixelSize(R.dimen.age)
                // The sheet margin is 0 while the keyboard is visible and the R.dimen.age size
                // otherwise.
                val sheetFloatingGap = if (isImeVisible) 0 else floatingGap
                val sheetView = edit.binding.bottomSheet.sheetView

                val params = sheetView.layoutParams as ViewGroup.MarginLayoutParams
                // The margin field is only written on a change, but the params are reassigned on
                // every call either way.
                if (params.bottomMargin != sheetFloatingGap) {
                    params.bottomMargin = sheetFloatingGap
                }
                sheetView.layoutParams = params
            }
            else -> {
                val fragment = insetsHost as TagEditorFragment

                val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
                val isIme = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && insetsCompat.isVisible(8)
                // This is 0 on pre-API 30 devices or when the keyboard is hidden, which returns
                // the margin to its initial value.
                val imeInset = if (isIme) insetsCompat.getInsets(8).bottom else 0

                // For example, an initial margin of 16 and a keyboard inset of 700 give 716.
                val targetMargin = initMargin.bottom + imeInset
                val layoutParams = insetView.layoutParams as ViewGroup.MarginLayoutParams

                // Only a change in the target margin updates the view. Repeated dispatches with
                // equal insets therefore neither relayout nor post the task again.
                if (layoutParams.bottomMargin != targetMargin) {
                    val params = insetView.layoutParams as ViewGroup.MarginLayoutParams
                    params.bottomMargin = targetMargin
                    insetView.layoutParams = params

                    // The task is posted to the view's queue, so it runs after the current work,
                    // including the layout this margin change requests. It is posted only when the
                    // keyboard is the cause.
                    if (isIme) insetView.post(TagEditorTask(fragment, 1, insetView))
                }
            }
        }
    }
}
