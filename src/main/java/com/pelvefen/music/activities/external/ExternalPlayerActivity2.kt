package com.pelvefen.music.activities.external

import android.animation.ValueAnimator
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pelvefen.music.R
import com.pelvefen.music.models.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AudioFocusListener
import unnamed.DelegatingRunnable
import unnamed.DensityUtils
import unnamed.DragOrigin
import unnamed.ExternalPlayer
import unnamed.ExternalPlayerBinding
import unnamed.ExternalPlayerViewModel
import unnamed.Flag
import unnamed.PlayerClickListener
import unnamed.PlayerDragListener
import unnamed.PlayerStartCoroutine
import unnamed.PlayerStateCallback2
import unnamed.ResultCallback6
import unnamed.SongUtils
import unnamed.ValueBox

/**
 * The player for an audio file opened from another app: a sheet over the caller showing the
 * file's art, tags, format, sample rate and size, with play/pause and seeking. Dragging the sheet
 * down dismisses it; "Open in app" hands the song and position to MainActivity.
 */
class ExternalPlayerActivity2 : AppCompatActivity() {

    lateinit var binding: ExternalPlayerBinding
    lateinit var audioManager: AudioManager
    @JvmField val audioFocusListener = AudioFocusListener(2, this)
    val handler = Handler(Looper.getMainLooper())
    // ApplicationViewModel is no AndroidViewModel, so the default factory can't hand it the application.
    private val viewModel: ExternalPlayerViewModel by viewModels { viewModelFactory { initializer { ExternalPlayerViewModel(application) } } }

    @JvmField var player: ExternalPlayer? = null
    var currentSong: Song? = null
    @JvmField var pausedByFocusLoss = false
    var isUserSeeking = false
    var isExpanded = false
    var playing = false
    var panelAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        if (uri == null) {
            finish()
            return
        }
        binding = ExternalPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.6f)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        binding.playButton.setOnClickListener(PlayerClickListener(this, 0))
        binding.rewindButton.setOnClickListener(PlayerClickListener(this, 1))
        binding.forwardButton.setOnClickListener(PlayerClickListener(this, 2))
        binding.repeatButton.setOnClickListener(PlayerClickListener(this, 3))
        binding.openInAppButton.setOnClickListener(PlayerClickListener(this, 4))
        binding.closeButton.setOnClickListener(PlayerClickListener(this, 5))
        binding.card.setOnTouchListener(
            PlayerDragListener(DragOrigin(), Flag(), ValueBox(), ViewConfiguration.get(this).scaledTouchSlop, binding.card, this))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) PlayerStateCallback2(this@ExternalPlayerActivity2, 0).invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                PlayerStateCallback2(this@ExternalPlayerActivity2, 1).invoke(seekBar.progress)
            }
        })

        viewModel.state.observe(this, ResultCallback6 { PlayerStateCallback2(this, 2).invoke(it) })
        viewModel.load(uri)
        @Suppress("UNCHECKED_CAST")
        val start = PlayerStartCoroutine(this, uri, Runnable { refreshControls() }, 0, true, null)
            as suspend CoroutineScope.() -> Unit
        lifecycleScope.launch(block = start)
    }

    /** Called once the player is made: shows the file's length and starts following its position. */
    fun onPlayerCreated() {
        refreshControls()
    }

    /** Shows play or pause and follows the position every 100 ms while playing. */
    fun refreshPlaybackState() {
        playing = player?.isPlaying ?: false
        binding.playButton.setText(if (playing) R.string.external_pause else R.string.external_play)
        handler.removeCallbacksAndMessages(null)
        if (playing) {
            handler.postDelayed(DelegatingRunnable(29, this), 100L)
        }
    }

    /** Shows the player's position now, after a seek or a state change. */
    fun refreshControls() {
        updateArtwork()
        refreshPlaybackState()
    }

    /** One tick of the position loop: the seek bar follows the player unless the user drags it. */
    fun updateArtwork() {
        val player = player ?: return
        if (!isUserSeeking) {
            updateProgress(player.position(), player.duration())
        }
    }

    fun updateProgress(position: Int, duration: Int) {
        binding.seekBar.max = duration
        binding.seekBar.progress = position
        binding.elapsedText.text = SongUtils.formatDuration(position.toLong())
        binding.durationText.text = SongUtils.formatDuration(duration.toLong())
    }

    /** Without artwork the view shows the placeholder note, inset so the icon is sizeDp wide at most. */
    fun setIconSize(view: ImageView, sizeDp: Int) {
        view.setImageResource(R.drawable.uz)
        view.scaleType = ImageView.ScaleType.FIT_CENTER
        val inset = DensityUtils.dpToPxInt(sizeDp / 4f, this)
        view.setPadding(inset, inset, inset, inset)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        player?.release()
        player = null
        if (this::audioManager.isInitialized) {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(audioFocusListener)
        }
        super.onDestroy()
    }

    companion object {
        /** Read by callers that only make sure this class is loaded. */
        @JvmField
        var classInitMarker = 0
    }
}
