package unnamed

import com.pelvefen.music.fragments.tageditor.TagEditorFragment
import com.pelvefen.music.models.Song
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the tag editor's rescan flow for [song] (kind 5, the only kind its callers use): when
 * that song's file changed, the editor reads its tags again.
 */
class FragmentSongCollector(
    private val fragment: TagEditorFragment,
    private val kind: Int,
    private val song: Song,
) : FlowCollector<Song> {
    override suspend fun emit(value: Song) {
        if (value.path == song.path) {
            fragment.viewModel().readTags(value)
        }
    }
}
