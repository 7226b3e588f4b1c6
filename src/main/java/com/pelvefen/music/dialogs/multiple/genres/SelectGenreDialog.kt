package com.pelvefen.music.dialogs.multiple.genres

import android.os.Bundle
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import unnamed.AppSettings
import unnamed.ArtistNameSplitter
import unnamed.HiltSelectGenreDialog
import unnamed.NameListAdapter
import unnamed.NavigationLambda
import unnamed.SelectGenreDialogArgs
import unnamed.SongRepository

/**
 * Chooses one of the genres a multi-genre field names (the "genre" argument), split at the
 * genre separators the user set, and opens that genre. It has no setting to remember, so its
 * box stays hidden.
 */
class SelectGenreDialog : HiltSelectGenreDialog() {

    lateinit var musicRepository: SongRepository

    private val args by lazy { SelectGenreDialogArgs.fromBundle(NavigationLambda(17, this).invoke() as Bundle) }

    override fun setupContent() {
        binding.scaffold.setTitle(R.string.hx)
        val settings = AppSettings.getInstance(requireContext())
        @Suppress("UNCHECKED_CAST")
        val separators = settings.genreSeparators.currentValue as Array<String>
        val names = ArtistNameSplitter(separators, emptyArray()).searchNames(args.genre)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = NameListAdapter(names) { name ->
            (requireActivity() as MainActivity).navigation().navigateToGenre(name)
            dismiss()
        }
        binding.checkBox.isGone = true
    }

    override fun onCheckedChanged(checked: Boolean) {}
}
