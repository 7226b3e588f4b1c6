package unnamed

import android.view.View
import androidx.core.os.bundleOf

/**
 * The cover picker's buttons: [kind] 0 cancels, 1 hands the selected cover to the sheet's opener,
 * 2 (the drag handle) expands the sheet.
 */
class CoverPickerClickListener(private val dialog: CoverPickerDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> {
                val adapter = dialog.adapter
                val candidate = adapter.differ.currentList.firstOrNull { it.id == adapter.selectedId } ?: return
                v.isEnabled = false
                // The tag editor (TagEditorCallbacks) fetches the picked cover and makes it the new artwork.
                dialog.parentFragmentManager.setFragmentResult(dialog.tag.toString(), bundleOf("album_picker_candidate" to candidate))
                dialog.dismiss()
            }
            else -> dialog.expandSheet()
        }
    }
}
