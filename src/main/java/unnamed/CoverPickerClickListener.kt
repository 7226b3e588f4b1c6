package unnamed

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.pelvefen.music.fragments.tageditor.TagEditorFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The cover picker's buttons: [kind] 0 cancels, 1 uses the selected cover (its full image is
 * fetched to a file and becomes the tag editor's new artwork), 2 (the drag handle) expands the sheet.
 */
class CoverPickerClickListener(private val dialog: CoverPickerDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> {
                val adapter = dialog.adapter
                val candidate = adapter.differ.currentList.firstOrNull { it.id == adapter.selectedId } ?: return
                val editor = dialog.parentFragment as? TagEditorFragment
                val context = dialog.requireContext().applicationContext
                v.isEnabled = false
                editor?.lifecycleScope?.launch {
                    val file = withContext(Dispatchers.IO) {
                        runCatching { Glide.with(context).asFile().load(candidate.url).submit().get() }.getOrNull()
                    }
                    if (file != null) {
                        editor.viewModel().repository.value = ReplaceArtwork(Uri.fromFile(file))
                    } else {
                        editor.showMessage(com.pelvefen.music.R.string.az, 1500)
                    }
                }
                dialog.dismiss()
            }
            else -> dialog.expandSheet()
        }
    }
}
