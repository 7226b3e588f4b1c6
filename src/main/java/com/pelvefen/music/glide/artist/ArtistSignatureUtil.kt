package com.pelvefen.music.glide.artist

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.signature.ObjectKey

/**
 * Keeps, per artist name, the time its image last changed. Glide takes it as the request's
 * signature, so a new custom image is loaded instead of the cached one.
 */
class ArtistSignatureUtil private constructor(val context: Context) {
    private val preferences: SharedPreferences by lazy { createSignature(this) }

    fun updateArtistSignature(artistName: String) {
        preferences.edit().putLong(artistName, System.currentTimeMillis()).apply()
    }

    fun getArtistSignature(artistName: String): ObjectKey =
        ObjectKey(preferences.getLong(artistName, 0L).toString())

    companion object {
        private const val PREFS = "artist_signatures"

        @Volatile
        private var instance: ArtistSignatureUtil? = null

        fun getInstance(context: Context): ArtistSignatureUtil =
            instance ?: synchronized(this) {
                instance ?: ArtistSignatureUtil(context.applicationContext ?: context).also { instance = it }
            }

        /** The store of the signatures, read once by [ArtistSignatureUtil] on first use. */
        @JvmStatic
        fun createSignature(util: ArtistSignatureUtil): SharedPreferences = getSignature(util.context)

        @JvmStatic
        fun getSignature(context: Context): SharedPreferences = context.getSharedPreferences(PREFS, 0)
    }
}
