package com.pelvefen.music.fragments.tageditor

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.tag.TagField
import com.pelvefen.music.models.tag.TagFields
import com.pelvefen.music.models.tag.TagLibIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PendingSave
import unnamed.ReplaceArtwork
import java.io.File

/**
 * The tag editor's state: the tags read from the file, the picked cover and release type, and
 * the writing of the edited tags into the songs' files, followed by a media rescan.
 */
class TagEditorViewModel(context: Context, private val releaseRepository: Any?) : ViewModel() {

    constructor(context: Context) : this(context, null)

    val appContext: Context = context.applicationContext

    /** A save waiting for write access to the files. */
    @JvmField
    var pendingSave: PendingSave? = null

    /** The result of the last save: true when every file was written. */
    @JvmField
    val state = MutableStateFlow<Any?>(null)

    /** The cover picked for the songs (a ReplaceArtwork), or null. */
    @JvmField
    val repository = MutableStateFlow<Any?>(null)

    /** The release type token chosen in the editor, or null to drop it. */
    @JvmField
    var releaseToken: String? = null

    val releaseType: String?
        get() = releaseToken

    /** The tags read from the first song's file, once read. */
    var fileTags: TagFields? = null

    val uiState = MutableStateFlow<Any?>(null)
    val loadingState = MutableStateFlow<Any?>(null)
    val uriEvent = MutableStateFlow<Any?>(null)
    val statusFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    /** Emits a song whose file changed, so the editor reads it again. */
    val forceRescan = MutableSharedFlow<Song>(extraBufferCapacity = 1)

    fun readTags(song: Song) {
        viewModelScope.launch {
            fileTags = withContext(Dispatchers.IO) { TagLibIO.readMetadata(song.path)?.let { TagFields.from(it) } }
        }
    }

    fun buildSaveRequest(songs: List<Song>, tags: Map<TagField, String>): PendingSave =
        PendingSave(songs, tags, (repository.value as? ReplaceArtwork)?.uri, false)

    /** Writes [tags] (and the picked cover) into every song's file, then has the media store rescan them. */
    fun saveTags(songs: List<Song>, tags: Map<TagField, String>) {
        val artUri = (repository.value as? ReplaceArtwork)?.uri
        viewModelScope.launch {
            val written = withContext(Dispatchers.IO) {
                val artwork = artUri?.let { readBytes(it) }
                songs.filter { TagLibIO.writeFields(File(it.path), tags, artwork, false) }
            }
            MediaScannerConnection.scanFile(appContext, written.map { it.path }.toTypedArray(), null, null)
            written.forEach { forceRescan.tryEmit(it) }
            state.value = written.size == songs.size
        }
    }

    private fun readBytes(uri: Uri): ByteArray? =
        appContext.contentResolver.openInputStream(uri)?.use { it.readBytes() }
}
