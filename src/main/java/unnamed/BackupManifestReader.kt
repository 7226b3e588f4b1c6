package unnamed

import android.net.Uri
import com.pelvefen.music.backup.BackupManifest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the manifest of the backup at [uri] for the restore dialog, as a kotlin.Result: the
 * manifest, null when the file can't be opened, or the failure. [completion] and [kind] are the
 * caller's lambda form (its one body, 0); the coroutine that runs this supplies its own.
 */
class BackupManifestReader(
    private val fragment: BackupSettingsFragment,
    private val uri: Uri,
    completion: Continuation<Any?>?,
    kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = kotlin.runCatching<BackupManifest?> {
        fragment.requireContext().contentResolver.openInputStream(uri)?.use { BackupArchive.readManifest(it) }
    }
}
