package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

/**
 * Plays one audio file opened from another app, on the platform player. The file is prepared
 * when the player is made; onStateChanged runs after each play, pause, completed seek and completion.
 */
class ExternalPlayer(context: Context, uri: Uri, private val onStateChanged: Runnable) {

    private val mediaPlayer = MediaPlayer().apply {
        setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        setDataSource(context, uri)
        prepare()
        setOnCompletionListener { onStateChanged.run() }
        setOnSeekCompleteListener { onStateChanged.run() }
    }

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    fun play() {
        mediaPlayer.start()
        onStateChanged.run()
    }

    fun pause() {
        mediaPlayer.pause()
        onStateChanged.run()
    }

    fun seekTo(positionMs: Int) {
        mediaPlayer.seekTo(positionMs)
    }

    fun position(): Int = mediaPlayer.currentPosition

    fun duration(): Int = mediaPlayer.duration

    fun release() {
        mediaPlayer.release()
    }
}
