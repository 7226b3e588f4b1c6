/*
 * Collects the dialog's view-model events into a ChangelogDialogAction, but only while the view
 * lifecycle is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.repeatOnLifecycle
import com.pelvefen.music.dialogs.bottomsheet.changelog.ChangelogDialog

context(dialogFragment: ChangelogDialog)
private suspend fun collectChangelog(): Nothing =
    dialogFragment.viewModelLazy.value.events.collect(collector = ChangelogDialogAction(0, dialogFragment))

context(dialogFragment: ChangelogDialog)
suspend fun collectChangelogWhenStarted() {
    // Collection is cancelled when the lifecycle drops below STARTED and relaunched when it
    // returns.
    dialogFragment.viewLifecycleOwner.repeatOnLifecycle(state = LifecycleState.STARTED) {
        collectChangelog()
    }
}
