package unnamed

import com.pelvefen.music.fragments.tageditor.TagEditorFragment

// Flow-collecting suspend lambdas for TagEditorFragment.
class TagEditorFlowLambda(
    private val variant: Int,
    private val fragment: TagEditorFragment,
) {
    suspend operator fun invoke() {
        // Both branches suspend while collecting. Any variant other than 0 collects statusFlow.
        when (variant) {
            0 -> {
                // Collects the UI state.
                fragment.viewModel().uiState.collect(TagEditorCallback(fragment, 1))
            }

            else -> {
                // Collects the status flow.
                fragment.viewModel().statusFlow.collect(TagEditorCallback(fragment, 2))
            }
        }
    }
}
