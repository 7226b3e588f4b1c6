package unnamed

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import com.pelvefen.music.App
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

suspend fun collectMatchingTags(
    controller: BaseMusicButtonController,
    spec: PeriodicWorkSpec,
    downstream: ResultSink,
) {
    // Each item that matches the spec gets its own buffered producer flow. The merged result is
    // collected into downstream.
    ParcelWriter.merge(
        controller.items
            .filter { it.matches(spec) }
            .map { ProducerFlow(LyricsSyncBlock(6, null, it), EmptyCoroutineContext, Channel.Factory.BUFFERED, BufferOverflow.SUSPEND) }
            .toList()
            .toTypedArray()
            .let { DispatchFlow(5, it) },
    ).collect(SuspendWrapper(downstream, 6, spec))
}

suspend fun writeTags(request: WriteRequest, fileCopier: FileCopier) {
    val songs = request.songs
    val context = fileCopier.context
    try {
        System.currentTimeMillis()
        // If reading the artwork fails, the error is logged and the tags are still written, just
        // without artwork.
        val artworkBytes = request.uri?.let { artworkUri ->
            runCatching { readArtwork(artworkUri) }
                .onFailure { Log.e("WriteTagsUseCase", "Artwork prep failed", it) }
                .getOrNull()
        }

        val successList = songs.mapParallel { song ->
            fileCopier.writeSongMetadata(song, request, artworkBytes)
        }
        // A single failed song is enough to record a write error, here with an empty message.
        if (successList.any { !it }) {
            AppSettings.getInstance(context).setWriteError("")
        }

        System.currentTimeMillis()
        val paths = songs.map { it.path }

        // Rescan the written files through the media scanner.
        val scanner = ScanClient(context.applicationContext, paths) {
            // The completion event is sent from the scanner's callback, not when this function
            // returns.
            fileCopier.events.send(ModalBindingAdapter(request))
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
