package unnamed

import com.pelvefen.music.dialogs.bottomsheet.tageditor.MetadataSourceSheetViewModel

/**
 * Carries out the metadata match sheet's commit: [applyAndSync] merges a planned match, or, in
 * the candidate list, opens the merge view for it.
 */
class TagHelper(private val viewModel: MetadataSourceSheetViewModel) {
    fun applyAndSync(plan: MatchPlan, shouldApply: Boolean, lrcEnabled: Boolean) {
        if (shouldApply) viewModel.apply(plan) else viewModel.selectCandidate(plan)
    }
}
