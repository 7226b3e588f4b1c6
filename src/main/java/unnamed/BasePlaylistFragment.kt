/*
 * Shows a list of Parcelable items with a toolbar menu, a multi-select mode and loading, empty and
 * error views. onViewCreated must run first: it builds selectionDelegate, attaches the subclass
 * adapter to both the RecyclerView and the selection controller, and registers the back-press
 * callback and the toolbar menu. After that, each handleResult call swaps the adapter contents and
 * toggles the loading and empty views for one Resource2 state. Clicks in the selection menu and in
 * the toolbar are both passed on to MainActivity.handleMenuItem.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.fragments.list.adapters.PlaylistViewModel
import com.pelvefen.music.models.Song
import java.util.ArrayList

/**
 * A song list fragment with a toolbar menu, multi-select, and loading, empty and error states
 * driven by handleResult.
 */
abstract class BasePlaylistFragment<T : Parcelable> : BaseSongListFragment(R.layout.by),
    MenuItemClickListener, MenuSelectionListener {

    lateinit var gridCountPreferences: GridCountPreferences
    lateinit var overflowHandler: MenuActionHandler

    /**
     * Because isCollapsibleTitle returns this constant true, BaseSongListFragment.onViewCreated
     * always wires the play and shuffle flows and the scroll listener for every subclass.
     */
    private val collapsibleTitle = true

    // Fast scroll is only applied until the first successful load
    private var isEmptyStateVisible = true
    /**
     * A subclass returning false keeps animationsLocked false on every handleResult call,
     * including before the first load.
     */
    open val isFastScrollAllowedFlag: Boolean = true
    /**
     * Enabled only while the selection flow reports true, so back presses go to the normal
     * handling when nothing is selected.
     */
    val backPressCallback = BackPressCallback(this, 2)
    /**
     * Assigned in onViewCreated, so it cannot be used before the view exists.
     */
    var selectionDelegate: MenuSelectionController by AutoClearedValue(this)
    val playlistViewModel: PlaylistViewModel by viewModels()

    override fun isSelectable(holder: ItemHolder2, item: Any): Boolean {
        return isSelectableItem(item as T?)
    }

    final override fun onSelectionMenuItemClick(item: MenuItem): Boolean {
        return (mainActivity as MainActivity).handleMenuItem(item.itemId, getPlaylistItems() as List<Song>)
    }

    final override fun isCollapsibleTitle(): Boolean {
        return collapsibleTitle
    }

    /**
     * The default accepts every item; subclasses narrow this to block selection of some rows.
     */
    open fun isSelectableItem(item: T?): Boolean {
        return true
    }

    abstract fun getAdapter(): BaseSectionedAdapter

    abstract fun getPlaylistItems(): List<T>

    open fun handleResult(state: Resource2) {
        getAdapter().animationsLocked = isEmptyStateVisible && isFastScrollAllowedFlag
        when (state) {
            is SuccessState -> {
                getAdapter().replaceItems(state.data as List<T>, null)
                isEmptyStateVisible = false
                (binding!! as FragmentPlaylistBinding).loadingView.hide()
                (binding!! as FragmentPlaylistBinding).emptyState.fadeOut()
            }
            is EmptyState3 -> {
                // isEmptyStateVisible is not reset here, so an empty result after a success still
                // leaves animations unlocked.
                getAdapter().replaceItems(ArrayList<Parcelable>(), null)
                (binding!! as FragmentPlaylistBinding).emptyState.fadeIn()
                (binding!! as FragmentPlaylistBinding).loadingView.hide()
            }
            is LoadingState2 -> {
                (binding!! as FragmentPlaylistBinding).loadingView.visibility = View.VISIBLE
            }
            is ErrorState2 -> {
                (binding!! as FragmentPlaylistBinding).loadingView.hide()
                (binding!! as FragmentPlaylistBinding).emptyState.fadeOut()
                // The adapter keeps whatever a previous result put there; only the views and a
                // toast change.
                Toast.makeText(context, state.exception.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The click is handled only when the toolbar exists and has a title; otherwise it returns
     * false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        (binding as FragmentPlaylistBinding?)?.toolbar?.apply {
            if (this.title != null) {
                // Actions use getItems(), while the selection menu passes getPlaylistItems(); save_as_file
                // writes them as one playlist named after the toolbar title.
                return (mainActivity as MainActivity).handleMenuItem(item.itemId, getItems() as List<Song>, title.toString())
            }
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as FragmentPlaylistBinding).apply {
            selectionDelegate = MenuSelectionController(
                this@BasePlaylistFragment,
                viewLifecycleOwner,
                this@BasePlaylistFragment,
                R.menu.h,
                ToolbarStubController(selectionStub, toolbar, 4),
            )
            selectionDelegate.adapter = getAdapter()
            recyclerView.adapter = getAdapter()
            // Tying the callback to viewLifecycleOwner removes it again when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
            selectionDelegate.selectionFlow.observe(viewLifecycleOwner) { isSelecting ->
                backPressCallback.isEnabled = isSelecting as Boolean
            }
            toolbar.apply {
                // Menu inflation happens on every view creation, because the binding, and with it
                // the toolbar, is new each time.
                inflateMenu(R.menu.a)
                setOnMenuItemClickListener(this@BasePlaylistFragment::onMenuItemClick)
                MathUtils2.setupToolbar(this, requireActivity(), null)
            }
            emptyState.setEmptyState(
                EmptyState(
                    R.drawable.nh,
                    R.string.q7
                )
            )
        }
    }
}
