package com.pelvefen.music.dialogs.splitsymbols

import com.pelvefen.music.R
import com.pelvefen.music.models.Song
import unnamed.AppSettings
import unnamed.HiltMultipleArtistsDialogBase
import unnamed.InitialState
import unnamed.SettingsSource
import unnamed.SwitchLambda3

/**
 * The sheet that sets the symbols and words splitting one artist tag into several artists. The
 * preview sample is the library artist that the rules split most.
 */
class MultipleArtistsSymbolsSheetDialog : HiltMultipleArtistsDialogBase() {

    override fun title(): String = getString(R.string.split_artists_title)

    override fun defaultSample(): String = "Artist A feat. Artist B & Artist C"

    override fun allowsWords(): Boolean = true

    override fun loadInitialState(settings: SettingsSource): InitialState = InitialState(
        ((settings as AppSettings).otherWordsPref.currentValue as Array<String>).toList(),
        (settings.artistWordsPref.currentValue as Array<String>).toList()
    )

    override fun saveRules(settings: SettingsSource, symbols: List<String>, words: List<String>) {
        (settings as AppSettings).otherWordsPref.writeValue(symbols.toTypedArray())
        settings.artistWordsPref.writeValue(words.toTypedArray())
    }

    /** The artist matching the most symbols and words, then with the most hits; null when none matches. */
    override fun buildSampleText(songs: List<Song>, symbols: List<String>, words: List<String>): String? {
        val count = SwitchLambda3(this, ArrayList(symbols + words))
        return songs.map { it.artistName }.distinct()
            .map { count.invoke(it) as Pair<String, Pair<Int, Int>> }
            .filter { it.second.first > 0 }
            .maxWithOrNull(compareBy({ it.second.first }, { it.second.second }))?.first
    }

    override fun formatCount(count: Int): String = getString(R.string.split_artists_count, count)
}
