/*
 * Hosts the home screen: builds HomeAdapter with its callback objects, passing itself as fragment,
 * host and shortcuts fragment, and collects the view model's homeItems into it while the view is
 * at least STARTED. Header taps come back through navigate, which maps a row id to its
 * destination. Smart playlist tiles report impressions once per kind through the shared seen set,
 * and a tap marks the tile opened before showing its songs. It also listens to the parent
 * fragment's refresh events and the activity's event flow.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.fragments.base.WrappedLinearLayoutManager
import com.pelvefen.music.fragments.main.home.HomeViewModel
import com.pelvefen.music.fragments.main.main.MainFragment
import com.pelvefen.music.models.HomeItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : HiltInjectedFragment(),
    HomeHost,
    Dismissable,
    Selectable,
    Marker3 {

    /**
     * Its seen set holds both adapter surface names and smart playlist kind names, so a surface
     * and a kind with the same name are recorded only once between them.
     */
    val viewModel: HomeViewModel by viewModels()

    private val appViewModel: MainActivityViewModel by activityViewModels()

    var songRepositoryRef: SongRepository? = null

    /** The settings, injected on attach (HiltInjectedFragment). */
    lateinit var settingsStore: AppSettings

    /**
     * The adapter reads this set to decide which headers show the end drawable and take taps, and
     * navigate has a branch for each id listed here.
     */
    val expandableIds = setOf(
        HomeItems.RECENT_ALBUMS.value,
        HomeItems.RECENT_SONGS.value,
        HomeItems.ARTISTS.value,
        HomeItems.FAVORITES.value,
        HomeItems.LISTEN_STATS.value,
        HomeItems.HIDDEN_GEMS.value,
        HomeItems.ON_REPEAT_SONGS.value,
        HomeItems.TOP_SONGS.value,
        HomeItems.FORGOTTEN_SONGS.value,
        HomeItems.TOP_ALBUMS.value,
        HomeItems.TOP_ARTISTS.value
    )

    override fun emptyState(): EmptyState = EmptyState(
        R.drawable.ng,
        R.string.rd,
        null,
        12
    )

    /**
     * Created with the fragment instance, before any view exists, and handed to the adapter in
     * onViewCreated.
     */
    val actionsState = HomeViewModelAction(this, 0)
    val itemsState = HomeSongCallback(this)
    val secondaryState = HomeViewModelAction(this, 1)
    val tertiaryState = HomeViewModelAction(this, 2)
    val quaternaryState = HomeViewModelAction(this, 3)
    val quinaryState = HomeViewModelAction(this, 4)

    /**
     * Ids without a branch do nothing. ARTISTS and TOP_ARTISTS open the same destination, with a
     * null open mode and TopArtistsMode respectively.
     */
    fun navigate(id: Int) {
        when (id) {
            HomeItems.RECENT_ALBUMS.value -> {
                FragmentExtensions.navController(this).navigate(RecentAlbumsRoute)
            }

            HomeItems.RECENT_SONGS.value -> {
                NavigationController.navigateToRoute(FragmentExtensions.navController(this), RecentSongsRoute)
            }

            HomeItems.ARTISTS.value -> {
                val impl = FragmentExtensions.navController(this)
                val destination = ActionMainToRecentArtists()
                destination.setOpenMode(null)
                impl.navigate(destination, DensityUtils.defaultNavOptions())
            }

            HomeItems.FAVORITES.value -> {
                NavigationController.navigateToRoute(FragmentExtensions.navController(this), FavoritesRoute)
            }

            // The listening-stats screen is reached by action id with an empty bundle and slide
            // options instead of a route object.
            HomeItems.LISTEN_STATS.value -> {
                val controller = FragmentExtensions.navController(this)
                val options = DensityUtils.getSlideNavOptions()
                val impl = controller
                val bundle = Bundle()
                impl.navigate(R.id.action_to_listening_stats, bundle, options)
            }

            HomeItems.HIDDEN_GEMS.value -> {
                NavigationController.navigateToRoute(FragmentExtensions.navController(this), HiddenGemsRoute)
            }

            HomeItems.ON_REPEAT_SONGS.value -> {
                NavigationController.navigateToRoute(FragmentExtensions.navController(this), OnRepeatRoute)
            }

            HomeItems.TOP_SONGS.value -> {
                NavigationController.navigateToRoute(FragmentExtensions.navController(this), TopSongsRoute)
            }

            HomeItems.FORGOTTEN_SONGS.value -> {
                NavigationController.navigateToRoute(FragmentExtensions.navController(this), ForgottenSongsRoute)
            }

            HomeItems.TOP_ALBUMS.value -> {
                FragmentExtensions.navController(this).navigate(TopAlbumsRoute)
            }

            HomeItems.TOP_ARTISTS.value -> {
                val controller = FragmentExtensions.navController(this)
                val mode = TopArtistsMode
                val impl = controller
                val destination = ActionMainToRecentArtists()
                destination.setOpenMode(mode)
                impl.navigate(destination, DensityUtils.defaultNavOptions())
            }
        }
    }

    /** A smart playlist tile came into view: its impression is recorded once per kind while the model lives. */
    fun onSmartPlaylistTileShown(kind: SmartPlaylistKind) {
        if (viewModel.seen.add(kind.name)) {
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = FetchAndCacheLambda(viewModel, kind.name, System.currentTimeMillis(), kind, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /** A smart playlist tile was tapped: its last impression is marked opened, and its songs open. */
    fun onSmartPlaylistTileClicked(kind: SmartPlaylistKind) {
        // With no cached id for the kind, nothing is saved, but the songs still open.
        viewModel.cache[kind]?.let { id ->
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SaveListenedTimeLambda(viewModel, System.currentTimeMillis(), id, null) as suspend CoroutineScope.() -> Unit
            )
        }
        // The fallback derives a daily mix number from the kind's offset past DAILY_MIX_1, e.g.
        // DAILY_MIX_1 gives 1 and the kind two ordinals later gives 3.
        val mode = MathUtils2.lookupForKind(kind)
            ?: DailyMixMode(kind.ordinal - SmartPlaylistKind.DAILY_MIX_1.ordinal + 1)
        // Requires the hosting activity to be a MainActivity, or the cast throws.
        MainNavigation.openRecentSongs((requireActivity() as MainActivity).navigation(), mode)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The parent must be a MainFragment, or the cast throws. Observation is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        super.onViewCreated(view, savedInstanceState)

        (parentFragment!! as MainFragment).mainViewModel.refreshEvents
            .observe(
                viewLifecycleOwner,
                SleepTimerObserver(
                    2, HomeViewModelAction(this, 0)
                )
            )

        val adapter = HomeAdapter(
            itemsState,
            secondaryState,
            actionsState,
            tertiaryState,
            quaternaryState,
            quinaryState,
            this,
            FragmentExtensions.homeNavigator(this),
            this,
            this,
            Glide.with(this)
        )

        (binding!! as FastScrollBinding).apply {
            // The adapter is set before the layout manager, and both are set before collection
            // starts, so the first emitted home items have a list to land in.
            mRecyclerView.setHasFixedSize(true)
            mRecyclerView.adapter = adapter
            requireContext()
            mRecyclerView.layoutManager = WrappedLinearLayoutManager(1)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted from a fresh
            // collect when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.homeItems.collect(HomeItemsCollector(adapter, 3, this@HomeFragment))
            }
        }

        // The activity's events are handled by a new action object with index 1, separate from the
        // secondaryState field given to the adapter.
        val events = appViewModel.eventFlow
        FragmentExtensions.observe(
            events, viewLifecycleOwner, FlowObserver(
                HomeViewModelAction(this, 1), 7
            )
        )
    }

    companion object {
        /** Read by the Java callbacks before they touch the fragment; its value is not used. */
        const val HOME_FLAG = 0
    }
}
