/*
 * Base for list screens that set up the shared MainActivity UI when their view is created. It sets
 * the shuffle state, the title mode and the play button's mode and icon. When isCollapsibleTitle
 * is true, it also connects the activity-scoped playFlow and albumFlow to playAll and shuffleAll
 * and adds a scroll listener. onResume applies the title mode again.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.fragments.tageditor.TagEditorFragment

abstract class BaseSongListFragment(
    @LayoutRes fragmentId: Int
) : Controller(
    fragmentId
) {

    /**
     * Null skips the setShuffle call completely.
     */
    open val shuffleAll: Boolean? = false
    /**
     * Null leaves the activity's play button untouched.
     */
    open val getPlayMode: TrackAction? = TrackAction.PLAY

    val mainViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * With the default empty list, playAll and shuffleAll hand an empty list to
     * PlaybackQueueControls.
     */
    open fun getItems(): List<Parcelable> = emptyList()

    open fun playAll() {
        PlaybackQueueControls.play(getItems())
    }

    open fun shuffleAll() {
        PlaybackQueueControls.shuffle(getItems())
    }

    fun setBackground(isSelected: Boolean) {
        (requireActivity() as MainActivity).setActionBarFlag(isSelected)
    }

    open fun isCollapsibleTitle(): Boolean {
        // By default only TagEditorFragment gets the collapsible title.
        return this is TagEditorFragment
    }

    override fun onResume() {
        super.onResume()
        // Applying it again on resume restores this fragment's title mode when it returns to the
        // foreground.
        mainActivity.setTitle(isCollapsibleTitle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = mainActivity
        shuffleAll?.let {
            activity.setShuffle(it, false)
        }
        activity.setTitle(isCollapsibleTitle())
        getPlayMode?.let { mode ->
            (activity.binding as MainBinding).playButtonParent.apply {
                this.mode = mode
                this.icon.setImageResource(mode.getDrawableId())
            }
        }
        activity.getTitleState()
        setBackground(false)
        // Each emission of these activity-wide flows reaches whichever fragment is observing them.
        // The scroll listener is added only if R.id.list is a RecyclerView.
        if (isCollapsibleTitle()) {
            mainViewModel.playFlow.observe(viewLifecycleOwner) {
                playAll()
            }
            mainViewModel.albumFlow.observe(viewLifecycleOwner) {
                shuffleAll()
            }
            (view.findViewById<View>(R.id.list) as? RecyclerView)?.addOnScrollListener(ScrollListener(0, this))
        }
    }
}
