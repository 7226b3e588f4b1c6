/*
 * Runs one of many small factory or side-effect jobs, chosen by an integer index, with one untyped
 * argument carrying that job's input. invoke switches on index, casts the argument to the type
 * that branch expects and returns what the branch produces. Results include adapters bound to a
 * fragment, ListDiffer or AsyncDiffer instances, shared preferences, a system service, a lazily
 * created BillingLauncher, or Unit for side-effect jobs. Branches 25 and 26 run a supplied
 * Callable or Runnable, and 28 hands the argument back unchanged.
 */
package unnamed

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.preference.PreferenceManager
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.view.ViewStub
import android.widget.TextView
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.fragments.main.main.MainFragment
import com.pelvefen.music.glide.artist.ArtistSignatureUtil
import com.pelvefen.music.loaders.MusicWorker
import com.pelvefen.music.models.tag.JAudioTag
import com.pelvefen.music.widget.NavigationBarContentFrameLayout
import com.pelvefen.music.widget.expandablesearchbar.ExpandableSearchBar
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import com.bumptech.glide.Glide

/**
 * One Task type whose behaviour is chosen by index. The argument must have the type that index
 * casts to, or a ClassCastException is thrown. Any index outside 0..28 builds a
 * WorkRequestBuilder. Kinds 9, 14 and 22 (library copies: ComponentActivity's fully-drawn report,
 * the framework SQLite open helper and Room's lazy scope core) stand in ServiceLibraryTask.
 */
class ServiceFactory2(
  val index: Int,
  val argument: Any?,
) : Task, Action {
  /**
   * Each branch's result is returned as Any?, so the caller must know which type its index yields.
   */
  override fun invoke(): Any? {
    return when (index) {
      0 -> {
        val albumsFragment = argument as AlbumsFragment
        // The fragment fills several constructor roles at once, next to its own menu controller
        // and long-click listener.
        AlbumsAdapter(
          albumsFragment.menuController, albumsFragment, albumsFragment,
          MathUtils2.createContextMenuMarker(albumsFragment),
          Glide.with(albumsFragment),
          albumsFragment.longClickListener
        )
      }
      1 -> {
        val app = argument as App
        // tryEmit does not suspend, and its success result is ignored.
        app.globalNotifier.state.tryEmit(Unit)
        // The changed files' tags and embedded lyrics are synced into the library.
        MusicWorker.enqueue(app)
        Unit
      }
      2 -> {
        val fragment = argument as ArtistsFragment
        ArtistListAdapter(
          MathUtils2.createContextMenuMarker(fragment),
          Glide.with(fragment),
          fragment.menuController,
          fragment,
          fragment.longClickListener
        )
      }
      3 -> {
        val instance = argument as ArtistSignatureUtil
        val artistSignatureUtil = instance
        ArtistSignatureUtil.createSignature(artistSignatureUtil)
      }
      4 -> {
        val instance = argument as AudioFocusController
        instance.service.getSystemService("audio") as AudioManager
      }
      5 -> {
        val instance = argument as AutoEqManager
        // The cache directory's File is returned whether or not mkdirs created it.
        File(instance.context.filesDir, "autoeq_cache").apply { mkdirs() }
      }
      6 -> {
        val sectionAdapter = argument as SectionAdapter
        ListDiffer(sectionAdapter.source, sectionAdapter, 0)
      }
      7 -> {
        // The live data's value must be non-null here, since casting null to a non-null type
        // throws.
        val nowPlayingBaseFragment = argument as NowPlayingBaseFragment<*>
        (nowPlayingBaseFragment.mainViewModelLiveData.value as MainActivityViewModel)
          .editSong(PlaybackQueueControls.currentSong, R.id.edit_lyrics)
        Unit
      }
      8 -> {
        val config = argument as BillingConfig
        val lock = BillingLauncher.lock
        val application = config.context as Application
        val productIds = config.productIds
        val subscriptionIds = config.subscriptionIds
        // Double-checked lazy creation of the shared instance
        var launcher = BillingLauncher.instance
        if (launcher == null) {
          synchronized(lock) {
            // Re-reading under the lock catches an instance another thread created after the first
            // check; once an instance exists, the ids from later configs are not used.
            launcher = BillingLauncher.instance
            if (launcher == null) {
              launcher = BillingLauncher(application, productIds, subscriptionIds)
              BillingLauncher.instance = launcher
            }
          }
        }
        launcher
      }
      10 -> {
        val instance = argument as CrashHandler
        instance.context.getSharedPreferences("crash_handler_prefs", 0)
      }
      11 -> {
        val listDiffer = argument as ListDiffer
        val config = listDiffer.config
        val generation = listDiffer.generation
        val wrapper = listDiffer.callback
        // The two-thread executor is created once under the lock and reused by every later differ.
        synchronized(AppUtils.diffExecutorLock) {
          if (AppUtils.diffExecutor == null) {
            AppUtils.diffExecutor = Executors.newFixedThreadPool(2)
          }
        }
        AsyncDiffer(
          RangeListener(generation, config),
          AsyncDifferConfig.Builder(
            wrapper
          ).setBackgroundThreadExecutor(AppUtils.diffExecutor!!).build()
        )
      }
      12 -> {
        val instance = argument as EqualizerController
        EqualizerPresets(instance.settings)
      }
      13 -> {
        val expandableSearchBar = argument as ExpandableSearchBar
        expandableSearchBar.findViewById<TextView>(R.id.open_search_bar_text_view)
      }
      15 -> {
        val fragment = argument as GenresFragment
        GenreAdapter(
          MathUtils2.createContextMenuMarker(fragment),
          Glide.with(fragment),
          fragment.menuController, fragment, fragment.longClickListener
        )
      }
      16 -> {
        val instance = argument as GridCountPreferences
        // Reads the default preferences through the stored context's application context.
        PreferenceManager.getDefaultSharedPreferences(instance.context.applicationContext)
      }
      17 -> {
        val homeAdapter = argument as HomeAdapter
        // Unlike the other differs, this one uses its own QueueDiffCallback(2) as the item callback with offset 0.
        ListDiffer(QueueDiffCallback(2), homeAdapter, 0)
      }
      18 -> {
        val instance = argument as JAudioTag
        JAudioTag.normalize(instance)
      }
      19 -> {
        val fragment = argument as MainFragment
        // Converts 100 dp to pixels; requireContext throws if the fragment is not attached.
        DensityUtils.dpToPx(100f, fragment.requireContext())
      }
      20 -> {
        val baseSectionedAdapter = argument as BaseSectionedAdapter
        ListDiffer(
          baseSectionedAdapter.getDiffCallback(),
          baseSectionedAdapter, 0
        )
      }
      21 -> {
        val frameLayout = argument as NavigationBarContentFrameLayout
        // Setting the layout as the drawable's callback routes the drawable's invalidations to
        // that layout.
        ColorDrawable(frameLayout.backgroundColor) .apply {
          setCallback(frameLayout)
        }
      }
      23 -> {
        val instance = argument as PlaybackTracker
        instance.context.getSharedPreferences("play_event_collector_state", 0)
      }
      24 -> {
        val fragment = argument as PlaylistsFragment
        PlaylistAdapter(
          Glide.with(fragment),
          fragment.menuController, fragment, MathUtils2.createContextMenuMarker(fragment),
          fragment, fragment.longClickListener, fragment
        )
      }
      25 -> {
        val callable = argument as Callable<*>
        // Returns the callable's result, and any exception it throws leaves invoke unchanged.
        callable.call()
      }
      26 -> {
        val runnable = argument as Runnable
        runnable.run()
        Unit
      }
      27 -> {
        val holder = (argument as ViewStubLoader).holder as RetrofitBuilder
        (holder.primary as ViewStub).inflate()
        holder.secondary
      }
      28 -> {
        // Identity branch: the argument itself is the result.
        argument
      }
      else -> {
        (argument as WorkRequestBuilder).build()
      }
    }
  }
}
