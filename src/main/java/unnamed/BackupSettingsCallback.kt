package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.work.WorkManager
import com.pelvefen.music.App
import com.pelvefen.music.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The backup screen's row callbacks. [kind]: 0 create a backup, 1 the frequency picker's result,
 * 2 restore a backup, 3 the periodic backup switch, 4 the frequency's label, 5 pick the frequency,
 * 6 the folder's label, 7 pick the folder.
 */
class BackupSettingsCallback(private val fragment: BackupSettingsFragment, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        val settings = BaseSettingsFragment.appSettings()
        when (kind) {
            0 -> {
                val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                (fragment.backupLauncher as ActivityResultLauncher<String>).launch("Backup-$day.zip")
            }
            1 -> {
                val days = (value as Bundle).getString("option_key")?.toIntOrNull() ?: return Unit
                settings.periodicBackupFrequency.writeValue(days)
                MusicBackgroundJob(1, null, App.instance).invokeSuspend(Unit)
            }
            2 -> (fragment.restoreLauncher as ActivityResultLauncher<Array<String>>)
                .launch(arrayOf("application/zip", "application/octet-stream"))
            3 -> {
                // The switch has already stored its state. Turning it on without a folder asks
                // for one first, else schedules the backups as the start does (MusicBackgroundJob
                // kind 1); turning it off stops the scheduled backups.
                if (value == true) {
                    if (settings.backupPath.isBlank()) (fragment.frequencyLauncher as ActivityResultLauncher<Uri?>).launch(null)
                    else MusicBackgroundJob(1, null, App.instance).invokeSuspend(Unit)
                } else {
                    WorkManager.getInstance(fragment.requireContext()).cancelUniqueWork("periodic_backup")
                }
            }
            4 -> {
                val days = (value as Number).toInt()
                return fragment.resources.getQuantityString(R.plurals.backup_frequency_days, days, days)
            }
            5 -> {
                val current = settings.getBackupIntervalDays().toString()
                val options = ArrayList(FREQUENCY_DAYS.map { days ->
                    LabeledOption2(days.toString(), fragment.resources.getQuantityString(R.plurals.backup_frequency_days, days, days), null)
                })
                OptionSheetFragment().apply {
                    arguments = BundleBuilder.build(
                        KeyValuePair("request_key", "backup_frequency_picker"),
                        KeyValuePair("title", fragment.getString(R.string.cu)),
                        KeyValuePair("active_key", current),
                        KeyValuePair("options", options),
                    )
                }.show(fragment.parentFragmentManager, "OptionPickerBottomSheet")
            }
            6 -> {
                val uri = value as String? ?: ""
                return if (uri.isBlank()) fragment.getString(R.string.backup_location_not_set)
                else Uri.parse(uri).lastPathSegment ?: uri
            }
            else -> (fragment.locationLauncher as ActivityResultLauncher<Uri?>).launch(null)
        }
        return Unit
    }

    private companion object {
        /** The periods, in days, that periodic backups can run at. */
        val FREQUENCY_DAYS = listOf(1, 3, 7, 14, 30)
    }
}
