package unnamed

import android.content.DialogInterface
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.pelvefen.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The restore dialog's confirm button: restores the ticked [sections] of the backup at [uri] on
 * the IO dispatcher (DetailsCoroutine body 4), then says whether it worked.
 */
class RestoreConfirmListener(
    private val sections: List<BackupSection>,
    private val fragment: BackupSettingsFragment,
    private val uri: Uri,
    private val checked: BooleanArray
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val chosen = sections.filterIndexed { index, _ -> checked[index] }.toSet()
        // Nothing ticked: nothing to restore.
        if (chosen.isEmpty()) return
        fragment.lifecycleScope.launch {
            val restore = DetailsCoroutine(fragment, uri, chosen, null, 4) as suspend CoroutineScope.() -> Any?
            val outcome = withContext(Dispatchers.IO, restore)
            // No stream, a failed read or a failed write all end in the same message.
            val manifest = (outcome as kotlin.Result<Any?>?)?.getOrNull()
            fragment.showMessage(if (manifest != null) R.string.restore_done else R.string.restore_failed)
        }
    }
}
