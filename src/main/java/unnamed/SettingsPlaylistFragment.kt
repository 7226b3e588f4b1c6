package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.pelvefen.music.R
import com.pelvefen.music.fragments.settings.ClickItem
import com.pelvefen.music.fragments.settings.ValueRow
import com.pelvefen.music.fragments.settings.EditorialTitleItem

class SettingsPlaylistFragment : HiltPlainFragmentD() {

    companion object {
        const val DEFAULT_MODE = 0
        init {
            // Keys registered here match the row ids used in pages and in the invalidate calls
            // below.
            register("playlist_save_path", "last_added_cutoff", "recently_added_cutoff")
        }
    }

    override val isTopLevel
        get() = true
    /**
     * A getter, so every read builds a new list of rows.
     */
    override val pages
        get() = listOf(
            EditorialTitleItem("title_playlists", R.string.ry, R.string.rx),

            ClickItem("playlist_save_path", R.string.rp, valueText =
                Bindings.bind(appSettings.playlistSavePath) { it.ifEmpty { "/Music/Playlists" } }
            ) { showPlaylistSavePathDialog() },

            ValueRow("last_added_cutoff", R.string.kh, valueText =
                Bindings.bind(appSettings.lastAddedCutoff) { c -> CutOffPickerLambda.getCutoffLabel(c) }
            ) { _ ->
                CutOffPickerLambda.newInstance("last_added_cutoff_picker").show(parentFragmentManager, "CutoffPicker")
            },


            ValueRow("recently_added_cutoff", R.string.su, valueText =
                Bindings.bind(appSettings.recentlyAddedCutoff) { c -> CutOffPickerLambda.getCutoffLabel(c) }
            ) { _ ->
                CutOffPickerLambda.newInstance("recently_played_cutoff_picker").show(parentFragmentManager, "CutoffPicker")
            }
        )

    /**
     * Assigned in onViewCreated, so a click on the save path row before that point would throw.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Uri?>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Create the ActivityResultLauncher
        resultLauncher = registerForActivityResult(OpenDirectoryContract()) { selectedDirUri: Uri? ->
            if (selectedDirUri != null) {
                // Keep access to the chosen directory across restarts
                context?.contentResolver?.takePersistableUriPermission(
                    selectedDirUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
                // Stores the tree URI string, not a file path. While this is empty, the row shows
                // "/Music/Playlists" as its label.
                appSettings.playlistSavePath.value = selectedDirUri.toString()
            }
        }
        super.onViewCreated(view, savedInstanceState)

        // The request key must equal the one passed to CutOffPickerLambda.newInstance for this
        // row. Invalidating the row redraws its cutoff label.
        parentFragmentManager.setFragmentResultListener("last_added_cutoff_picker", this) { _, result ->
            appSettings.lastAddedCutoff.value = result.getInt("current_cutoff")

            pageAdapter.invalidate("last_added_cutoff", true)
        }
        // The "recently_played" picker key writes recentlyAddedCutoff and refreshes the
        // "recently_added_cutoff" row.
        parentFragmentManager.setFragmentResultListener("recently_played_cutoff_picker", this) { _, result ->
            appSettings.recentlyAddedCutoff.value = result.getInt("current_cutoff")

            pageAdapter.invalidate("recently_added_cutoff", true)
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
