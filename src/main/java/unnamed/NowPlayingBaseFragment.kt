/*
 * Sets up the now-playing screen that subclasses share. onViewCreated places an optional controls
 * child fragment, finds views in the content binding, wires the album-art pager with a
 * QueueAdapter, and links an optional background pager to it so each observes the other's pages.
 * It also builds a lyrics controller when the layout has the lyrics stub. Once the art pager has a
 * size, updateTransition stores its on-screen square as the start state of the main activity's
 * mini-player transition. The fragment adds itself to the player sheet and a slide listener to the
 * queue sheet in onViewCreated, removes both in onDestroyView, and observes LiveData with
 * viewLifecycleOwner.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.ViewTreeObserver
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commitNow
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.fragments.player.mainplayer.controllers.LyricViewController
import com.pelvefen.music.widget.player.PlayerArtLayout
import com.pelvefen.music.widget.viewpager2.ViewPager2
import kotlin.math.max

/**
 * VB is only reached through the unchecked cast in binding, so it must match the binding the
 * Controller actually inflates.
 */
abstract class NowPlayingBaseFragment<VB : BindingBase2>(layoutId: Int) : Controller(layoutId), SheetCallback {

    private var lyricViewController: LyricViewController? by NullableFragmentProperty(this)
    /**
     * Assigned in onViewCreated; onSlide and updateTransition read it, so they depend on that
     * having run.
     */
    var albumArtViewpager: ViewPager2 by FragmentProperty(this)
        private set
    var backgroundViewPager: ViewPager2? by NullableFragmentProperty(this)
        private set
    private var fullPlayerContainer: View by FragmentProperty(this)
    private var playerControlsContainer: View? by NullableFragmentProperty(this)
    private var dividerEnd: View? by NullableFragmentProperty(this)
    private var dividerStart: View? by NullableFragmentProperty(this)
    private var playerControlsParent: View? by NullableFragmentProperty(this)
    var pagerParent: PlayerArtLayout? by NullableFragmentProperty(this)
        private set

    /** The content layout's binding, typed as the subclass's binding. */
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = (this as Controller).binding as VB

    /**
     * Kept as a field so the same instance added to the queue sheet in onViewCreated can be
     * removed in onDestroyView.
     */
    private val slideListener = SlideListener(this)

    private val pageChangeListener = PlayerPageChangeListener(0)

    val controlsViewModel: ControlsViewModel by activityViewModels()
    /**
     * mainActivityViewModel delegates to this same Lazy, so both resolve to one activity-scoped
     * instance.
     */
    val mainViewModelLiveData: Lazy<MainActivityViewModel> = activityViewModels()
    private val mainActivityViewModel: MainActivityViewModel by mainViewModelLiveData

    /**
     * A non-null result is placed in player_controls_container; null leaves the container
     * untouched.
     */
    open fun playerControlsFragment() : Fragment? = null

    /**
     * Covers show only at an offset of exactly 1f, so 0.99 still hides them. With no adapter,
     * nothing happens.
     */
    override fun onSlide(slideOffset: Float) {
        (albumArtViewpager.adapter as QueueAdapter?)?.setCoversHidden(slideOffset != 1f)
    }

    /**
     * Called with the system-bar insets each time insets reach the root view; the default does
     * nothing.
     */
    open fun onPlaybackEvent(insets: Insets) {}

    /**
     * Needs a laid-out pager. For a 1080×1400 pager with offset 24, the difference is 320, y gains
     * 160, and size is 1080−48=1032, drawn at (pagerX+24, pagerY+184).
     */
    fun updateTransition() {
        val pager = albumArtViewpager
        val sizeDifference = Math.abs(pager.width - pager.height)
        var pagerX = AppUtils.positionX(pager)
        var pagerY = AppUtils.positionY(pager)
        // The editorial theme uses the full square; other themes inset it by R.dimen.wt on every
        // side.
        val offset = if (AppUtils.getSettings().nowPlayingTheme.isEditorial) 0 else requireContext().resources.getDimensionPixelSize(R.dimen.wt)
        // Center the square artwork inside the non-square pager.
        if (pager.height > pager.width) {
            pagerY += sizeDifference / 2f
        } else {
            pagerX += sizeDifference / 2f
        }
        val activity = mainActivity
        val x = pagerX + offset
        val y = pagerY + offset
        val size = Math.min(pager.width, pager.height) - offset * 2
        activity.miniPlayerTransition.run {
            startState.x = x
            startState.y = y
            startState.size = size
            // A current state with x or y at -1 or a negative size is not applied yet; only the
            // start state is stored.
            if (currentState.x != -1f && currentState.y != -1f && currentState.size >= 0) {
                setArtworkSize(size)
                updateMiniPlayerTransition()
            }
        }
    }

    /**
     * Removes the callbacks added in onViewCreated before the view is torn down.
     */
    override fun onDestroyView() {
        mainActivity.binding.playerSheet.behavior.callbacks.remove(this)
        mainActivity.binding.queueSheet.queueSheet.behavior.callbacks.remove(slideListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)

        playerControlsFragment()?.let { newFragment ->
            val existingMediaControls = childFragmentManager.findFragmentById(R.id.player_controls_container)
            // Replacing only on a class change keeps an existing controls fragment of the same
            // type, and its state, across view recreation.
            val shouldCommitTransaction = existingMediaControls == null || existingMediaControls::class.java != newFragment::class.java
            if (shouldCommitTransaction) {
                // commitNow runs synchronously, so the child fragment is attached before the rest
                // of setup continues.
                childFragmentManager.commitNow {
                    replace(R.id.player_controls_container, newFragment, null)
                }
            }
        }

        mainActivity.binding.queueSheet.queueSheet.behavior.addCallback(slideListener)
        pagerParent = binding!!.root.findViewById(R.id.pager_parent)


        (AppUtils.getSettings().nowPlayingLyricsRequest.value).observe(viewLifecycleOwner, ::onLyricsRequest)
        (AppUtils.getSettings().nowPlayingInfoRequest.value).observe(viewLifecycleOwner, ::onInfoRequest)

        // The !! requires every layout to contain album_art_viewpager.
        albumArtViewpager = binding!!.root.findViewById<ViewPager2>(R.id.album_art_viewpager)!!.apply {
            adapter = QueueAdapter(Glide.with(requireContext()), requireContext(), AppUtils.getSettings().nowPlayingTheme)

            offscreenPageLimit = 1

            (getChildAt(0) as RecyclerView).apply {
                itemAnimator = null
            }

            setPositionsToJump(1)
            (getChildAt(0) as RecyclerView).run {
                setHasFixedSize(true)
                overScrollMode = View.OVER_SCROLL_NEVER
            }
            registerOnPageChangeCallback(pageChangeListener)
        }

        // updateTransition needs measured sizes. If layout is already done it runs now; otherwise
        // it waits for one global layout and removes the listener so it runs once.
        albumArtViewpager.let { pager ->
            if (pager.isLaidOut && !pager.isLayoutRequested) {
                updateTransition()
            } else pager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateTransition()
                }
            })
        }

        playerControlsContainer = binding!!.root.findViewById(R.id.player_controls_container)

        // The background pager is optional; when it exists, it and the art pager are each added as
        // the other's page observer.
        backgroundViewPager = binding!!.root.findViewById<ViewPager2?>(R.id.background_view_pager)?.apply {
            (getChildAt(0) as RecyclerView).setHasFixedSize(true)
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
            adapter = QueueAdapter2(Glide.with(requireContext()), controlsViewModel, requireContext(), AppUtils.getSettings().nowPlayingTheme)
            offscreenPageLimit = 1
            addPageObserver(albumArtViewpager)
            setPositionsToJump(1)
            setPageTransformer(MixedTypeHolder(9))
        }
        backgroundViewPager?.let { albumArtViewpager.addPageObserver(it) }

        fullPlayerContainer = binding!!.root.findViewById(R.id.full_player_container)
        dividerEnd = binding!!.root.findViewById(R.id.divider_end)
        playerControlsParent = binding!!.root.findViewById(R.id.player_controls_parent)
        dividerStart = binding!!.root.findViewById(R.id.divider_start)

        // The lyrics controller is built only when the layout has the vs_lyrics stub; otherwise
        // lyricViewController stays null.
        binding!!.root.findViewById<ViewStub>(R.id.vs_lyrics)?.let { viewstub ->
            val lyricsHolder = RetrofitBuilder(viewstub).also { it.pending = binding!! }
            lyricViewController = LyricViewControllerImpl(
                albumArtViewpager,
                playerControlsContainer,
                musicServiceViewModel,
                viewLifecycleOwner,
                controlsViewModel,
                {
                    mainActivity.peekInfoToolbar()
                },
                lyricsHolder,
                mainActivity.isPlaying,
                AppUtils.getSettings().nowPlayingTheme
            )
        }

        // Top padding is the larger of the status-bar and cutout tops, e.g. 63 and 80 give 80. The
        // insets are returned, not consumed.
        view.setOnApplyWindowInsetsListener { v, insets ->
            val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, v)
            val barsInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val cutoutInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout()).top
            v.updatePadding(top = max(barsInsets, cutoutInsets))
            onPlaybackEvent(insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()))
            insets
        }
        musicServiceViewModel.playbackState.observe(viewLifecycleOwner, ::onPlaybackState)
        // The art pagers hold the queue (PlayerCallback kind 3) and turn to the playing song (kind 2).
        musicServiceViewModel.queue.observe(viewLifecycleOwner, ObserverWrapper2(PlayerCallback(this, 3), 18))
        musicServiceViewModel.progress.observe(viewLifecycleOwner, ObserverWrapper2(PlayerCallback(this, 2), 18))
        musicServiceViewModel.buffering.observe(viewLifecycleOwner, ::onBuffering)
        // Added last and removed in onDestroyView.
        mainActivity.binding.playerSheet.behavior.addCallback(this)
    }

    /**
     * The value is cast to String?, so any other non-null type throws ClassCastException.
     */
    private fun onLyricsRequest(it: Any?) = controlsViewModel.setLyricsRequest(it as String?, false)

    private fun onInfoRequest(it: Any?) = controlsViewModel.setInfoRequest(it as String?)

    // onPlaybackEvent takes the window insets (see PlayerFragment), so the state is not passed on.
    private fun onPlaybackState(it: Any?) = Unit

    /**
     * The buffering value is ignored.
     */
    private fun onBuffering(it: Any?) = Unit
}
