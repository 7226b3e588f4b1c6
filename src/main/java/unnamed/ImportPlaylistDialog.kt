/*
 * Shows a playlist import dialog and reports the import of the playlist named by the `uriString`
 * argument. onCreateDialog fills `binding` and wraps its root in a dialog that has one positive
 * button. onCreateView starts the load through PlaylistImports, using the view model's parsedUri,
 * and observes the result with this fragment as the lifecycle owner.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pelvefen.music.R
import com.pelvefen.music.dialogs.playlist.importt.PlaylistImportViewModel

/** Dialog shown while a playlist is imported from the `uriString` argument. */
class ImportPlaylistDialog : BaseDialogFragment() {
    /** Built by the activity's view model factory (its component's PlaylistImportViewModel), which the default one can't. */
    private val importViewModel: PlaylistImportViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    lateinit var binding: ImportDialogBinding
    override fun onCreateDialog(): Dialog {
        // Inflated with a null parent and without attaching, so the root is free to become the
        // dialog's custom view below.
        binding = BindingInflater.inflate(
            LayoutInflater.from(getContext()),
            R.layout.b5,
            null,
            false
        )

        binding.dialogButtons.positiveButton
            .setOnClickListener(ClickHandler4(22, this))

        // With the negative button gone, the positive button is the only action.
        binding.dialogButtons.negativeButton.visibility = View.GONE

        val builder = getDialogBuilder()
        val params = builder.params as DialogParams
        // The custom view is set on the builder's params directly, and view spacing is left
        // unspecified.
        params.customView = binding.root
        params.viewSpacingSpecified = false
        // A touch outside the dialog does not dismiss it.
        return builder.create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing argument bundle throws in requireArguments, and a missing key fails the String
        // cast.
        val uriString = requireArguments().getSerializable("uriString") as String

        (PlaylistImports.load(
            uriString, importViewModel.parsedUri
        ) as ObservableValue<*>).observe(this, FunctionWrapper2(SwitchLambda3(19, this), 29))

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
