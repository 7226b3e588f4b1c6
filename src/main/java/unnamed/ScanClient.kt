package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri

/**
 * Has the media scanner read the given files: once connected it scans each path, and when the
 * last one is done it disconnects and calls [onDone]. The folder scan (SwitchTask kind 25) reports
 * the number of files scanned to its model; the tag writer sends its completion event.
 */
class ScanClient(
    val context: Context,
    val paths: List<String>,
    val onDone: () -> Unit,
) : MediaScannerConnection.MediaScannerConnectionClient {
    lateinit var connection: MediaScannerConnection
    private var scanned = 0

    constructor(context: Context, paths: List<String>, model: SongToolsModel) :
        this(context, paths, onDone = { (model.results as ConnectionListener).emit(SuccessState(paths.size)) })

    override fun onMediaScannerConnected() {
        if (paths.isEmpty()) {
            finish()
        }
        for (path in paths) {
            connection.scanFile(path, null)
        }
    }

    override fun onScanCompleted(path: String?, uri: Uri?) {
        val done = synchronized(this) { ++scanned == paths.size }
        if (done) {
            finish()
        }
    }

    private fun finish() {
        connection.disconnect()
        onDone()
    }
}
