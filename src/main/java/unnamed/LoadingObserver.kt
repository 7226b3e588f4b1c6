package unnamed

import androidx.activity.OnBackPressedCallback

/** The folders tab's back press: while enabled, it opens the parent of the open folder. */
class LoadingObserver(private val fragment: SongListFragment) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        val path = fragment.sectionName ?: return
        fragment.onSectionChanged(path.substringBeforeLast('/', ""), false)
    }
}
