/*
 * Base fragment that shares the host activity's MusicServiceViewModel. Once its view exists, it
 * reads a boolean theme attribute into themeFlag and forwards changes from repository and
 * forceRescan to HostActivity.updateFavoriteState.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.pelvefen.music.R
import com.pelvefen.music.activities.base.MusicServiceViewModel

open class MusicViewFragment @JvmOverloads constructor(contentLayoutId: Int = 0) : Fragment(contentLayoutId) {
    var themeFlag = false
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of one activity gets the same
     * instance. Reading it before the fragment is attached throws from requireActivity.
     */
    private val viewModelDelegate = createViewModelLazy(MusicServiceViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })

    val serviceViewModel: MusicServiceViewModel by viewModelDelegate


    open fun createUpdateListener(): UpdateListener? {
        return null
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to false when the attribute cannot be read, and the TypedArray is recycled in
        // every case.
        themeFlag = requireContext().theme.obtainStyledAttributes(intArrayOf(R.attr.te)).let { a -> try { a.getBoolean(0, false) } catch (_: Exception) { false } finally { a.recycle() } }

        // Bound to the view lifecycle, so updates stop when the view is destroyed. Nothing happens
        // if the host is not a HostActivity.
        serviceViewModel.repository.observe(viewLifecycleOwner) { changed ->
            (activity as? HostActivity)?.updateFavoriteState(changed)
        }

        serviceViewModel.forceRescan.observe(viewLifecycleOwner) { changed ->
            (activity as? HostActivity)?.updateFavoriteState(changed)
        }
    }
}
