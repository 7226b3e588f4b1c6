package com.pelvefen.music.fragments.main.main

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Space
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.material.appbar.AppBarLayout
import com.pelvefen.music.R
import com.pelvefen.music.fabmenu.SpeedDialView
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.widget.CustomViewStub
import com.pelvefen.music.widget.EmptyStateView
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar
import kotlinx.coroutines.Job
import unnamed.AppSettings
import unnamed.BindingBase2
import com.pelvefen.music.widget.OtoBottomNavigationView
import com.pelvefen.music.activities.main.MainActivityViewModel
import androidx.fragment.app.activityViewModels
import unnamed.DropDownHandler
import unnamed.EventCallbacks
import unnamed.ExpandableSearchBinding
import unnamed.MainClickListener
import unnamed.MainFragmentBinding
import unnamed.MainFragmentBindingImpl
import unnamed.MainFragmentCallback
import unnamed.RequestLock
import unnamed.RetrofitBuilder
import unnamed.SearchBackCallback
import unnamed.SearchBarTransition
import unnamed.SearchState2
import unnamed.SearchViewState
import unnamed.WrappedObjectError
import com.pelvefen.music.fragments.search.SearchFragment

/**
 * The library screen: the search bar over one child fragment per home section (the tabs), the
 * bottom navigation that switches them, and the search view that opens over them.
 */
class MainFragment : Fragment(R.layout.main_fragment) {

    @JvmField var binding: BindingBase2? = null
    @JvmField var searchBinding: ExpandableSearchBinding? = null
    @JvmField var dropDownHandler: DropDownHandler? = null
    @JvmField var searchBarTransition: SearchBarTransition? = null
    @JvmField var loadJob: Job? = null
    @JvmField var loadingView: View? = null

    /** Back closes the search view or the selection bar; with neither shown it is left to the activity. */
    private val searchBackCallback = SearchBackCallback(this)

    /** Follows the cast sessions: the route item is checked while one is active. */
    @JvmField val menuListener: EventCallbacks = object : EventCallbacks {
        override fun onItemChanged(state: SearchState2, index: Int) = refreshDropDown()
        override fun onItemCleared(state: SearchState2) = refreshDropDown()
        override fun onItemEnabled(state: SearchState2, enabled: Boolean) = refreshDropDown()
        override fun onItemInserted(state: SearchState2, index: Int) = refreshDropDown()
        override fun onItemLabeled(state: SearchState2, label: String) = refreshDropDown()
        override fun onItemMoved(state: SearchState2, index: Int) = refreshDropDown()
        override fun onItemRemoved(state: SearchState2, index: Int) = refreshDropDown()
        override fun onItemRenamed(state: SearchState2, newName: String) = refreshDropDown()
        override fun onItemSelected(state: SearchState2) = refreshDropDown()
    }

    val viewModel: MainViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /** The same model under the names the tabs use for it. */
    val mainViewModel: MainViewModel get() = viewModel

    fun sharedViewModel(): MainViewModel = viewModel

    /** The contextual bar of the tabs' selections, shown over the search bar. */
    val searchBar: SearchBarTransition? get() = searchBarTransition

    fun getMainActivity(): MainActivity = requireActivity() as MainActivity

    fun getBottomNav(): OtoBottomNavigationView = getMainActivity().findViewById<OtoBottomNavigationView>(R.id.bottom_navigation)!!

    /** The search view's state; a view that closed itself (its content gone) counts as hidden. */
    fun getSearchState(): SearchViewState {
        val searchView = searchBinding?.expandableSearch
        if (viewModel.searchState == SearchViewState.SHOWN && searchView != null &&
            searchView.getRootView_2().visibility == View.GONE
        ) {
            viewModel.searchState = SearchViewState.HIDDEN
            refreshBarState()
        }
        return viewModel.searchState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchBarView = view.findViewById<ExpandableSearchBar>(R.id.toolbar)!!
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar_layout)
        val bottomNavHost = view.findViewById<FragmentContainerView>(R.id.bottom_nav_host)
        val progressStub = view.findViewById<CustomViewStub>(R.id.progress_stub)
        val mainBinding = MainFragmentBindingImpl(
            null, view, appBarLayout, bottomNavHost, view as CoordinatorLayout,
            view.findViewById<Space>(R.id.space), view.findViewById<EmptyStateView>(R.id.empty_state),
            view.findViewById<TextView>(R.id.product_text),
            RetrofitBuilder(view.findViewById<ViewStub>(R.id.vs_scan_state)), view.findViewById(R.id.overlay),
            searchBarView, progressStub,
            RetrofitBuilder(view.findViewById<ViewStub>(R.id.vs_search_view)),
            RetrofitBuilder(view.findViewById<ViewStub>(R.id.vs_speedDial)),
            RetrofitBuilder(),
        )
        binding = mainBinding
        loadingView = progressStub
        searchBackCallback.isEnabled = false
        searchBarTransition = SearchBarTransition(this, searchBarView, progressStub, appBarLayout, bottomNavHost)
        searchBarView.setOnClickListener(MainClickListener(this, 0))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, searchBackCallback)
        // The cast route item, then the tabs from the home sections setting, in its order.
        MainFragmentCallback(this, 1).invoke(true)
        val sections = AppSettings.getInstance(requireContext()).homeCategoryPreference
        @Suppress("UNCHECKED_CAST")
        (sections.stateHolder.value as WrappedObjectError<Any?>).observe(viewLifecycleOwner) {
            MainFragmentCallback(this, 2).invoke(it)
        }
        mainActivityViewModel.searchRequests.observe(viewLifecycleOwner) { if (it is Boolean) MainFragmentCallback(this, 0).invoke(it) }
        // While the playlists tab shows (its isRunning), its speed dial stands in the play button's place: an action
        // picked goes to state, which the tab carries out (SwitchLambda3 kind 18: create, import, device playlists).
        mainActivityViewModel.isRunning.observe(viewLifecycleOwner) {
            val shown = it == true
            val stub = mainBinding.speedDial
            if (shown && !stub.hasInflated()) {
                val dial = (stub.primary as ViewStub).inflate() as SpeedDialView
                dial.items.forEach { item ->
                    item.setOnActionSelectedListener { viewModel.state.setValue(RequestLock(it)); dial.setExpanded(false, true); true }
                }
            }
            (stub.queue as View?)?.apply {
                visibility = if (shown) View.VISIBLE else View.GONE
                translationY = -getBottomNav().height.toFloat() // above the bottom navigation, which lies over this screen
            }
            getMainActivity().setShuffle(!shown, false)
        }
        // A search fragment restored with this screen needs its container back before its view is created.
        if (childFragmentManager.findFragmentByTag(SEARCH_TAG) != null) setSearchVisible(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        searchBarTransition = null
        searchBinding = null
        binding = null
        loadingView = null
    }

    /** A search request from elsewhere: true opens the search view, false closes it. */
    fun updateSearchState(show: Boolean) {
        setSearchVisible(show)
    }

    fun setSearchVisible(visible: Boolean) {
        val mainBinding = binding as MainFragmentBinding? ?: return
        if (visible) {
            val stub = mainBinding.searchState
            if (searchBinding == null) {
                // The stub's listener binds the inflated search view (its mapper entry).
                (stub.primary as ViewStub).inflate()
                searchBinding = stub.secondary as ExpandableSearchBinding
            }
            val searchView = searchBinding!!.expandableSearch
            // The results go below the search field, in the view's content area.
            val content = searchView.getContentContainer()
            if (content.id == View.NO_ID) {
                content.id = viewModel.savedState.get<Int>(SEARCH_CONTAINER_KEY)
                    ?: View.generateViewId().also { viewModel.savedState[SEARCH_CONTAINER_KEY] = it }
            }
            if (childFragmentManager.findFragmentByTag(SEARCH_TAG) == null) {
                childFragmentManager.beginTransaction()
                    .add(content.id, SearchFragment(), SEARCH_TAG)
                    .commit()
            }
            searchView.visibility = View.VISIBLE
            searchView.getRootView_2().visibility = View.VISIBLE
            searchView.setTransitionState(SearchViewState.SHOWN)
            searchView.requestFocusAndShowKeyboard()
            viewModel.searchState = SearchViewState.SHOWN
        } else {
            searchBinding?.expandableSearch?.let {
                it.clearFocusAndHideKeyboard()
                it.setTransitionState(SearchViewState.HIDDEN)
                it.visibility = View.GONE
            }
            childFragmentManager.findFragmentByTag(SEARCH_TAG)?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }
            viewModel.searchState = SearchViewState.HIDDEN
        }
        refreshBarState()
    }

    /**
     * Marks the route item checked while a cast session is connected. The item itself stays enabled
     * (as the menu inflates it): before a session it opens the device picker that starts one.
     */
    fun setDropDownEnabled(enabled: Boolean) {
        (binding as MainFragmentBinding?)?.searchBar?.menu?.findItem(R.id.media_route_menu_item)?.apply {
            isCheckable = true
            isChecked = enabled
        }
    }

    private fun refreshDropDown() {
        setDropDownEnabled(dropDownHandler?.getState()?.isActive() == true)
    }

    /** Back is taken by this screen only while the search view or the selection bar is shown. */
    fun refreshBarState() {
        searchBackCallback.isEnabled =
            viewModel.searchState == SearchViewState.SHOWN || searchBarTransition?.active == true
    }

    /** Moves the bar by the player sheet's offset, so it stays above the sheet. */
    fun applyToolbarOffset(offset: Float) {
        (binding as MainFragmentBinding?)?.appBarLayout?.translationY = -offset.coerceAtLeast(0f)
    }

    /** Scrolling a tab down hides the product title; scrolling up shows it again. */
    fun updateTitle(visible: Boolean) {
        (binding as MainFragmentBinding?)?.productText?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The library screen's state that outlives its view: the selected tab and the search view's state. */
    class MainViewModel(@JvmField val savedState: SavedStateHandle) : ViewModel() {
        @JvmField var searchState: SearchViewState = SearchViewState.HIDDEN
        @JvmField val selectionData = WrappedObjectError<Boolean>()
        @JvmField val refreshEvents = WrappedObjectError<Any?>()
        @JvmField val state = WrappedObjectError<Any?>()
        @JvmField val repository = WrappedObjectError<Any?>()
    }

    companion object {
        const val SEARCH_TAG = "search"
        private const val SEARCH_CONTAINER_KEY = "search_container_id"
    }
}
