package unnamed

import android.app.Application
import com.pelvefen.music.database.Database

/**
 * Behind RenamePlaylistDialogFragment: [sourceHolder] renames a playlist in the database
 * (DatabaseActionTask variant 2) and posts loading, then success, to [tempFirst].
 */
class RenamePlaylistViewModel(application: Application) : ApplicationViewModel(application) {
    val sourceHolder = DatabaseActionTask(Database.Companion.getDatabase(application), 2)
    val tempFirst = sourceHolder.tempFirst as ConnectionListener

    fun update(playlistId: Int, name: String) = sourceHolder.execute(RenameRequest(playlistId, name))
}
