package com.pelvefen.music.dialogs.blacklist

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import unnamed.BlacklistBinding
import unnamed.BlacklistClickListener
import unnamed.BlacklistDialogArgs
import unnamed.HiltBlacklistDialog
import unnamed.MixedItemAdapter
import unnamed.PathSelection
import unnamed.SwitchLambda

/**
 * The excluded folders, as a bottom sheet: each with its song count (BlacklistViewModel), a button
 * that opens the folder chooser to add one (the chooser reopens the dialog with the folder's "path"),
 * one that clears the list and one that closes.
 */
class BlacklistDialog : HiltBlacklistDialog<BlacklistBinding, ViewBinding>() {
    @JvmField
    val viewModel: Lazy<BlacklistViewModel> = viewModels()

    @JvmField
    var countView: TextView? = null

    @JvmField
    val adapter = MixedItemAdapter(this)

    override fun inflateBody(inflater: LayoutInflater, container: FrameLayout): ViewBinding {
        val body = BlacklistBinding.inflate(inflater, container)
        countView = body.count
        body.recyclerView.adapter = adapter
        body.addButton.setOnClickListener(BlacklistClickListener(this, 0))
        body.clearButton.setOnClickListener(BlacklistClickListener(this, 1))
        body.closeButton.setOnClickListener(BlacklistClickListener(this, 2))
        // Opened with a "path" (the folder chooser's pick), the dialog adds that folder to the list.
        arguments?.let { args -> BlacklistDialogArgs.fromBundle(args).path?.let { viewModel.value.repository.save(PathSelection(listOf(it), false)); args.putString("path", null) } }
        val render = SwitchLambda(13, this)
        viewModel.value.uiState.observe(this) { render.invoke(it) }
        return body
    }
}
