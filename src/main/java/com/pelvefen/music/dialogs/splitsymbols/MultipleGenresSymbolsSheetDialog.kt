package com.pelvefen.music.dialogs.splitsymbols

import com.pelvefen.music.R
import com.pelvefen.music.models.Song
import unnamed.AppSettings
import unnamed.HiltMultipleGenresSymbolsSheetDialog
import unnamed.InitialState
import unnamed.SettingsSource
import unnamed.SwitchLambda3

/**
 * The sheet that sets the symbols splitting one genre tag into several genres (symbols only, no
 * words). The preview sample is the library genre that the symbols split most.
 */
class MultipleGenresSymbolsSheetDialog : HiltMultipleGenresSymbolsSheetDialog() {

    override fun title(): String = getString(R.string.split_genres_title)

    override fun defaultSample(): String = "Rock; Pop/Jazz"

    override fun allowsWords(): Boolean = false

    override fun loadInitialState(settings: SettingsSource): InitialState =
        InitialState((((settings as AppSettings).genreSeparators.currentValue) as Array<String>).toList(), emptyList())

    override fun saveRules(settings: SettingsSource, symbols: List<String>, words: List<String>) {
        (settings as AppSettings).genreSeparators.writeValue(symbols.toTypedArray())
    }

    /** The genre matching the most symbols, then with the most hits; null when none matches. */
    override fun buildSampleText(songs: List<Song>, symbols: List<String>, words: List<String>): String? {
        val count = SwitchLambda3(this, ArrayList(symbols))
        return songs.map { it.genre }.distinct()
            .map { count.invoke(it) as Pair<String, Pair<Int, Int>> }
            .filter { it.second.first > 0 }
            .maxWithOrNull(compareBy({ it.second.first }, { it.second.second }))?.first
    }

    override fun formatCount(count: Int): String = getString(R.string.split_genres_count, count)
}
