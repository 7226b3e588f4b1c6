/*
 * Base for selectable list pages that live inside MainFragment, whose view model and search bar it
 * uses. onViewCreated observes the parent's selectionData to show or hide the empty state. It also
 * builds a MenuSelectionController that uses the search bar as its toolbar and attaches the
 * subclass adapter. Selection-menu clicks send the selected items, converted to songs, to
 * MainActivity.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.fragments.main.main.MainFragment

abstract class SelectableListFragment<T : Parcelable> : EmptyStateFragment(),
    MenuSelectionListener {
    /**
     * Assigned in onViewCreated, so it cannot be used before the view exists.
     */
    var selectionDelegate: MenuSelectionController by AutoClearedValue(this)

    open val isFastScrollSupported: Boolean get() = true
    abstract val items: List<T>
    abstract val layoutRes: Int

    abstract val adapter: RecyclerView.Adapter<*>

    /** The selected rows, as selectionDelegate keeps them. */
    val selectionHolder: SelectionHolder get() = SelectionHolder(selectionDelegate)

    override fun onSelectionMenuItemClick(item: MenuItem): Boolean {
        // The selected set is copied into a list and converted with toSongList before it goes to
        // the activity.
        return (mainActivity as MainActivity).handleMenuItem(item.itemId, (selectionDelegate.viewModel.selectedItems.value as Set<*>).toList().toSongList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted by MainFragment; any other parent throws.
        val mainVM = (parentFragment!! as MainFragment).mainViewModel
        mainVM.selectionData.observe(
            viewLifecycleOwner,
            { visible ->
                onEmptyStateVisible(visible)
            }
        )
        (binding!! as FastScrollBinding).mRecyclerView.setHasFixedSize(true)
        // layoutRes goes into the same argument that BasePlaylistFragment fills with a menu
        // resource.
        selectionDelegate = MenuSelectionController(
            this,
            viewLifecycleOwner,
            this,
            layoutRes,
            (parentFragment!! as MainFragment).searchBar!!
        )
        // An adapter that is not a BaseSectionedAdapter leaves the controller's adapter null.
        selectionDelegate.adapter = adapter as? BaseSectionedAdapter
        (binding!! as FastScrollBinding).mRecyclerView.adapter = adapter
        (binding!! as FastScrollBinding).mRecyclerView.setFastScrollSupported(isFastScrollSupported)
    }
}
