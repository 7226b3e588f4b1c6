/*
 * A view binding for the rename dialog that holds the inflated dialog frame and looks up its name
 * field once, when the binding is built.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.pelvefen.music.R
import com.pelvefen.music.widget.DialogScaffold

/** RenamePlaylistDialogFragment's view: the dialog frame with the playlist name field. */
class RenamePlaylistBinding(val scaffold: DialogScaffold) : ViewBinding {
    /**
     * The !! throws at construction if the layout has no playlist_name view.
     */
    val playlistName: EditText = scaffold.findViewById<EditText>(R.id.playlist_name)!!

    override fun getRoot(): View = scaffold

    companion object {
        /**
         * With attachToParent true, inflate returns the parent, so the cast needs that parent to
         * be a DialogScaffold.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RenamePlaylistBinding(inflater.inflate(R.layout.dialog_rename_playlist, parent, attachToParent) as DialogScaffold)
    }
}
