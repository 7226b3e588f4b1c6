/*
 * Drives the now-playing sheet. It rounds the sheet's top corners and sets its top margin by
 * orientation. In portrait, onPlaybackEvent derives two TranslationStates from the insets, and
 * animateControls moves the sheet's margins and the player bar between them. The controls view
 * model's expandedState and colorState feed that motion and the sheet's tint. The service's
 * progress and orientation reach the SongBinder, FavoriteToggleHandler and DispatchCallback
 * observers. The bar's seek bar and its play, next, toggle, favourite and lyrics buttons are wired
 * here.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.pelvefen.music.R
import com.pelvefen.music.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.res.ColorStateList
import com.pelvefen.music.widget.MediaSeekBar
import androidx.core.graphics.Insets
import kotlinx.coroutines.Dispatchers

class PlayerFragment :
    NowPlayingBaseFragment<PlayerSheetBinding>(R.layout.c9) {
    companion object {
        const val DEFAULT_KIND = 0
        /** Read by DebugMenuClickListener's kind 5 (a resume). */
        const val classInitMarker = 0
    }

    /**
     * Each dimension is read once on first use and then cached. Because of requireContext, that
     * first read must happen while the fragment is attached.
     */
    private val cornerLazy = lazy { requireContext().resources.getDimension(R.dimen.amp) }
    private val paddingLazy = lazy { requireContext().resources.getDimension(R.dimen.amq) }
    private val spacingLazy = lazy { requireContext().resources.getDimension(R.dimen.aml) }
    /**
     * The running margin animation. It is cancelled before a new one starts and in onDestroyView,
     * so no update listener writes margins after the view is gone.
     */
    private var animator: ValueAnimator? = null
    /**
     * Both endpoints are set only by onPlaybackEvent in portrait. While either is null,
     * animateControls returns at once.
     */
    var translationStart: TranslationState? = null
    var translationEnd: TranslationState? = null
    /** Shows the playing song's favourite state on the bar's favourite button, while the view exists. */
    var favoriteCallback: FavoriteCallback? = null

    /**
     * In landscape only the sheet's top margin is set, to amo plus the top inset. In portrait the
     * start offset is amp minus the top inset minus amo, and the end offset is that minus aml. For
     * example, with amp 100, inset 24, amo 20 and aml 30, the start is 56 and the end is 26.
     */
    override fun onPlaybackEvent(insets: Insets) {
        if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.sheetContainer.setTopMargin(
                requireContext().resources.getDimensionPixelSize(R.dimen.amo) + insets.top
            )
            return
        }
        val translationYStart =
            requireContext().resources.getDimensionPixelSize(R.dimen.amp).toFloat() - insets.top -
                    requireContext().resources.getDimensionPixelSize(R.dimen.amo)
        translationStart = TranslationState(translationYStart, cornerLazy.value.toFloat())
        translationEnd = TranslationState(
            translationYStart - spacingLazy.value.toFloat(),
            paddingLazy.value.toFloat()
        )
        binding.playerBar?.root?.setMargins(
            bottom = requireContext().resources.getDimensionPixelSize(R.dimen.amo) + insets.top
        )
        // A null expandedState counts as collapsed. With trigger false the duration is 0, so the
        // sheet jumps straight to its position.
        animateControls(playerStateViewModel().expandedState.value == true, false)
    }


    /**
     * Runs over 300 ms when trigger is true, otherwise instantly. Expanding uses the standard
     * interpolator and collapsing the inverted one. Each frame passes the fraction to
     * animateMargins with both endpoints.
     */
    fun animateControls(expand: Boolean, trigger: Boolean) {
        if (translationStart == null || translationEnd == null) return
        if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) return
        animator?.cancel()
        binding.playerBar?.root?.animateTranslation(
            spacingLazy.value.toFloat(), expand, if (trigger) 300 else 0.toLong()
        )
        val newAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = if (trigger) 300 else 0.toLong()
            this.interpolator =
                if (expand) Interpolators.STANDARD_INTERPOLATOR else InvertedInterpolator(Interpolators.STANDARD_INTERPOLATOR)
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.sheetContainer.animateMargins(
                    translationStart!!,
                    translationEnd!!,
                    value
                )
            }
        }
        animator = newAnimator
        newAnimator.start()
    }

    /** The sheet's state (expanded, current palette) is the now-playing screen's, at activity scope. */
    private fun playerStateViewModel(): ControlsViewModel = controlsViewModel

    /** Shows the playing song's position at once, before the first ProgressBinder tick. */
    private fun bindSeekBar(seekBar: MediaSeekBar) {
        // With no current song nothing is shown. A negative duration becomes 0, and the position
        // is clamped into 0..max: a position of 5000 with a duration of 4000 shows 4000.
        val current = App.instance.current ?: return
        seekBar.max = current.duration.coerceAtLeast(0)
        seekBar.updateProgress(current.position().coerceIn(0, seekBar.max))
    }

    /** Fills the sheet with the darkest shade of the current palette (ChangelogDialogEmitter kind 13). */
    fun tint(palette: PaletteRequest) {
        // Without a 900 entry in the vibrant palette, the sheet keeps its colour. The fill is set
        // only while the background is a MaterialShapeDrawable, like the one installed in
        // onViewCreated.
        val color = palette.vibrantPalette[900] ?: return
        (binding.sheetContainer.background as? MaterialShapeDrawable)?.fillColor = ColorStateList.valueOf(color)
    }

    override fun onDestroyView() {
        animator?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rounded top corners, square bottom corners
        binding.sheetContainer.background = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setTopLeftCorner(
                    CornerFamily.ROUNDED,
                    cornerLazy.value.toFloat()
                )
                .setTopRightCorner(
                    CornerFamily.ROUNDED, cornerLazy.value.toFloat()
                )
                .build()
        )

        val chunkState = playerStateViewModel().colorState

        val lifecycleOwner = viewLifecycleOwner
        // colorState is collected for the view's lifetime by ChangelogDialogEmitter kind 13, which
        // the cast hands to launch as its coroutine block.
        lifecycleOwner.lifecycleScope.launch(block = ChangelogDialogEmitter(lifecycleOwner, chunkState, null, this, 13) as suspend CoroutineScope.() -> Unit)

        binding.playerBar?.seekBar?.apply {
            bindSeekBar(this)
            ProgressBinder(
                musicServiceViewModel,
                this,
                App.instance.current,
                viewLifecycleOwner,
                null,
                null
            )
        }

        // expandedState and progress both go to SongBinder (kinds 0 and 1), each wrapped as
        // ObserverWrapper2 kind 18 and tied to the view lifecycle.
        playerStateViewModel().expandedState.observe(viewLifecycleOwner, SongBinder(this, 0).let { ObserverWrapper2(it, 18) })
        musicServiceViewModel.progress.observe(viewLifecycleOwner, SongBinder(this, 1).let {
            ObserverWrapper2(
                it,
                18
            )
        })
        binding.playerBar?.playButton?.setImageDrawable(PlayPauseDrawable(requireContext(), false))
        // The bar's pause and next act on the service, as the mini player's and the controls' buttons do.
        binding.playerBar?.playButton?.setOnClickListener { PlaybackQueueControls.service?.togglePlayPause() }
        binding.playerBar?.nextButton?.setOnClickListener { PlaybackQueueControls.service?.playNext(true) }
        musicServiceViewModel.orientation.observe(viewLifecycleOwner, DispatchCallback(5, this).let { FirstCallConsumer(it) })

        binding.playerBar?.toggleButton?.setOnClickListener(ClickHandler4(13, this))
        // A click toggles the playing song's favourite off the main thread (as SongViewModel2 does);
        // its favourite event on the player bus makes the activity rebind the current song, and with it
        // this button (FavoriteToggleHandler 0).
        binding.playerBar?.favoriteButton?.let { button ->
            favoriteCallback = FavoriteCallback { _, favorite -> button.isActivated = favorite == true }
            button.setOnClickListener {
                // The application context and the current song are captured when the click
                // happens, so the IO coroutine toggles the song that was playing at that moment.
                val context = requireContext().applicationContext
                val song = PlaybackQueueControls.currentSong
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { SongUtils.toggleFavorite(context, song) }
            }
        }
        musicServiceViewModel.progress.observe(viewLifecycleOwner, ObserverWrapper2(FavoriteToggleHandler(this, 0), 18))
        // Landscape starts with amo as the top margin and portrait with amp. In landscape,
        // onPlaybackEvent replaces this with amo plus the top inset.
        binding.sheetContainer.setTopMargin(
            if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                requireContext().resources.getDimensionPixelSize(R.dimen.amo) else
                requireContext().resources.getDimensionPixelSize(R.dimen.amp)
        )


        // Flips the lyrics view, as the controls' lyrics toggle (ControlClickListener kind 3) does.
        binding.playerBar?.lyricsButton?.setOnClickListener { controlsViewModel.state.setValue(controlsViewModel.state.value != true) }
    }
}
