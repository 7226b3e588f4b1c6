package com.pelvefen.music.cast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider

/**
 * Gives the Cast framework the app's options: sessions with the Default Media Receiver
 * (application id CC1AD845), and no session providers of its own.
 */
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions =
        CastOptions.Builder().setReceiverApplicationId(RECEIVER_APPLICATION_ID).build()

    override fun getAdditionalSessionProviders(context: Context): List<Any>? = null

    companion object {
        const val RECEIVER_APPLICATION_ID = "CC1AD845"
    }
}
