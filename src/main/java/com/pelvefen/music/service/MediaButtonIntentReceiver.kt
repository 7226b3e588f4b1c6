package com.pelvefen.music.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.view.KeyEvent
import unnamed.MediaButtonHandler

/**
 * Turns media button presses into MusicService start actions. A headset hook counts its clicks:
 * one toggles play and pause, two skip, three rewind; [handler] sends the command once the clicks
 * stop, holding [wakeLock] until then.
 */
class MediaButtonIntentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (handleIntent(context, intent) && isOrderedBroadcast) abortBroadcast()
    }

    companion object {
        /**
         * Runs the media button event that [intent] carries: play, pause, next and previous keys
         * start the service with their action, a headset hook counts its clicks. True when the
         * event was one of these keys.
         */
        @JvmStatic
        fun handleIntent(context: Context, intent: Intent): Boolean {
            if (Intent.ACTION_MEDIA_BUTTON != intent.action) return false
            @Suppress("DEPRECATION")
            val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return false
            if (event.action != KeyEvent.ACTION_DOWN) return false
            val command = when (event.keyCode) {
                KeyEvent.KEYCODE_MEDIA_STOP, KeyEvent.KEYCODE_MEDIA_PAUSE -> MusicService.ACTION_PAUSE
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> ACTION_TOGGLE_PAUSE
                KeyEvent.KEYCODE_MEDIA_PLAY -> MusicService.ACTION_PLAY
                KeyEvent.KEYCODE_MEDIA_NEXT -> ACTION_SKIP
                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> ACTION_REWIND
                KeyEvent.KEYCODE_HEADSETHOOK -> {
                    countClick(context)
                    null
                }
                else -> return false
            }
            if (command != null) {
                val serviceIntent = Intent(context, MusicService::class.java).setAction(command)
                try {
                    context.startService(serviceIntent)
                } catch (unused: IllegalStateException) {
                    context.startForegroundService(serviceIntent)
                }
            }
            return true
        }

        /** Each click within [DOUBLE_CLICK_MS] of the last one raises the count, up to three. */
        private fun countClick(context: Context) {
            val now = System.currentTimeMillis()
            clickCount = if (now - lastClickTime < DOUBLE_CLICK_MS) (clickCount % 3) + 1 else 1
            lastClickTime = now
            handler.removeMessages(MSG_HEADSET_CLICKS)
            acquireWakeLock(context)
            handler.sendMessageDelayed(
                handler.obtainMessage(MSG_HEADSET_CLICKS, clickCount, 0, context.applicationContext),
                if (clickCount < 3) DOUBLE_CLICK_MS else 0L,
            )
        }

        private fun acquireWakeLock(context: Context) {
            if (wakeLock == null) {
                val powerManager = context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "music:headset_button").apply {
                    setReferenceCounted(false)
                }
            }
            wakeLock?.acquire(10_000L)
        }

        const val ACTION_TOGGLE_PAUSE = "com.example.music.togglepause"
        const val ACTION_SKIP = "com.example.music.skip"
        const val ACTION_REWIND = "com.example.music.rewind"
        private const val MSG_HEADSET_CLICKS = 2
        private const val DOUBLE_CLICK_MS = 400L

        private var clickCount = 0
        private var lastClickTime = 0L

        @JvmField
        val handler = MediaButtonHandler()

        @JvmField
        var wakeLock: PowerManager.WakeLock? = null
    }
}
