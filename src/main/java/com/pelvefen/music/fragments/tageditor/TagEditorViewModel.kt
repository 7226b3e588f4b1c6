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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoverCandidate
import unnamed.ErrorState2
import unnamed.LoadingState2
import unnamed.PendingSave
import unnamed.PickerEvent
import unnamed.ReleaseRepository
import unnamed.Resource2
import unnamed.SuccessState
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

    /** The cover chosen for the songs (a ReplaceArtwork, or PickerEvent to remove it), or null. */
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

    fun readTags(song: Song) =
        viewModelScope.launch {
            fileTags = withContext(Dispatchers.IO) { TagLibIO.readMetadata(song.path)?.let { TagFields.from(it) } }
        }

    fun buildSaveRequest(songs: List<Song>, tags: Map<TagField, String>): PendingSave =
        PendingSave(songs, tags, (repository.value as? ReplaceArtwork)?.uri, repository.value == PickerEvent)

    /** Writes [tags] (and the picked cover) into every song's file, then has the media store rescan them. */
    fun saveTags(songs: List<Song>, tags: Map<TagField, String>) {
        val artUri = (repository.value as? ReplaceArtwork)?.uri
        val removeArtwork = repository.value == PickerEvent
        viewModelScope.launch {
            val written = withContext(Dispatchers.IO) {
                val artwork = artUri?.let { readBytes(it) }
                songs.filter { TagLibIO.writeFields(File(it.path), tags, artwork, removeArtwork) }
            }
            MediaScannerConnection.scanFile(appContext, written.map { it.path }.toTypedArray(), null, null)
            written.forEach { forceRescan.tryEmit(it) }
            state.value = written.size == songs.size
        }
    }

    /**
     * Cover candidates for the edited fields, [ReleaseRepository.limit] a source: Deezer's and
     * iTunes' albums of the artist and album (or title). Loading, then the candidates or the error.
     */
    fun searchCovers(title: String, artist: String, album: String): Flow<Resource2> = flow {
        emit(LoadingState2.INSTANCE)
        val sources = releaseRepository as ReleaseRepository
        val term = listOf(artist, album.ifBlank { title }).filter { it.isNotBlank() }.joinToString(" ")
        emit(try {
            val deezer = sources.deezer.searchAlbum(term, sources.limit).data.mapNotNull { a ->
                a.coverXl?.let { CoverCandidate("deezer:${a.id}", it, a.coverMedium ?: it, a.title, "1000", "Deezer", null) }
            }
            val itunes = sources.itunes.searchItunes(term, "album", "music", sources.limit).results.mapNotNull { r ->
                r.artworkUrl100?.let { CoverCandidate("itunes:$it", it.replace("100x100", "1000x1000"), it, r.collectionName, "1000", "iTunes", null) }
            }
            SuccessState(deezer + itunes)
        } catch (e: Exception) {
            ErrorState2(e)
        })
    }

    private fun readBytes(uri: Uri): ByteArray? =
        appContext.contentResolver.openInputStream(uri)?.use { it.readBytes() }
}
