/*
 * Turns media-button messages into MusicService command intents, then releases the shared wake
 * lock of MediaButtonIntentReceiver once no such message is still queued.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import com.pelvefen.music.service.MediaButtonIntentReceiver
import com.pelvefen.music.service.MusicService

class MediaButtonHandler : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            2 -> {
                val keycode = msg.arg1
                // Unmapped keycodes give null and start nothing.
                val command = when (keycode) {
                    1 -> "com.example.music.togglepause"
                    2 -> "com.example.music.skip"
                    3 -> "com.example.music.rewind"
                    else -> null
                }
                if (command != null) {
                    // obj must be a Context, or the cast throws.
                    val context = msg.obj as Context
                    val intent = Intent(context, MusicService::class.java)
                    intent.action = command
                    try {
                        context.startService(intent)
                    } catch (unused: IllegalStateException) {
                        // Retried as a foreground start when startService throws
                        // IllegalStateException.
                        context.startForegroundService(intent)
                    }
                }
            }
        }
        // Checked after every message, whatever its what; the lock stays held while a later what-2
        // message is still waiting.
        if (!MediaButtonIntentReceiver.handler.hasMessages(2)) {
            val wakeLock = MediaButtonIntentReceiver.wakeLock
            if (wakeLock != null) {
                wakeLock.release()
                MediaButtonIntentReceiver.wakeLock = null
            }
        }
    }
}
