package unnamed

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvefen.music.fragments.folders.FoldersOpenMode
import com.pelvefen.music.models.Song

/**
 * The folder browser's state: the open folder (null is the root), its breadcrumb, whether it is
 * the root, and its entries (sub-folders first, then songs) built from the library's song paths.
 */
class FoldersViewModel(
    label: String?,
    @JvmField val mode: FoldersOpenMode,
    application: Application,
    folderSource: Any?,
    private val songSource: SongSource,
    libraryLambda: Any?,
) : AndroidViewModel(application) {
    @JvmField val breadCrumbs = MutableLiveData<BreadCrumbData>()
    @JvmField val isHome = MutableLiveData<Boolean>()
    @JvmField val items = MutableLiveData<Resource2>()

    /** The list's saved layout state, one slot per open folder, handed back once (takeParcelable). */
    @JvmField val state = MutableLiveData<ParcelableQueueEntry>()
    @JvmField var selectedIndex = -1

    /** The folders tab's saved list positions. */
    @JvmField val registeredManager = SongListManager { currentFolder = it.ifEmpty { null }; load() }
    /** Set while a selection holds the list; cleared when the selection empties. */
    @JvmField val isLoading = MutableLiveData(false)
    /** Posted after each load, once items holds its result. */
    @JvmField val dataLoaded = MutableLiveData<Unit>()
    val loadingChanged: LiveData<Boolean> get() = isLoading

    fun isBusy(): Boolean = items.value is LoadingState2 || isLoading.value == true
    private var currentFolder: String? = label

    init {
        load()
    }

    fun getCurrentFolder(): String? = currentFolder

    private fun load() {
        items.value = LoadingState2()
        val folder = currentFolder
        try {
            val dir = (folder ?: "").trimEnd('/') + "/"
            val folders = sortedMapOf<String, ArrayList<Any?>>()
            val songs = ArrayList<BaseFileObject>()
            for (song in songSource.getSongs() as List<Song>) {
                if (!song.path.startsWith(dir)) continue
                val rest = song.path.substring(dir.length)
                val slash = rest.indexOf('/')
                if (slash < 0) {
                    songs.add(SongItem(rest, song.path, song.path, song))
                } else {
                    folders.getOrPut(rest.substring(0, slash)) { ArrayList() }.add(SongItem(rest, song.path, song.path, song))
                }
            }
            val entries = ArrayList<BaseFileObject>()
            for ((name, inside) in folders) {
                entries.add(FolderItem(name, dir + name, ArrayList<Any?>(), inside, inside.size))
            }
            entries.addAll(songs)
            val crumbs = ArrayList<String>()
            if (folder != null) {
                var path = ""
                for (part in folder.trim('/').split('/')) {
                    path += "/$part"
                    crumbs.add(path)
                }
            }
            breadCrumbs.value = BreadCrumbData(crumbs)
            isHome.value = folder == null
            state.value = ParcelableQueueEntry(ArrayList(crumbs), arrayListOf<Parcelable?>(null), 0)
            items.value = if (entries.isEmpty()) EmptyState3() else SuccessState(entries)
            dataLoaded.value = Unit
        } catch (e: RuntimeException) {
            items.value = ErrorState2(e)
        }
    }
}
