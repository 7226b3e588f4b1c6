package com.pelvefen.music.fragments.tageditor

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.snackbar.Snackbar
import com.pelvefen.music.R
import com.pelvefen.music.models.Album
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.tag.ReleaseTypeOption
import com.pelvefen.music.models.tag.TagField
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import unnamed.BaseSongListFragment
import unnamed.EditTagsListBinding
import unnamed.PreferenceValueHandler
import unnamed.ProvidersModule
import unnamed.ReleaseRepository
import unnamed.ReplaceArtwork
import unnamed.RequestLock
import unnamed.SuspendWrapper
import unnamed.TagEditorBinding
import unnamed.TagEditorCallbacks
import unnamed.TagEditorClickListener
import unnamed.TagTextField
import unnamed.WrappedObjectError

/**
 * Edits the tags of one song, or of every song of an album: the fields are filled from the first
 * song, and saving writes the edited fields into each file.
 */
class TagEditorFragment : BaseSongListFragment(R.layout.tag_editor) {

    val viewModel: TagEditorViewModel by viewModels {
        viewModelFactory {
            initializer {
                TagEditorViewModel(requireContext(), ReleaseRepository(ProvidersModule.provideScheduler(), ProvidersModule.provideSettingsManager(),
                    ProvidersModule.provideNetworkState(), ProvidersModule.provideSettingsStore(), 4))
            }
        }
    }

    fun viewModel(): TagEditorViewModel = viewModel

    /** Work that must finish before the fields are read, such as filling them in. */
    var job: Deferred<*>? = null

    /** Whether a save or a search is running. */
    var isProcessing = false

    /** Whether the online metadata was already asked for once. */
    @JvmField
    var metadataRequested = false

    /** The release types the release-type menu offers, in its order. */
    @JvmField
    var releaseTypes: List<ReleaseTypeOption> = emptyList()

    /** Set to true when a save finished; read and cleared by the editor. */
    @JvmField
    val saveEvents = WrappedObjectError<Any?>()

    /** Picks a new cover image. */
    @JvmField
    val imagePicker: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.repository.value = ReplaceArtwork(uri)
    }

    /** Asks the user for write access to songs the app did not create (Android 11+). */
    val resultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            val pending = viewModel.pendingSave
            viewModel.pendingSave = null
            if (result.resultCode == android.app.Activity.RESULT_OK && pending != null) {
                @Suppress("UNCHECKED_CAST")
                viewModel.saveTags(pending.songs as List<Song>, pending.fields as Map<TagField, String>)
            }
        }

    /**
     * The song or album being edited: the "mediaItem" argument, or else the item of the activity's
     * last tag editor request (MainNavigation.showTagEditor).
     */
    val songSource: Any?
        get() = arguments?.getParcelable<Parcelable>("mediaItem")
            ?: (mainViewModel.tagEditorRequest.value as? RequestLock)?.lock

    fun selectedSongs(): List<Song> = when (val source = songSource) {
        is Song -> listOf(source)
        is Album -> source.songs
        else -> emptyList()
    }

    private val fields: EditTagsListBinding?
        get() = (binding as TagEditorBinding?)?.listBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val song = selectedSongs().firstOrNull() ?: return
        val read = viewModel.readTags(song)
        buildTagTextFields(song).forEach { setFieldText(it.editText, it.songValue) }
        // Once the file is read, its own tags fill the shared fields: a tag it lacks stays blank, not
        // the scanner's placeholder (such as "Unknown Composer") that the song holds for it. The
        // song's own fields keep its values (the title of an untagged file is its file name).
        job = viewLifecycleOwner.lifecycleScope.async {
            read.join()
            val tags = viewModel.fileTags ?: return@async
            buildTagTextFields(song).filter { !it.songOnly }.forEach { setFieldText(it.editText, it.rawValue.invoke(tags) as String?) }
        }
        val editor = binding as TagEditorBinding
        // Online metadata, and the cover's image pick, online search and removal.
        editor.downloadButton.setOnClickListener(TagEditorClickListener(this, 3))
        editor.coverBinding.actions.firstButton.setOnClickListener(TagEditorClickListener(this, 1))
        editor.coverBinding.actions.secondButton.setOnClickListener(TagEditorClickListener(this, 2))
        editor.coverBinding.actions.thirdButton.setOnClickListener(TagEditorClickListener(this, 0))
        editor.toolbar.menu.add(0, R.id.save, 0, R.string.save).setOnMenuItemClickListener { save(); true }
        // The metadata sheet's merged fields, and the cover picked in the cover search.
        parentFragmentManager.setFragmentResultListener("MetadataSourceSheet", viewLifecycleOwner, TagEditorCallbacks(this, 2)::onResult)
        childFragmentManager.setFragmentResultListener("AlbumArtPickerBottomSheet", viewLifecycleOwner, TagEditorCallbacks(this, 3)::onResult)
        // The cover shows the artwork change chosen (picked, found online or removed).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repository.filterNotNull().collect(SuspendWrapper(this@TagEditorFragment, 5, song))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { done ->
                if (done == null) return@collect
                setSaving(false)
                showMessage(if (done == true) R.string.zs else R.string.z4, 1500)
                viewModel.state.value = null
            }
        }
    }

    /**
     * Each edit box with the tag it holds, the first song's value of that tag and the reader of
     * that tag from the file's tags.
     */
    fun buildTagTextFields(song: Song): List<TagTextField> {
        val f = fields ?: return emptyList()
        return listOf(
            TagTextField(TagField.TITLE, f.titleInput, song.title, true, false, PreferenceValueHandler(6)),
            TagTextField(TagField.ARTIST, f.artistInput, song.artistName, false, false, PreferenceValueHandler(7)),
            TagTextField(TagField.ALBUM, f.albumInput, song.albumName, false, false, PreferenceValueHandler(8)),
            TagTextField(TagField.ALBUM_ARTIST, f.albumArtistInput, song.albumArtist, false, false, PreferenceValueHandler(9)),
            TagTextField(TagField.YEAR, f.yearInput, if (song.year > 0) song.year.toString() else "", false, false, PreferenceValueHandler(11)),
            TagTextField(TagField.TRACK, f.trackInput, formatNumber(song.trackNumber), true, false, noFileValue),
            TagTextField(TagField.DISC_NO, f.discNoInput, formatNumber(song.discNumber), true, false, noFileValue),
            TagTextField(TagField.GENRE, f.genreInput, song.genre, false, false, PreferenceValueHandler(10)),
            TagTextField(TagField.COMPOSER, f.composerInput, song.composer, false, false, PreferenceValueHandler(12)),
        )
    }

    /** The fields as edited; for an album, the fields of single songs are left out. */
    fun currentTags(): Map<TagField, String> {
        val song = selectedSongs().firstOrNull() ?: return emptyMap()
        val single = selectedSongs().size == 1
        return buildTagTextFields(song)
            .filter { single || !it.songOnly }
            .associate { it.tagField to it.editText.text.toString() }
    }

    private fun save() {
        val songs = selectedSongs()
        if (songs.isEmpty()) return
        setSaving(true)
        viewModel.saveTags(songs, currentTags())
    }

    fun setLoading(loading: Boolean) {
        isProcessing = loading
    }

    fun setSaving(saving: Boolean) {
        isProcessing = saving
        (binding as TagEditorBinding?)?.downloadButton?.isEnabled = !saving
    }

    fun showMessage(textRes: Int, durationMs: Int) {
        Toast.makeText(requireContext(), textRes, if (durationMs > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun showSnackbar(textRes: Int, durationMs: Int) {
        val root = view ?: return
        Snackbar.make(root, textRes, durationMs).show()
    }

    /** Drops the picked cover, so the file's own stays. */
    fun resetCoverSelection() {
        viewModel.repository.value = null
    }

    /** Stops waiting for an online search. */
    fun cancelSearch() {
        setLoading(false)
    }

    /** Called once the editor is laid out. */
    fun onLayoutReady() {
        (binding as TagEditorBinding?)?.appBar?.requestLayout()
    }

    companion object {
        /** The reader of a field that the file's tags (TagFields) don't hold: the song's own value stands. */
        private val noFileValue: (Any?) -> String? = { null }

        /** A track or disc number as the editor shows it: blank when unset. */
        @JvmStatic
        fun formatNumber(number: Int): String = if (number > 0) number.toString() else ""

        /** Puts [text] in an edit box and the cursor after it. */
        @JvmStatic
        fun setFieldText(editText: EditText, text: String?) {
            editText.setText(text.orEmpty())
            editText.setSelection(editText.text.length)
        }
    }
}
