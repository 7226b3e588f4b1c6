/*
 * Lets a child of MainFragment borrow the parent's empty-state and loading views. On view creation
 * it takes the empty-state view from the parent's binding, hides it and fills it from
 * emptyState(). setLoading shows the parent's loading view only after a 250 ms delay but hides it
 * at once. Both paths throw unless this fragment sits inside a MainFragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pelvefen.music.R
import com.pelvefen.music.fragments.main.main.MainFragment
import com.pelvefen.music.widget.EmptyStateView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [Controller] subclass that can show an empty state, using the empty state view of its parent
 * fragment, [MainFragment].
 */
abstract class EmptyStateFragment : Controller(R.layout.bx) {

    private val emptyStateViewHolder = CastApi(this)
    val emptyStateView: EmptyStateView get() = emptyStateViewHolder.get()

    abstract fun emptyState(): EmptyState

    fun setLoading(loading: Boolean) {
        val mainFragment = parentFragment!! as MainFragment
        // Cancelling the earlier job first stops a pending delayed show from turning the view back
        // on after loading ends.
        mainFragment.loadJob?.cancel()
        if (loading) {
            mainFragment.loadJob = mainFragment.viewLifecycleOwner.lifecycleScope
                .launch { delay(250).run { mainFragment.loadingView?.isVisible = true } }
        } else {
            mainFragment.loadingView?.visibility = View.GONE
        }
    }

    /** Shows or hides the parent's empty state view. */
    fun onEmptyStateVisible(visible: Any?) {
        // Only a Boolean true shows the view; null or any other value hides it.
        emptyStateView.isVisible = visible == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get binding from parent fragment.
        val parentFragment = this.parentFragment!! as MainFragment
        val parentBinding = parentFragment.binding!! as MainFragmentBinding

        emptyStateViewHolder.view = parentBinding.emptyState
        emptyStateView.visibility = View.GONE
        emptyStateView.setEmptyState(emptyState())
    }
}
