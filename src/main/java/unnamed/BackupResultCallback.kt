package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.pelvefen.music.backup.BackupManifest
import com.pelvefen.music.App
import com.pelvefen.music.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The backup screen's document results. [kind]: 0 the folder chosen while turning periodic
 * backups on, 1 the file a backup is written to, 2 the backup to restore, 3 a new backup folder.
 * A cancelled pick gives null.
 */
class BackupResultCallback(private val fragment: BackupSettingsFragment, private val kind: Int) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val settings = BaseSettingsFragment.appSettings()
        when (kind) {
            0 -> {
                // Periodic backups stay on only with a folder to write to.
                if (result == null) settings.periodicBackupEnabled.writeValue(false)
                else {
                    fragment.persistBackupLocation(result)
                    MusicBackgroundJob(1, null, App.instance).invokeSuspend(Unit)
                }
            }
            1 -> {
                if (result == null) return
                val written = runCatching {
                    fragment.requireContext().contentResolver.openOutputStream(result)?.use { stream ->
                        fragment.backupWriter.export(stream) is BackupManifest
                    } ?: false
                }.getOrDefault(false)
                fragment.showLongMessage(if (written) R.string.backup_saved else R.string.backup_failed)
            }
            2 -> {
                // The restore dialog reads the backup's sections from the file and restores the
                // ones chosen.
                if (result == null) return
                fragment.lifecycleScope.launch(block = TagEditorSuspendLambda(2, null, fragment, result) as suspend CoroutineScope.() -> Unit)
            }
            else -> if (result != null) fragment.persistBackupLocation(result)
        }
    }
}
