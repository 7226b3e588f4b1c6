package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.pelvefen.music.R
import com.pelvefen.music.fragments.settings.ClickItem
import com.pelvefen.music.fragments.settings.ValueRow
import com.pelvefen.music.fragments.settings.EditorialTitleItem

class SettingsPlaylistFragment : HiltPlainFragmentD() {

    companion object {
        const val DEFAULT_MODE = 0
        init {
            // Keys listed here match the row ids used in getPages.
            ItemLookup.listOf(arrayOf("playlist_save_path", "last_added_cutoff", "recently_added_cutoff"))
        }
    }

    override val hasSettingsHeader
        get() = true
    /**
     * Every call builds a new list of rows.
     */
    override fun getPages() = listOf(
            EditorialTitleItem("title_playlists", R.string.ry, R.string.rx),

            ClickItem("playlist_save_path", R.string.rp, valueText =
                deriveState(appSettings().playlistSavePath) { (it as String).ifEmpty { "/Music/Playlists" } }
            ) { showPlaylistSavePathDialog() },

            ValueRow("last_added_cutoff", R.string.kh, valueText =
                deriveState(appSettings().cutOffTop, CutOffPickerLambda(this, 2))
            ) {
                CutOffPickerLambda(this, 3).invoke(it)
            },


            ValueRow("recently_added_cutoff", R.string.su, valueText =
                deriveState(appSettings().cutOffRecent, CutOffPickerLambda(this, 4))
            ) {
                CutOffPickerLambda(this, 5).invoke(it)
            }
        )

    /**
     * Assigned in onViewCreated, so a click on the save path row before that point would throw.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Uri?>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Create the ActivityResultLauncher
        resultLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { selectedDirUri: Uri? ->
            if (selectedDirUri != null) {
                // Keep access to the chosen directory across restarts
                context?.contentResolver?.takePersistableUriPermission(
                    selectedDirUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // Stores the tree URI string, not a file path. While this is empty, the row shows
                // "/Music/Playlists" as its label.
                appSettings().playlistSavePath.writeValue(selectedDirUri.toString())
            }
        }
        super.onViewCreated(view, savedInstanceState)

        // The request key must equal the one the picker of this row (CutOffPickerLambda case 3)
        // sends. The row's label follows the preference.
        parentFragmentManager.setFragmentResultListener("last_added_cutoff_picker", this) { _, result ->
            PreferenceValueHandler(4).invoke(result.getString("option_key"))
        }
        // The "recently_played" picker key writes the recently played cut-off, which the
        // "recently_added_cutoff" row shows.
        parentFragmentManager.setFragmentResultListener("recently_played_cutoff_picker", this) { _, result ->
            PreferenceValueHandler(5).invoke(result.getString("option_key"))
        }
    }

    /**
     * A null input gives the picker no starting directory.
     */
    private fun showPlaylistSavePathDialog() {
        // Launch the document picker
        resultLauncher.launch(null)
    }
}
