package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.pelvefen.music.models.Song

/** Saves a playlist as an extended M3U file in a folder the user picked. */
object PlaylistExport {
    /**
     * Writes "[name].m3u" into [folder], replacing a file of that name: one #EXTINF line (seconds,
     * "artist - title") and the path for each song, in order. Throws when the folder can't be written.
     */
    @JvmStatic
    fun exportPlaylist(name: String, songs: List<*>, folder: Uri, context: Context) {
        val tree = DocumentFile.fromTreeUri(context, folder) ?: throw IllegalStateException("No folder at $folder")
        val file = tree.findFile("$name.m3u") ?: tree.createFile("audio/x-mpegurl", "$name.m3u")
            ?: throw IllegalStateException("Can't create $name.m3u")
        val text = buildString {
            append("#EXTM3U\n")
            for (song in songs.map { it as Song }) {
                append("#EXTINF:").append(song.duration / 1000).append(',')
                    .append(song.artistName).append(" - ").append(song.title).append('\n')
                append(song.path).append('\n')
            }
        }
        val stream = context.contentResolver.openOutputStream(file.uri, "wt") ?: throw IllegalStateException("Can't write ${file.uri}")
        stream.use { it.write(text.toByteArray()) }
    }
}
