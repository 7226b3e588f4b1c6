package com.pelvefen.music.fragments.player.miniplayer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.models.Progress
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppPlaybackState
import unnamed.ClickDispatcher
import unnamed.Controller
import unnamed.FirstCallConsumer
import unnamed.MiniPlayerObserver
import unnamed.MiniPlayerPagerBinding
import unnamed.PlaybackQueueControls
import unnamed.PlayerStateCallback
import unnamed.QueueAdapter3

/**
 * The mini player under the library (layout mini_player_pager): a pager over the queue that
 * follows the current song, and a play/pause button. A tap on the current song opens the player.
 */
class MiniPlayerFragment : Controller(R.layout.mini_player_pager) {
    @JvmField var queueAdapter: QueueAdapter3? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as MiniPlayerPagerBinding
        queueAdapter = QueueAdapter3(Glide.with(this), ClickDispatcher(2, this))
        binding.playPauseButton.setOnClickListener { PlaybackQueueControls.service?.togglePlayPause() }

        val model = musicServiceViewModel
        val shown = MiniPlayerObserver(this, 0)
        val playing = MiniPlayerObserver(this, 1)
        val song = MiniPlayerObserver(this, 2)
        val queue = MiniPlayerObserver(this, 3)
        model.serviceState.observe(viewLifecycleOwner) { shown.invoke(it) }
        model.playbackState.observe(viewLifecycleOwner) {
            val state = it as AppPlaybackState
            queue.invoke(PlaybackQueueControls.getQueueSongs())
            playing.invoke(state.isPlaying)
            song.invoke(state.song)
        }
        // The progress bar follows the player's position (PlayerStateCallback kind 1), four times a second while shown.
        val progress = FirstCallConsumer(PlayerStateCallback(1, this))
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    App.instance.current?.let { progress.onResult(Progress(it.position(), it.duration)) }
                    delay(250L)
                }
            }
        }
    }

    override fun onDestroyView() {
        queueAdapter = null
        super.onDestroyView()
    }

    companion object {
        /** Turns the pager to the current song and shows the play state on the button. */
        @JvmStatic
        fun updateMiniPlayer(fragment: MiniPlayerFragment, isPlaying: Boolean) {
            val binding = fragment.binding as? MiniPlayerPagerBinding ?: return
            val position = PlaybackQueueControls.getCurrentPosition()
            if (position >= 0 && position != binding.pager.currentItem) {
                binding.pager.setCurrentItem(position, false)
            }
            MiniPlayerObserver(fragment, 1).invoke(isPlaying)
        }
    }
}
