package com.pelvefen.music.cast

import android.content.Context
import unnamed.SessionOptions

/**
 * Gives the Cast framework the app's options: sessions with the Default Media Receiver
 * (application id CC1AD845), resuming a saved session, and no session providers of its own.
 */
class CastOptionsProvider {
    fun getCastOptions(context: Context): SessionOptions = SessionOptions(
        RECEIVER_APPLICATION_ID, emptyList(), false, null, true, null, false, 0.05,
        false, false, false, emptyList(), false, false, null, null, false, false
    )

    fun getAdditionalSessionProviders(context: Context): List<Any>? = null

    companion object {
        const val RECEIVER_APPLICATION_ID = "CC1AD845"
    }
}
