package unnamed

import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog
import kotlinx.coroutines.flow.FlowCollector

/** Collects the premium state for the premium dialog: each value ([kind] 1) relabels it. */
class PremiumDialogCollector(private val dialog: PremiumDialog, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) dialog.refreshState()
    }
}
