/*
 * Shows the player controls: it inflates the base layout with a theme picked by the dark-theme
 * setting, looks up its buttons, seek bar and time labels, then in onViewCreated wires them to the
 * music service view model, the parent fragment's tint view model and the app settings. Progress,
 * play/pause, media info and volume are each handed to a dedicated binder or controller. Every
 * observer is tied to viewLifecycleOwner. Shuffle and repeat clicks only send commands; their
 * buttons animate when the resulting mode values arrive. Errors from the player appear as short
 * toasts.
 */
package com.pelvefen.music.fragments.player.mainplayer.controls

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.widget.MediaSeekBar
import unnamed.AppSettings
import unnamed.ArtworkUtils
import unnamed.BaseMusicButtonController
import unnamed.BasePlayerFragment
import unnamed.VolumeBarController
import unnamed.ControlsViewModel
import unnamed.FirstCallConsumer
import unnamed.MediaInfoBinder
import unnamed.MusicPlayer
import unnamed.PlayerControlsBinding2
import unnamed.PlayerControlsVisibilityObserver
import unnamed.PlayerTintViewModel
import unnamed.ProgressBinder
import unnamed.SongInfoUpdater
import unnamed.WindowInsetsPaddingListener
import unnamed.liveOf

open class PlayerControlsFragment : BasePlayerFragment(R.layout.c6) {

    private val controlsViewModel by activityViewModels<ControlsViewModel>()
    /**
     * Scoped to the parent fragment, so the tints are the ones its other children share, not a
     * private copy. Built with the application, as the view model takes it.
     */
    private val playerViewModel by viewModels<PlayerTintViewModel>(ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory { initializer { PlayerTintViewModel(requireActivity().application) } } })
    /**
     * Activity-scoped, so the media info binder sees the same instance as the main activity.
     */
    private val mainViewModel by activityViewModels<MainActivityViewModel>()

    private lateinit var seekbar: MediaSeekBar
    private lateinit var tvElapsedTime: TextView
    private lateinit var tvRemainingTime: TextView
    private lateinit var btnPlayPause: ImageButton
    private lateinit var btnShuffle: View
    private lateinit var btnRepeat: View
    /**
     * Public so other code can reach these buttons; reading them before onCreateView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var btnPrev: View
    lateinit var btnNext: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Cloning the inflater with this wrapper applies the chosen style only to this fragment's
        // views, not to the activity's theme.
        val contextThemeWrapper = if (settings.isDarkTheme) {
            ContextThemeWrapper(activity, R.style.a8h)
        } else {
            ContextThemeWrapper(activity, R.style.a8g)
        }

        val localInflater = inflater.cloneInContext(contextThemeWrapper)

        // The base fragment must return a view here, or the non-null assertion throws; each lookup
        // below needs a matching id in that layout.
        val root = super.onCreateView(localInflater, container, savedInstanceState)!!
        btnPlayPause = root.findViewById(R.id.play_pause)
        btnShuffle = root.findViewById(R.id.shuffle)
        btnRepeat = root.findViewById(R.id.repeat)
        btnPrev = root.findViewById(R.id.player_prev_button)
        btnNext = root.findViewById(R.id.player_next_button)

        val titleView = root.findViewById<TextView>(R.id.title)
        val subtitleView = root.findViewById<TextView>(R.id.subtitle)

        seekbar = root.findViewById(R.id.progress)
        tvElapsedTime = root.findViewById(R.id.played_time)
        tvRemainingTime = root.findViewById(R.id.remaining_time)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // None of these objects is stored; only mediaInfo is kept, because SongInfoUpdater takes
        // it below.
        ProgressBinder(musicServiceViewModel, seekbar, App.instance.current, viewLifecycleOwner, tvElapsedTime, tvRemainingTime)
        BaseMusicButtonController(requireContext(), settings.isDarkTheme, musicServiceViewModel, viewLifecycleOwner, btnPlayPause)
        // The casts require the base fragment to have set binding to a PlayerControlsBinding2 by
        // now; a null or different binding throws.
        val mediaInfo = MediaInfoBinder(
            musicServiceViewModel,
            mainViewModel,
            viewLifecycleOwner,
            App.instance.current,
            (binding!! as PlayerControlsBinding2).titleView,
            (binding!! as PlayerControlsBinding2).subtitleView,
            (binding!! as PlayerControlsBinding2).albumView
        )
        VolumeBarController(requireContext(), viewLifecycleOwner, lifecycle, (binding!! as PlayerControlsBinding2).volumeControl)

        // The insets listener is installed only in landscape; in portrait, insets are left to the
        // default handling.
        if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (binding!! as PlayerControlsBinding2).insetsRoot.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener())
        }

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not collect duplicates. The previous and next clicks come here as Unit
        // (ControlClickListener2); only a colour tints.
        playerViewModel.playBgTint.observe(viewLifecycleOwner) { tint ->
            if (tint is Int) seekbar.progressTintList = ColorStateList.valueOf(tint)
        }
        // Values that are not Int, such as the Unit click events, are ignored here.
        playerViewModel.playIconTint.observe(viewLifecycleOwner) { tint ->
            if (tint is Int) btnPlayPause.imageTintList = ColorStateList.valueOf(tint)
        }
        ArtworkUtils.bindPrevNext(playerViewModel, btnPrev, btnNext)
        // A previous or next click animates its button; the extra controls row shows as the setting says.
        val prevClicked = PlayerControlsVisibilityObserver(this, 0)
        val nextClicked = PlayerControlsVisibilityObserver(this, 1)
        val extraControls = PlayerControlsVisibilityObserver(this, 2)
        // Each LiveData has two observers: the tint observers above react to Int values and these
        // react to Unit, so one emission reaches both and each ignores the other kind.
        playerViewModel.playBgTint.observe(viewLifecycleOwner) { if (it == Unit) prevClicked.invoke(it) }
        playerViewModel.playIconTint.observe(viewLifecycleOwner) { if (it == Unit) nextClicked.invoke(it) }
        // Each settings value is wrapped with liveOf, so toggling the setting while the view
        // exists updates the row.
        liveOf(AppSettings.getInstance(requireContext()).showExtraControls).observe(viewLifecycleOwner) { extraControls.invoke(it) }
        // The song-info line (SongInfoUpdater kind 1) and the volume bar show as their settings say.
        val songInfoShown = SongInfoUpdater(mediaInfo, 1)
        liveOf(AppSettings.getInstance(requireContext()).showSongInfo).observe(viewLifecycleOwner) { songInfoShown.invoke(it) }
        // Only an exact true shows the bar; false or null hides it as GONE, so it takes no space.
        liveOf(AppSettings.getInstance(requireContext()).showVolumeBar).observe(viewLifecycleOwner) {
            (binding!! as PlayerControlsBinding2).volumeControl.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // The click does not animate the button; the shuffleMode observer below does when the new
        // mode arrives.
        btnShuffle.setOnClickListener {
            musicServiceViewModel.toggleShuffleMode()
        }
        btnRepeat.setOnClickListener {
            musicServiceViewModel.cycleRepeatMode()
        }
        // The animation is skipped when FirstCallConsumer passes true as its first argument and
        // runs for false or null.
        musicServiceViewModel.shuffleMode.observe(viewLifecycleOwner, FirstCallConsumer { first, _ -> if (first != true) startAnimation(btnShuffle) })
        musicServiceViewModel.repeatMode.observe(viewLifecycleOwner, FirstCallConsumer { first, _ -> if (first != true) startAnimation(btnRepeat) })
        (App.instance.current as MusicPlayer).error.asLiveData().observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // The cast above throws ClassCastException if the current player is not a
                // MusicPlayer; a null error value shows no toast.
                Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * JvmStatic lets Java callers invoke animateClick directly on the class.
     */
    companion object {
        /** Starts a clicked button's animated icon, as startAnimation does. */
        @JvmStatic
        fun animateClick(view: View) = ((view as? ImageView)?.drawable as? Animatable)?.start()
    }

    /**
     * Does nothing when the view is not an ImageView or its drawable is not Animatable, so callers
     * need no type checks.
     */
    private fun startAnimation(view: View) {
        ((view as? ImageView)?.drawable as? Animatable)?.start()
    }
}
