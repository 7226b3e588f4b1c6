/*
 * Confirms and starts deletion of a song list that the caller stores in TransientListStore under
 * the "songsKey" argument. createDialog reads that list. On Android R and newer it first tries the
 * system MediaStore delete request, keeping an invisible dialog up while the system prompt runs.
 * Otherwise it builds an in-app confirmation dialog whose positive button queues SwitchTask on
 * AppExecutors. onActivityResult handles request codes 42 and 43 by running SwitchTask with code 9
 * on the view model's songAction, onCreateView wires view-model observers that close or lock the
 * dialog, and onDestroy drops the stored list once the fragment leaves for good.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.pelvefen.music.models.Song

class DeleteSongsDialogFragment : FragmentBase() {

    @JvmField var songs: List<Song>? = null
    lateinit var binding: DialogBinding2
    /**
     * Lazy, so the view model is built on first read; the factory calls requireActivity(), so it
     * must not be read before the fragment is attached.
     */
    @JvmField val viewModel: Lazy<SongActionViewModel> = viewModels { viewModelFactory { initializer { SongActionViewModel(requireActivity().application) } } }

    public override fun createDialog(): Dialog {
        val key = requireArguments().getString("songsKey")
        // The list comes from TransientListStore rather than the Bundle; a missing key or missing
        // entry yields null.
        val list = if (key != null) TransientListStore.lists[key] as List<Song>? else null
        songs = list
        // With no songs there is nothing to delete, so an empty dialog is returned that dismisses
        // the fragment as soon as it shows.
        if (list == null) {
            return Dialog(requireContext()).also { dialog ->
                dialog.setOnShowListener { dismiss() }
            }
        }

        // Whatever result the system prompt returns, the fragment only dismisses; the MediaStore
        // request carries out the deletion itself when the user approves.
        val intent = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            dismiss()
        }


        // Builds one content URI per song id under the external audio collection, so id 17 becomes
        // .../audio/media/17, and asks MediaStore for a delete-confirmation PendingIntent; an
        // IllegalArgumentException yields null, which sends the caller to the in-app dialog.
        fun askRequest(): IntentSender? {
            return try {
                val contentResolver = requireActivity().contentResolver
                val uris = songs!!.map {
                    ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, it.id)
                }
                val pi = MediaStore.createDeleteRequest(
                    contentResolver, uris)
                pi.intentSender
            } catch (ex: IllegalArgumentException) {
                null
            }
        }

        // Has the same name as the override; the final return calls this local function, which
        // builds the in-app confirmation view.
        fun createDialog(): Dialog {
            binding = DialogBinding2.inflate(LayoutInflater.from(context))
            val selected = songs!!
            // Up to three titles, each on its own line
            binding.content.text =
                selected.take(3).joinToString(separator = "") {
                    "${it.title}\n"
                }.let {
                    // Example: five songs give three title lines followed by "and 2 more"; three
                    // or fewer songs give only the titles.
                    if (selected.size > 3) it + "and ${selected.size - 3} more"
                    else it
                }

            binding.container.negativeButton.setOnClickListener {
                dismiss()
            }
            // The delete starts once the files prove writable or the SD card's folder is granted (DialogResultHandler 0).
            binding.container.positiveButton.setOnClickListener {
                // LoadingState2 is set on actionBase.tempFirst before SwitchTask with code 15 is
                // queued, so observers see loading before the background work starts.
                val check = viewModel.value.actionBase
                (check.tempFirst as Action2).setValue(LoadingState2.INSTANCE)
                AppExecutors.INSTANCE.execute(SwitchTask(songs!!, 15, check))
            }

            val builder = createDialogBuilder()
            // The builder's params are cast to DialogParams so the binding's root becomes the
            // whole dialog view with no added spacing.
            val params = builder.params as DialogParams
            params.view = binding.root
            params.viewSpacingSpecified = false
            val dialog = builder.create()
            // Outside taps can't close it, so the dialog stays until a button or a view-model
            // event dismisses it.
            dialog.setCanceledOnTouchOutside(false)
            return dialog
        }

        // MediaStore.createDeleteRequest exists only from API 30; older devices, or a null
        // request, go straight to the in-app dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val data = askRequest()
            if (data != null) {
                intent.launch(
                    IntentSenderRequest.Builder(data).build())
                // Transparent, undimmed and not cancellable, this dialog stays invisible while the
                // system prompt shows, and the launcher callback dismisses it.
                return Dialog(requireContext()).also { dialog ->
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.window?.setDimAmount(0f)
                    dialog.setCancelable(false)
                }
            }
        }
        return createDialog()
    }

    /**
     * No code here launches request codes 42 or 43; non-OK results and other codes are ignored.
     * Code 42 passes the returned URI to SongInput, while 43 first persists the returned tree URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    42 -> {
                        // listOf keeps a null entry when the intent has no data, so the list
                        // always holds one element.
                        val uris = listOf(data?.data)
                        val runner = viewModel.value.songAction
                        val task = SongInput(songs!!, uris)
                        (runner.tempFirst as Action2).setValue(LoadingState2.INSTANCE)
                        AppExecutors.INSTANCE.execute(SwitchTask(runner, 9, task))
                    }
                    43 -> if (data != null) {
                        val context = requireContext()
                        val uri = data.data
                        val contentResolver = context.contentResolver
                        // Taking persistable read and write permission keeps access to the granted
                        // folder across restarts, and AppSettings stores the URI for later use.
                        contentResolver.takePersistableUriPermission(uri!!,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                        val value = AppSettings.getInstance(context)
                        (value as AppSettings).setTreeUri(uri.toString())

                        val runner = viewModel.value.songAction
                        val task = SongInput(songs!!, null)
                        (runner.tempFirst as Action2).setValue(LoadingState2.INSTANCE)
                        AppExecutors.INSTANCE.execute(SwitchTask(runner, 9, task))
                    }
                }
            }
        }
    }


    /**
     * Observers use the fragment, not its view, as lifecycle owner; each actionEvents value
     * reaches DialogResultHandler 1 and also makes the dialog non-cancellable, and any
     * actionResults value dismisses it.
     */
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (viewModel.value.actionBase.tempFirst as Action2).observe(this, DispatchFunction2(DialogResultHandler(this, 0), 11))
        viewModel.value.actionEvents.observe(this, DispatchFunction2(DialogResultHandler(this, 1), 11))
        viewModel.value.actionResults.observe(this) {
            dismiss()
        }
        viewModel.value.actionEvents.observe(this) {
            isCancelable = false
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()


        // The list is removed only when the fragment is being removed or the activity is
        // finishing, so a destroy caused by a configuration change keeps it for the recreated
        // fragment.
        if ((isRemoving || requireActivity().isFinishing) && arguments != null) {
            arguments?.getString("songsKey")?.let { key -> TransientListStore.lists.remove(key) }
        }
    }


}
