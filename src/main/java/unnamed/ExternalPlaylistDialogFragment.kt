/*
 * Shows a dialog listing the device's MediaStore audio playlists, sorted by name. Tapping one
 * launches a coroutine that asks ExternalPlaylistViewModel to fetch audio for that playlist id,
 * then dismisses. The dialog also dismisses whenever the view model's tempFirst emits. The
 * playlists list and the adapter's name list share one order, so a list position indexes both.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelvefen.music.R
import com.pelvefen.music.dialogs.playlist.external.ExternalPlaylistViewModel
import com.pelvefen.music.models.Playlist
import kotlinx.coroutines.launch

class ExternalPlaylistDialogFragment : HiltFragmentBaseAlt() {

    val viewModel by viewModels<ExternalPlaylistViewModel>()
    lateinit var binding: ExternalPlaylistDialogBinding

    override fun createDialog(): Dialog {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.b1,
            null,
            false
        )

        // Retrieve the list of playlists
        val projection = arrayOf(MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME)
        val sortOrder = MediaStore.Audio.Playlists.NAME

        // Without permission to read playlists the query throws SecurityException. The cursor then
        // becomes null and the dialog opens with an empty list rather than crashing.
        val playlistCursor = try {
            requireContext().contentResolver.query(
                MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
            )
        } catch (e: SecurityException) {
            null
        }

        // Create a list of playlists for the ListView
        val playlists = mutableListOf<Playlist>()
        // use closes the cursor even on exceptions. moveToFirst returns false for zero rows, so an
        // empty result adds nothing.
        playlistCursor?.use {
            if (it.moveToFirst()) {
                do {
                    // Column indexes follow the projection array: 0 is _ID and 1 is NAME.
                    val id = it.getInt(0)
                    val name = it.getString(1) ?: "Unknown Playlist"
                    playlists.add(Playlist(id=id, name=name))
                } while (it.moveToNext())
            }
        }

        // Populate the ListView with playlist names
        val playlistNames = playlists.map { playlist -> playlist.name }
        val adapter = ArrayAdapter(requireContext(), R.layout.d4, R.id.text, playlistNames)
        binding.list.adapter = adapter

        // Set item click listener
        binding.list.setOnItemClickListener { _, _, position, _ ->
            val selectedPlaylist = playlists[position]
            lifecycleScope.launch {
                // dismiss runs only after the suspend fetch returns, so the dialog stays open
                // while it works.
                viewModel.fetchAudioUriFromPlaylist(this@ExternalPlaylistDialogFragment, requireContext(),selectedPlaylist.id)
                dismiss()
            }
        }

        // Create the dialog
        setDialogView(binding.root)
        val builder = createDialogBuilder()
        // The view is also set on the builder's params, so the created dialog carries the inflated
        // layout.
        builder.params.view = binding.root
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Observing with the fragment as owner ties the observer to the fragment's lifecycle.
        viewModel.tempFirst.observe(this) { dismiss() }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
