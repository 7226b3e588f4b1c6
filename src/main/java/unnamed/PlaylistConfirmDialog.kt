/*
 * Builds a confirmation dialog for the playlists passed in the "playlists" argument, listing up to
 * three names and a count of the rest. Touching outside the dialog does not cancel it. The
 * negative and positive buttons each get a click handler, and the positive one also receives the
 * playlist list. onCreateView subscribes to the view model's songs LiveData before deferring to
 * the base view.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pelvefen.music.R

class PlaylistConfirmDialog : FragmentBase() {
    /**
     * The factory builds the model from the activity's application the first time value is read.
     */
    val viewModel: Lazy<DatabaseViewModel2> = viewModels<DatabaseViewModel2> { viewModelFactory { initializer { DatabaseViewModel2(requireActivity().application) } } }
    private lateinit var binding: DialogBindingBase

    override fun onCreateDialog(): Dialog {
        // The argument is required; if the list is missing, songs!! below throws.
        val songs = requireArguments().getParcelableArrayList<Playlist3>("playlists")
        val inflater = LayoutInflater.from(context)
        binding = BindingInflater.inflate(inflater, R.layout.ax, null, false) as DialogBindingBase
        val summary = binding.titleView
        val stringBuilder = StringBuilder()
        // Lists at most the first three names.
        val shownCount = songs!!.size.coerceAtMost(3)

        for (index in 0 until shownCount) {
            stringBuilder.append(songs[index].name)
            stringBuilder.append("\n")
        }

        // With five playlists, the dialog shows three names followed by "and 2 more". Three or
        // fewer show only the names, each followed by a newline.
        summary.text = if (3 >= songs.size) {
            stringBuilder.toString()
        } else {
            stringBuilder.append("and ${songs.size - 3} more").toString()
        }

        binding.scaffold.negativeButton
            .setOnClickListener(ClickHandler4(5, this))
        binding.scaffold.positiveButton
            .setOnClickListener(ClickHandler(this, 9, songs))
        val alertDialogBuilder = createDialogBuilder()
        alertDialogBuilder.setView(binding.root)
        val dialog = alertDialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment itself, not viewLifecycleOwner, is the lifecycle owner for this observer.
        viewModel.value.songs.observe(
            this,
            DispatchFunction2(
                SwitchLambda(18, this),
                10
            )
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
