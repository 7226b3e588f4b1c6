package com.pelvefen.music.dialogs.scan

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.HiltScanMediaDialog

/**
 * Opened with the folder the user picked (argument "path", MainActivityResultCallbacks kind 0):
 * scans it once and shows what the scan reports, the folder until the first report.
 */
class ScanMediaDialog : HiltScanMediaDialog() {
    private val viewModel: ScanMediaViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val path = requireArguments().getString("path")!!
        val dialog = MaterialAlertDialogBuilder(requireContext()).setMessage(path).create()
        viewModel.store.observe(this) { dialog.setMessage(it.toString()) }
        if (savedInstanceState == null) {
            viewModel.scan(path)
        }
        return dialog
    }
}
