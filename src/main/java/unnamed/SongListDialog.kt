package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dialog that confirms saving a song list handed over through TransientListStore under the key
 * passed as "songsKey".
 */
internal class SongListDialog : FragmentBase() {

    lateinit var binding: DialogBinding

    /**
     * Scoped to the parent fragment, so the dialog and its parent share one DatabaseViewModel and
     * its state; its callers show it on the activity's fragment manager, and then it keeps its own.
     */
    val viewModel by viewModels<DatabaseViewModel>(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { viewModelFactory { initializer { DatabaseViewModel(requireActivity().application) } } }
    )

    override fun onCreateDialog(): Dialog {
        binding = DialogBinding.inflate(LayoutInflater.from(context))

        // The list is looked up by key rather than passed in the arguments. A missing key or entry
        // leaves songs null.
        val songs = requireArguments().getString("songsKey")?.let {
            TransientListStore.lists[it] as List<Any?>?
        }?.toMutableList()

        val name = requireArguments().getString("name")

        binding.apply {
            text.setText(name)
            scaffold.positiveButton.setOnClickListener {
                ClickHandler(this@SongListDialog, 8, songs).onClick(it)
            }
            scaffold.negativeButton.setOnClickListener {
                dismiss()
            }
        }

        val builder = createDialogBuilder()
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.state.observe(this) { chekState(state = (it as RequestLock).lock as Resource2) }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun chekState(state: Resource2) {
        when (state) {
            is SuccessState -> {
                showToastAsync("Save completed")
                toggleLoader(false)
                // The dialog closes through launchUi, after the toast and loader updates.
                launchUi { dismiss() }
            }
            LoadingState2.INSTANCE -> {
                toggleLoader()
            }
            else -> Unit
        }
    }

    /** Shows the message from any thread, on the main thread. */
    private fun showToastAsync(message: String) {
        val context = requireContext().applicationContext
        launchUi { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }

    /** While saving, the dialog holds: its save button is off and it can't be cancelled. */
    private fun toggleLoader(loading: Boolean = true) {
        binding.scaffold.positiveButton.isEnabled = !loading
        isCancelable = !loading
    }

    private fun launchUi(block: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) { block() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The stored list is dropped only on real removal or when the activity finishes. A
        // configuration change keeps it, so the recreated dialog can still look it up.
        if (isRemoving || requireActivity().isFinishing) {
            arguments?.getString("songsKey")?.let {
                TransientListStore.lists.remove(it)
            }
        }
    }
}
