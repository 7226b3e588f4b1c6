package unnamed

import android.view.View
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.pelvefen.music.widget.DialogButtonsLayout

/** Binding of the playlist import dialog (layout b5): its message, progress and button row. */
abstract class ImportDialogBinding(
    bindingComponent: Any?,
    root: View,
    @JvmField val content: TextView,
    @JvmField val progress: CircularProgressIndicator,
    @JvmField val dialogButtons: DialogButtonsLayout,
) : BindingBase2(bindingComponent, root, 0)

/** Takes the view out of the layout while something else (the import's progress) shows. */
fun View.hide() {
    visibility = View.GONE
}
