/*
 * Shows a dialog for renaming a playlist, prefilled with the name from the fragment arguments. The
 * positive button sends the playlist id and the new name to the view model when the name is not
 * blank. Otherwise it posts a PlaylistError to the view model's tempFirst. onCreateView observes
 * tempFirst, so an error shows as a toast and a SuccessState closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pelvefen.music.R

class RenamePlaylistDialogFragment : FragmentBase() {

    // Built by an initializer: the default factory can't build a view model of the application.
    val viewModel : RenamePlaylistViewModel by viewModels { viewModelFactory { initializer { RenamePlaylistViewModel(requireActivity().application) } } }

    override fun createDialog(): Dialog {
        val _bind = RenamePlaylistBinding.inflate(LayoutInflater.from(context), null, false)
        _bind.scaffold.setTitle(R.string.tl)
        _bind.scaffold.positiveButton.setText(R.string.u6)
        _bind.playlistName.setText(requireArguments().getString("playlistName"))

        _bind.scaffold.positiveButton.setOnClickListener {
            if(_bind.playlistName.text.isNotBlank())

                // A missing playlistId key yields 0, and the !! only throws when the fragment has
                // no arguments.
                viewModel.update(arguments?.getInt("playlistId")!!,_bind.playlistName.text.toString())
            else
                viewModel.tempFirst.postValue(PlaylistError("Invalid playlist name in!"))
        }

        _bind.scaffold.negativeButton.setOnClickListener({ dismiss() })

        // The binding's root becomes the dialog's content view
        return createDialogBuilder().apply{
            (params as DialogParams).view = _bind.root
        }.build()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observer is registered before the dialog view is built, so results posted from
        // either click path are handled here.
        viewModel.tempFirst.observe(this, {
            when(it) {
                is PlaylistError -> { Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show() }
                is SuccessState -> { dismiss() }
            }
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
