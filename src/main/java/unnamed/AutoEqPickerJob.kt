/*
 * Runs one of eight collectors chosen by index, each moving values from a view model or repository
 * flow into the adapter, keyboard, apply button or dialog; all shared state lives in the fragment.
 */
package unnamed

import com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel
import androidx.core.view.isVisible
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * One of the AutoEq picker's eight collectors, run while its view is started; [index] picks it,
 * in the order AutoEqPickerFragment.onViewCreated launches the same collectors.
 */
class AutoEqPickerJob(
    private val fragment: AutoEqPickerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        // Every index above 6 runs the profile-state branch, since it is the else case.
        when (index) {
            0 -> viewModel.state.collect { fragment.pickerAdapter.rebuild(it) }
            1 -> viewModel.repository.collect { fragment.pickerAdapter.updateState(it) }
            2 -> viewModel.backfillNeeded.collect { fragment.autoEqRepository.loadIndex() }
            3 -> viewModel.forceRescan.collect {
                // With no view the post is skipped; otherwise the clear and rescan flag run later
                // on the view's thread.
                fragment.view?.post {
                    fragment.pickerAdapter.clearAll()
                    fragment.pickerAdapter.setForceRescan(true)
                }
            }
            4 -> viewModel.label.collect {
                fragment.hideKeyboard()
                viewModel.refreshActiveLabel()
            }
            5 -> viewModel.coroutineScope.collect { action ->
                if (action is AutoEqPickerViewModel.Action.Dismiss) fragment.dismiss()
            }
            // Visibility changes only when the label switches between null and non-null; moving
            // from one label to another emits nothing.
            6 -> viewModel.label.map { it != null }.distinctUntilChanged()
                .collect { fragment.buttonBinding.applyButton.isVisible = it }
            else -> fragment.autoEqRepository.profileState.map { it != null }.distinctUntilChanged()
                .collect { viewModel.refreshActiveLabel() }
        }
    }
}
