/*
 * Builds the backup settings screen as a fixed list of rows: create and restore actions, a
 * periodic-backup switch, and a frequency row and a location row that follow that switch. Each
 * row's click or summary goes to a BackupSettingsCallback, and the integer picks its role.
 * onViewCreated registers four document launchers whose results go to BackupResultCallback. It
 * also listens for the "backup_frequency_picker" fragment result. persistBackupLocation moves the
 * persisted read/write grant from the stored directory to the new one and then saves the new URI
 * as a string. The three message helpers differ only in one number passed to SizedItem.
 */
package unnamed

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import javax.inject.Inject
import com.pelvefen.music.fragments.settings.Toggle
import com.pelvefen.music.fragments.settings.ClickItem
import com.pelvefen.music.fragments.settings.ValueRow
import com.pelvefen.music.fragments.settings.EditorialTitleItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

class BackupSettingsFragment : HiltDatabaseFragment() {

    companion object {
        /** Read by the screen's callback classes (it loads this class first). */
        const val DEFAULT_INDEX = 0
        /**
         * Runs once, when the companion is first initialized, and hands ItemLookup.listOf the keys
         * of the rows on this screen.
         */
        init {
            ItemLookup.listOf(
                arrayOf(
                    "create_backup",
                    "restore_backup",
                    "pref_periodic_backup_enabled",
                    "backup_frequency",
                    "backup_location"
                )
            )
        }
    }

    @Inject
    lateinit var backupWriter: BackupWriter
    @Inject
    lateinit var backupPreferences: ComponentBuilderFactory
    @Inject
    lateinit var restoreUseCase: RestoreBackupUseCase
    @Inject
    lateinit var songsListHost: SongsListHost

    /**
     * All four launchers are lateinit and assigned only in onViewCreated, so reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var backupLauncher: ActivityResultLauncher<*>
    lateinit var restoreLauncher: ActivityResultLauncher<*>
    lateinit var locationLauncher: ActivityResultLauncher<*>
    lateinit var frequencyLauncher: ActivityResultLauncher<*>

    override fun getPages(): List<Row> {
        // Read once and passed as enabledIf to both the frequency row and the location row, so
        // both follow the same switch state.
        val periodicBackupEnabled = appSettings().periodicBackupEnabledState
        // Callback indices used on this screen: 0 is create, 2 is restore, 3 is the switch, 4 and
        // 5 are the frequency summary and click, and 6 and 7 are the location summary and click.
        // Index 1 is used only by the fragment-result listener in onViewCreated.
        return listOf(
            EditorialTitleItem(
                "title_backup", R.string.d5, summary = R.string.d7
            ),

            Notice("notice_no_audio", R.string.d3),

            EyebrowItem("eyebrow_backup_manual", R.string.d2),

            // Create backup.
            ClickItem(
                "create_backup",
                R.string.ez,
                R.string.f0,
                onClick = BackupSettingsCallback(this, 0)
            ),

            // Restore backup.
            ClickItem(
                "restore_backup",
                R.string.tv,
                R.string.tw,
                onClick = BackupSettingsCallback(this, 2)
            ),

            EyebrowItem("eyebrow_backup_auto", R.string.ci),

            Toggle(
                appSettings().periodicBackupEnabled,
                R.string.cg,
                R.string.ch,
                onClick = BackupSettingsCallback(this, 3)
            ),

            ValueRow(
                "backup_frequency",
                R.string.cu,
                summaryText = deriveState(appSettings().periodicBackupFrequency, BackupSettingsCallback(this, 4)),
                enabledIf = periodicBackupEnabled,
                onClick = BackupSettingsCallback(this, 5)
            ),

            ClickItem(
                "backup_location",
                R.string.d0,
                summaryText = deriveState(appSettings().backupLocationState, BackupSettingsCallback(this, 6)),
                enabledIf = periodicBackupEnabled,
                onClick = BackupSettingsCallback(this, 7)
            )
        )
    }

    override val hasSettingsHeader: Boolean
        get() = true

    /**
     * Call this with a tree URI the user has just picked, because takePersistableUriPermission
     * throws SecurityException if the URI was not granted with a persistable flag.
     */
    fun persistBackupLocation(uri: Uri) {
        val resolver: ContentResolver = requireActivity().contentResolver

        // Release permission for previous directory
        val existing = appSettings().backupPath
        // A blank stored path means no earlier directory, so there is no grant to release.
        if (!StringUtils.isBlank(existing)) {
            // A failed release is only logged, so the new directory is still granted and saved.
            try {
                resolver.releasePersistableUriPermission(
                    Uri.parse(existing),
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (t: Throwable) {
                ParcelWriter.logError(t)
            }
        }

        // Takes a persisted read and write grant so the directory stays reachable after the app
        // restarts. If this throws, the line after it does not run and the old location stays
        // stored.
        resolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )

        // Stored only after the grant succeeds, so the saved path always has a grant taken for it.
        appSettings().backupLocation.writeValue(uri.toString())
    }

    /**
     * All three helpers pass the same text and a trailing 2 to SizedItem, and differ only in the
     * third argument: -2 here, -1 and 0 below. If the host activity is not a MainActivity, nothing
     * is shown.
     */
    fun showIndefiniteMessage(textRes: Int) =
        (activity as? MainActivity)?.presentMessage(SizedItem(textRes, null, -2, 2))

    fun showMessage(textRes: Int) {
        (activity as? MainActivity)?.presentMessage(SizedItem(textRes, null, -1, 2))
    }

    fun showLongMessage(textRes: Int) {
        (activity as? MainActivity)?.presentMessage(SizedItem(textRes, null, 0, 2))
    }

    /**
     * The launchers are registered before super.onViewCreated, while the fragment is still in the
     * CREATED state, which registerForActivityResult requires. The backup launcher asks for a new
     * document with the "application/zip" MIME type, and both the location and frequency launchers
     * open a directory tree.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Result launchers are registered before the view is set up.
        backupLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument("application/zip"), BackupResultCallback(this, 1))
        restoreLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), BackupResultCallback(this, 2))
        locationLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree(), BackupResultCallback(this, 3))
        frequencyLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree(), BackupResultCallback(this, 0))

        super.onViewCreated(view, savedInstanceState)

        // This listener is tied to this fragment's lifecycle and receives the whole result Bundle
        // under the "backup_frequency_picker" key, which it passes to callback index 1.
        parentFragmentManager.setFragmentResultListener(
            "backup_frequency_picker",
            this,
            { _, result -> BackupSettingsCallback(this, 1).invoke(result) }
        )
    }
}
