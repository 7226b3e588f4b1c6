/*
 * Shared base for the settings screens. After the superclass sets up the view, it binds the rows
 * from the subclass's getPages into the layout's libraryView, with the view's lifecycle owner. If
 * the arguments carry a "highlightKey", a PostedViewTask is posted on the root view, so it runs on
 * the UI thread after the current work finishes. The static appSettings gives every screen the
 * same settings object.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.fragments.settings.SettingsViewModel

/**
 * Base class for settings screens that render a flat list of [Row]s.
 */
abstract class BaseSettingsFragment : BaseSongListFragment(R.layout.ce) {

    /**
     * Scoped to this fragment through viewModels(), so each settings screen has its own instance.
     */
    val viewModel: SettingsViewModel by viewModels()

    final override val shuffleAll: Boolean?
        get() = null

    abstract fun getPages(): List<Row>

    /**
     * Defaults to true only for PlaybackSettingsFragment. The other screens shown here override it
     * to return true.
     */
    open val hasSettingsHeader: Boolean
        get() = this is PlaybackSettingsFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding!! as SettingsListBinding).setLifecycleOwner(viewLifecycleOwner)
        RowBinder.bind((binding!! as SettingsListBinding).libraryView, getPages(), viewLifecycleOwner)
        val libraryView: LinearLayout = (binding!! as SettingsListBinding).libraryView

        // No "highlightKey" argument means nothing is highlighted. When the key is present, the
        // task gets the root view, the list, the key and this fragment.
        val highlightKey = arguments?.getString("highlightKey")
        if (highlightKey != null) {
            this.view?.let { root ->
                root.post(PostedViewTask(root, libraryView, highlightKey, this, 4))
            }
        }
    }

    companion object {
        @JvmStatic
        @JvmName("getAppSettings")
        fun appSettings(): AppSettings {
            val app = App.instance
            // The entry point's result is cast to AppSettings, and the cast throws
            // ClassCastException if it is a different type.
            return SettingsEntryPoint.get() as AppSettings
        }
    }
}
