/*
 * Sets up a RecyclerView grid for fragments that list Parcelable items. The span count comes from
 * gridCountManager for the subclass's gridCountType. Changes are observed through layoutCache.
 * Spacing is split into half-width side padding plus an item decoration. The grid-count hooks
 * either restore a saved count or force a single column. gridCountManager must be assigned before
 * onCreateView runs, because it is lateinit and read there.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvefen.music.R
import com.pelvefen.music.fragments.base.WrappedGridLayoutManager
import com.pelvefen.music.preference.GridCountType

abstract class BaseGridFragment<T : Parcelable>
    : ParcelableDialogFragmentBase<T>() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: WrappedGridLayoutManager
    lateinit var gridCountManager: GridCountPreferences

    abstract val gridCountType: GridCountType

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super call comes first because it must create binding, which the code below unwraps
        // with !! and casts to FastScrollBinding.
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        requireContext()

        // The initial span count is the current count stored for this fragment's grid type.
        layoutManager = WrappedGridLayoutManager(gridCountManager.getGridCount(gridCountType)).apply {
            spanSizeLookup = GridSpanSizeLookup(this@BaseGridFragment, 0)
        }

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, not when the
        // fragment is.
        gridCountManager.layoutCache.observe(
            viewLifecycleOwner,
            FunctionObserver(2, GridLayoutUpdater(1, this))
        )

        (binding!! as FastScrollBinding).mRecyclerView.layoutManager = layoutManager
        val itemPadding = DensityUtils.dpToPxInt(16f, requireContext())
        // For example, at density 2.0 the 16dp spacing gives itemPadding 32px and 16px padding on
        // each side.
        val sidePadding = itemPadding / 2
        // Only the horizontal padding is set; the mask leaves top and bottom at their defaults
        DensityUtils.setViewPadding(
            (binding!! as FastScrollBinding).mRecyclerView,
            sidePadding, 0, sidePadding, 0, 10
        )
        val recyclerView = (binding!! as FastScrollBinding).mRecyclerView
        requireContext()
        gridCountManager.getGridCount(gridCountType)
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration2(
                itemPadding
            )
        )
        return superView
    }

    /**
     * Only when the count is 1 does this restore the value saved under the density key, falling
     * back to the resource integer.
     */
    final override fun loadSavedGridCount() {
        if (gridCountManager.getGridCount(
                gridCountType
            ) == 1
        ) {
            gridCountManager.setGridCount(
                gridCountType,
                gridCountManager.preferences.getInt(
                    gridCountManager.getDensityKey(gridCountType),
                    gridCountManager.context.resources.getInteger(R.integer.i)
                )
            )
        }
    }

    /**
     * Forces a single column; a later loadSavedGridCount call then restores the saved count.
     */
    final override fun resetGridCountIfNeeded() {
        if (gridCountManager.getGridCount(
                gridCountType
            ) != 1
        ) {
            gridCountManager.setGridCount(gridCountType, 1)
        }
    }

    final override fun openGridCountDialog() {
        val navigation = requireMainNavigation()
        navigation.navController.navigate(ActionToSelectGridCountDialog(gridCountType))
    }

    companion object {

        const val DEFAULT_SPAN = 0
    }
}
