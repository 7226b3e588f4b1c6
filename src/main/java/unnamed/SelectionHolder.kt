package unnamed

import androidx.lifecycle.LifecycleOwner

/** The selected rows of a list, as its selection delegate keeps them. */
class SelectionHolder(private val controller: MenuSelectionController) {
    val observable: Observable get() = Observable()

    fun isEmpty(): Boolean = (controller.viewModel.selectedItems.value as Set<*>?).isNullOrEmpty()

    /** Tells onChange each new selection while owner is alive. */
    inner class Observable {
        fun observe(owner: LifecycleOwner, onChange: (Set<*>) -> Unit) {
            controller.viewModel.selectedItems.observe(owner, ResultCallback6 { onChange(it as Set<*>) })
        }
    }
}
