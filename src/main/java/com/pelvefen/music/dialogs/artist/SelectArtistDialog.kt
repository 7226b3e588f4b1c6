package com.pelvefen.music.dialogs.artist

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import unnamed.AppSettings
import unnamed.ArtistNameSplitter
import unnamed.HiltSelectArtistDialog
import unnamed.NameListAdapter
import unnamed.NavigationLambda
import unnamed.SelectArtistDialogArgs
import unnamed.SongRepository

/**
 * Chooses one of the artists a multi-artist field names (the "artist" argument), split as the
 * library splits it, and opens that artist. The box makes the first name open from now on
 * without asking (artistGrouping, which navigateToArtistChecked reads).
 */
class SelectArtistDialog : HiltSelectArtistDialog() {

    lateinit var musicRepository: SongRepository

    private val args by lazy { SelectArtistDialogArgs.fromBundle(NavigationLambda(16, this).invoke() as Bundle) }

    private val settings get() = AppSettings.getInstance(requireContext())

    override fun setupContent() {
        binding.scaffold.setTitle(R.string.bh)
        val names = ArtistNameSplitter(settings.delimiters, settings.exceptions).searchNames(args.artist)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = NameListAdapter(names) { name ->
            (requireActivity() as MainActivity).navigation().navigateToArtist(name)
            dismiss()
        }
        binding.checkBox.setText(R.string.pv)
        binding.checkBox.isChecked = settings.artistGrouping.currentValue as Boolean
    }

    override fun onCheckedChanged(checked: Boolean) {
        settings.artistGrouping.writeValue(checked)
    }
}
