@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.net.Uri
import com.google.android.material.snackbar.Snackbar
import com.pelvefen.music.R
import com.pelvefen.music.backup.BackupManifest
import com.pelvefen.music.models.Song
import kotlin.coroutines.Continuation
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies launched with up to four captured values (invoked with the scope and the
 * continuation); [kind] selects the body. Kind 0: a palette fragment's artwork arrived with its
 * bitmap; the palette is applied with the bitmap's swatch colours, most common first, that it holds. Kind 5: the full search of [SearchViewModel2] (ActionInvoker
 * kind 7). Kind 6: the backup export the export dialog confirmed (ExportSelectionListener).
 */
class SaveTagsAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val completion: Continuation<Any?>?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    private val body: suspend (Any?) -> Unit = {
        when (kind) {
            0 -> {
                val fragment = first as PaletteFragment<*, *>
                val song = second as Song
                val result = third as PaletteResult
                fragment.applyPalette(song, result.palette, result.palette.jointPalette)
            }
            5 -> search(first as SearchViewModel2, second as List<Song>, third as Map<String, Song>, fourth as String)
            6 -> export(first, second as BackupSettingsFragment, third as Uri)
            else -> throw IllegalStateException("SaveTagsAction kind $kind is not written")
        }
    }

    /**
     * Sorts [songs] into MatchBuckets by the fields the query matches (lowercased or normalized,
     * anywhere in the field), ranks each kind in parallel (SearchCoroutine modes 0-3,
     * ArtistSearchCoroutine for songs, PlaylistSyncCoroutine kind 2 for playlists) and posts
     * SuccessState with the flat rows SearchResultsKt.buildResult reads: each kind's header and
     * matches, of the picked filter's kind alone unless it is ALL. Guesses: "contains" as the bucket test, and sections ordered by their best score
     * (ties in SearchFilter order).
     */
    private suspend fun search(viewModel: SearchViewModel2, songs: List<Song>, songsByPath: Map<String, Song>, query: String) {
        val sigma = { text: String -> LyricsCleaner.replaceFinalSigma(text, 962.toChar(), 963.toChar()) }
        val lower = sigma(query.lowercase(Locale.ROOT))
        val normalized = SearchViewModel2.normalizeText(lower)
        val filenameQuery = sigma(SearchNormalizer.normalizeForFilenameSearch(lower).lowercase(Locale.ROOT))
        val byTitle = ArrayList<Song>()
        val byAlbum = ArrayList<Song>()
        val byArtist = ArrayList<Song>()
        val byAlbumArtist = ArrayList<Song>()
        val byGenre = ArrayList<Song>()
        fun hit(text: String, norm: String, q: String = lower, nq: String = normalized) = text.contains(q) || norm.contains(nq)
        // SongMatchRow's fields hold buildMatchRows' arguments by position: title, normalized
        // title, artist, normalized artist, album, normalized album, album artist, normalized
        // album artist, genre, normalized genre, file name, normalized file name.
        for (row in SearchViewModel2.buildMatchRows(viewModel, songs) as List<SongMatchRow>) {
            val albumArtist = hit(row.normalizedGenre, row.normalizedSortKey)
            if (hit(row.title, row.artistName) || hit(row.normalizedTitle, row.normalizedSortKey2, lower, filenameQuery)) byTitle.add(row.song)
            if (albumArtist || hit(row.normalizedArtist, row.normalizedAlbum)) byAlbum.add(row.song)
            if (hit(row.albumName, row.genreName)) byArtist.add(row.song)
            if (albumArtist) byAlbumArtist.add(row.song)
            if (hit(row.albumArtistName, row.normalizedAlbumArtist)) byGenre.add(row.song)
        }
        val buckets = MatchBuckets(byTitle, byAlbum, byArtist, byAlbumArtist, byGenre)
        val passes = listOf(
            SearchFilter.SONGS to ArtistSearchCoroutine(viewModel, buckets, lower, normalized, filenameQuery, null),
            SearchFilter.ALBUMS to SearchCoroutine(viewModel, buckets, lower, normalized, null, 1),
            SearchFilter.ARTISTS to SearchCoroutine(viewModel, buckets, lower, normalized, null, 2),
            SearchFilter.ALBUM_ARTISTS to SearchCoroutine(viewModel, buckets, lower, normalized, null, 0),
            SearchFilter.GENRES to SearchCoroutine(viewModel, buckets, lower, normalized, null, 3),
            SearchFilter.PLAYLISTS to PlaylistSyncCoroutine(viewModel, lower, songsByPath, normalized, null, 2),
        )
        val ranked = coroutineScope {
            passes.map { (filter, pass) ->
                async { filter to (pass as suspend CoroutineScope.() -> Any?).invoke(this) as Ranked }
            }.awaitAll()
        }
        val rows = ArrayList<Any>()
        for ((filter, result) in ranked.sortedByDescending { it.second.topTitleScore }) {
            if (viewModel.filter == SearchFilter.ALL || viewModel.filter == filter) SearchSection.addSection(rows, result.items as List<*>, filter)
        }
        (viewModel.tempFirst as Action2).postValue(SuccessState(rows))
    }

    /**
     * Writes the backup to [uri] on the IO dispatcher, takes down the "exporting" bar [bar] and
     * says whether it worked. BackupWriter writes every section: the ticked ones aren't passed on.
     */
    private suspend fun export(bar: Any?, fragment: BackupSettingsFragment, uri: Uri) {
        val written = withContext(Dispatchers.IO) {
            runCatching {
                fragment.requireContext().contentResolver.openOutputStream(uri)?.use { stream ->
                    fragment.backupWriter.export(stream) is BackupManifest
                } ?: false
            }.getOrDefault(false)
        }
        // The bar is the fragment's indefinite message (a Material Snackbar) or the app's own.
        when (bar) {
            is Snackbar -> bar.dismiss()
            is Presenter -> bar.dismiss()
        }
        fragment.showLongMessage(if (written) R.string.backup_saved else R.string.backup_failed)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (body as Function2<Any?, Continuation<Unit>, Any?>).invoke(p1, p2 as Continuation<Unit>)
}
