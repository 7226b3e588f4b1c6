/*
 * Writes tag metadata for every song in a PendingSave, then rescans the files and reports through
 * the FileCopier's event channel. Artwork is read once from the optional URI and shared by the
 * parallel per-song writes. If reading the artwork fails, the error is only logged and the songs
 * are written with null artwork. The ScanClient callback offers a ModalBindingAdapter event, while
 * any exception sends an ErrorState2 instead.
 */
package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import com.pelvefen.music.App
import kotlinx.coroutines.CoroutineScope

/** FileCopier kind 3's launch: writes the request's tags (the continuation argument is unused). */
class WriteTagsCoroutine(
    private val request: PendingSave,
    private val fileCopier: FileCopier,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = writeTags(request, fileCopier)
}

suspend fun writeTags(request: PendingSave, fileCopier: FileCopier) {
    val songs = request.songs
    val context = fileCopier.context
    try {
        System.currentTimeMillis()
        val artworkBytes = request.artUri?.let { artworkUri ->
            runCatching { readArtwork(artworkUri) }
                .onFailure { Log.e("WriteTagsUseCase", "Artwork prep failed", it) }
                .getOrNull()
        }

        val successList = songs.mapParallel { song ->
            fileCopier.writeSongMetadata(song, request, artworkBytes)
        }
        // If any song write returns false, one write error is recorded in AppSettings. When every
        // write succeeds, nothing is recorded.
        if (successList.any { !it }) {
            AppSettings.getInstance(context).setWriteError("")
        }

        System.currentTimeMillis()
        val paths = songs.map { it.path }

        // Rescan the written files through the media scanner.
        val scanner = ScanClient(context.applicationContext, paths) {
            // trySend does not suspend, so this callback can run outside a coroutine. If the
            // channel cannot accept the event, the event is dropped.
            fileCopier.events.trySend(ModalBindingAdapter(request))
        }
        scanner.connection = MediaScannerConnection(context.applicationContext, scanner)
        scanner.connection.connect()
    } catch (e: Exception) {
        e.printStackTrace()
        fileCopier.events.send(ErrorState2(e))
    }
}

private fun readArtwork(uri: Uri): ByteArray? =
    App.appContext!!.contentResolver.openInputStream(uri)?.use { BitmapUtil.decodeSampledBytes(it) }
