@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import android.view.View
import android.view.ViewStub
import android.widget.Toast

import com.bumptech.glide.Glide
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.dialogs.bottomsheet.tageditor.MetadataSourceSheetViewModel
import com.pelvefen.music.dialogs.splitsymbols.MultipleArtistsSymbolsSheetDialog
import com.pelvefen.music.dialogs.splitsymbols.MultipleGenresSymbolsSheetDialog
import com.pelvefen.music.models.NowPlayingTheme
import com.pelvefen.music.models.Song
import com.pelvefen.music.service.MusicService
import com.pelvefen.taglib.Metadata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.ArrayList
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.PolymorphicSerializer

/**
 * One function object that branches on kind; payload and the argument are cast to a type fixed per
 * kind, so a mismatched pair throws ClassCastException.
 */
@OptIn(InternalSerializationApi::class)
class SwitchLambda3(val kind: Int, val payload: Any?) : UnaryFunction {

    /**
     * dialog is not kept; only the symbol list is stored, for branch 12.
     */
    constructor(dialog: MultipleGenresSymbolsSheetDialog, symbols: ArrayList<String>) : this(12, symbols)

    constructor(dialog: MultipleArtistsSymbolsSheetDialog, symbols: ArrayList<String>) : this(12, symbols)

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val metadata = payload as Metadata
            val key = value as String
            // A missing key, an empty array or a blank first value all yield null.
            val values = metadata.propertyMap[key] as Array<String>?
            values?.firstOrNull()?.takeIf { it.isNotBlank() }
        }
        1 -> {
            val self = payload as BaseGridFragment<*>
            val gridCount = self.gridCountManager.getGridCount(self.gridCountType)
            val decorationCount = (self.binding!! as FastScrollBinding).mRecyclerView.itemDecorationCount
            var index = 0
            while (index < decorationCount) {
                if ((self.binding!! as FastScrollBinding).mRecyclerView.getItemDecorationAt(index) !is GridSpacingItemDecoration2) {
                    index++
                    continue
                }
                (self.binding!! as FastScrollBinding).mRecyclerView.getItemDecorationAt(index) as GridSpacingItemDecoration2
                break
            }
            self.layoutManager.spanCount = gridCount
            // Re-submit the current items so the new span count takes effect
            val adapter = self.adapter
            val items = adapter.items
            // The copy is taken before clear, otherwise the list would be re-filled from itself
            // after being emptied. With 12 items the adapter sees 12 removals, then 12 insertions.
            val snapshot = ArrayList(items)
            val oldSize = items.size
            items.clear()
            adapter.notifyItemRangeRemoved(0, oldSize)
            items.addAll(snapshot)
            adapter.notifyItemRangeInserted(0, items.size)
            adapter.refresh()
            Unit
        }
        2 -> {
            val self = payload as ObserverCoroutine
            val map = value as Map<*, *>
            // The map is handled in a coroutine on self.scope, so this returns before that work
            // runs.
            self.coroutineScope.launch(block = DetailsCoroutine(2, null, self, map) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        3 -> {
            val option = payload as ChainedFlow
            val key = value as String
            option.setValue(key == (option.mapper as PreferenceBase).currentValue)
            Unit
        }
        4 -> {
            val self = payload as CutOffSongFilter
            val items = value as List<*>
            // The list is handed to the UI thread; this call does not wait for it.
            UiThread.post(SwitchRunnable(self, 16, items))
            Unit
        }
        5 -> {
            val uriToAlbum = payload as Map<*, *>
            val aggregate = value as SongPlayWindowedAggregate
            (uriToAlbum[aggregate.songPath] as Song?)?.let {
                KeyValuePair(it, aggregate.playCount)
            }
        }
        6 -> {
            val fragment = payload as BlurBackgroundFragment
            val theme = value as NowPlayingTheme
            val backgroundStub = (fragment.binding!! as PlayerBinding).backgroundStub
            val visible = theme == NowPlayingTheme.GRADIENT_BLUR
            // The stub is inflated only once the matching theme is chosen; after that it is shown
            // or hidden, since a ViewStub can be inflated only once.
            if (backgroundStub.hasInflated()) {
                (backgroundStub.queue as View).visibility = if (visible) View.VISIBLE else View.GONE
            } else if (visible) {
                (backgroundStub.primary as ViewStub?)!!.inflate()
            }
            Unit
        }
        7 -> {
            val view = payload as AlbumArtView
            val song = value as Song
            ArtistRequestHelper.loadSongImage(Glide.with(view), song, null)
                .signature(AppUtils.SHARED_LOCK)
                .override(1000, 1000)
                .into(view.coverTarget)
            Unit
        }
        8 -> {
            val fragment = payload as GradientBackgroundFragment
            val theme = value as NowPlayingTheme
            val backgroundStub = (fragment.binding!! as PlayerBinding).backgroundStub
            val visible = theme == NowPlayingTheme.GRADIENT
            if (backgroundStub.hasInflated()) {
                (backgroundStub.queue as View).visibility = if (visible) View.VISIBLE else View.GONE
            } else if (visible) {
                (backgroundStub.primary as ViewStub?)!!.inflate()
            }
            Unit
        }
        9 -> {
            val holder = payload as SessionCallbackImpl
            val songs = value as List<Song>
            val service: MusicService = holder.service
            // Playback starts from the first song of the list.
            service.play(songs, 0, true, null)
            Unit
        }
        10 -> {
            val sheet = payload as MusicFragment
            val source = value as MetadataSourceOption
            val model: MetadataSourceSheetViewModel = sheet.viewModel
            val key = source.key
            model.selectedSource.value = key
            Unit
        }
        11 -> {
            val self = payload as PlaylistContext
            val map = value as Map<*, *>
            (self.source as CoroutineScope).launch(block = WorkerContinuation(17, null, self, map) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        12 -> {
            // Counts how many symbols occur in the genre or artist and how often they occur in total
            val symbols = payload as ArrayList<String>
            val genre = value as String
            var matchedSymbols = 0
            var occurrences = 0
            for (symbol in symbols) {
                // An empty symbol must be skipped: indexOf("") matches at every position and the
                // search would never advance.
                if (symbol.isEmpty()) {
                    continue
                }
                var count = 0
                var position = genre.indexOf(symbol, ignoreCase = true)
                while (position >= 0) {
                    count++
                    position = genre.indexOf(symbol, symbol.length + position, true)
                }
                if (count > 0) {
                    matchedSymbols++
                    occurrences += count
                }
            }
            // Example: symbols ";" and "/" on "Rock; Pop/Jazz; Blues" give (2, 3): two symbols
            // matched, three hits in total.
            Pair(genre, Pair(matchedSymbols, occurrences))
        }
        13 -> {
            val result = payload as MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>
            val songs = value as List<Song>
            result.sendResult(songs.map { MediaBrowseHelper.toMediaItem("", it) })
            Unit
        }
        15 -> {
            val binding = payload as NativeMediaSource
            val nativeId = value as Long
            binding.refreshDuration(nativeId)
            Unit
        }
        16 -> {
            val adapter = payload as PlaylistDetailAdapter
            // value is the row's adapter position; row 0 is the header, so items starts at 1.
            val song = adapter.items[(value as Int) - 1] as Song
            // The song is played only while nothing is selected.
            if (adapter.selectedItems.isEmpty()) {
                (adapter.marker as MainActivity).playSong(song)
            }
            Unit
        }
        17 -> {
            val localViewModel = payload as PlaylistDetailViewModel
            // The value is only checked to be an Int; its content is not used.
            value as Int
            localViewModel.detailRepository.load(LoadRequest(localViewModel.playlistId, localViewModel.isFavorite))
            localViewModel.detailRepository.tempFirst as Action2
        }
        18 -> {
            val context = payload as PlaylistsFragment
            when ((value as FabSettings).position) {
                R.id.create_playlist -> {
                    val activity = context.requireActivity()
                    val songs = ArrayList<Song>()
                    val dialog = SongListDialog()
                    val arguments = Bundle()
                    // A new playlist starts from an empty stashed song list and no name.
                    arguments.putString("songsKey", TransientListStore.stashList(songs))
                    arguments.putString("name", null)
                    dialog.arguments = arguments
                    dialog.show(activity.supportFragmentManager, "create_playlist")
                }
                R.id.import_playlist -> {
                    Toast.makeText(context.requireContext(), "Please choose a folder containing your playlists.", Toast.LENGTH_SHORT).show()
                    // The toast is shown first so the hint is visible while the folder picker
                    // opens.
                    context.launcher.launch(null)
                }
                R.id.external_playlist -> {
                    ExternalPlaylistDialogFragment().show(context.requireActivity().supportFragmentManager, "EXTERNAL PLAYLIST")
                }
            }
            Unit
        }
        19 -> {
            val dialog = payload as ImportPlaylistDialog
            when (val result = value as Resource2) {
                is LoadingState2 -> {
                    // While loading, the content is hidden behind the progress view; success
                    // dismisses the dialog, an error keeps it open and shows the exception text.
                    dialog.binding.progress.visibility = View.VISIBLE
                    dialog.binding.content.hide()
                }
                is SuccessState -> {
                    dialog.binding.progress.visibility = View.GONE
                    dialog.binding.content.visibility = View.VISIBLE
                    Toast.makeText(dialog.context, "Playlists imported successfully", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
                is ErrorState2 -> {
                    dialog.binding.progress.visibility = View.GONE
                    dialog.binding.content.visibility = View.VISIBLE
                    Toast.makeText(dialog.context, result.exception.toString(), Toast.LENGTH_SHORT).show()
                }
            }
            Unit
        }
        20 -> {
            val self = payload as ArtistsFetchAction
            val state = value as String
            val mediator = self.tempFirst as Action2
            val source = self.repository.songList
            val action = ActionInvoker(self, 1, state)
            val channel = ListFunction(mediator, source, action, 1)
            // The mediator is returned so the caller can observe results from the registered
            // source.
            mediator.addSource(source, DispatchFunction2(channel, 26))
            mediator
        }
        21 -> {
            val self = payload as PagedFetchAction
            val request = PageRequest(value as Int)
            val mediator = self.tempFirst as Action2
            // Loading is set before the source is registered, so observers see it ahead of any
            // page data.
            mediator.setValue(LoadingState2.INSTANCE)
            val source = self.repository.pages
            val observer = ForwardingObserver(self, 11, request)
            mediator.addSource(source, DispatchFunction2(observer, 9))
            mediator
        }
        22 -> {
            val self = payload as PlaylistContext
            val query = value as String
            val mediator = self.tempFirst as Action2
            val source = (self.appContext as SongRepository).songList
            val action = ActionInvoker(self, 13, query)
            mediator.addSource(source, ActionWrapper(action, 12))
            mediator
        }
        23 -> {
            val self = payload as ArtistsFetchAction
            val query = value as String
            val mediator = self.tempFirst as Action2
            val source = self.repository.songList
            val observer = ForwardingObserver(self, 4, query)
            mediator.addSource(source, DispatchFunction2(observer, 2))
            mediator
        }
        24 -> {
            val self = payload as ArtistsFetchAction
            val query = value as String
            val mediator = self.tempFirst as Action2
            val source = self.repository.songList
            val observer = ForwardingObserver(self, 21, query)
            mediator.addSource(source, DispatchFunction2(observer, 17))
            mediator
        }
        25 -> {
            val self = payload as MoreAlbumsContext
            val albums = value as MoreAlbums
            val mediator = self.tempFirst as Action2
            mediator.postValue(LoadingState2.INSTANCE)
            val source = self.songRepository.songList
            val observer = ForwardingObserver(albums, 24, self)
            mediator.addSource(source, DispatchFunction2(observer, 27))
            mediator
        }
        26 -> {
            val self = payload as PlaylistContext
            val settings = value as PlaylistId
            val mediator = self.tempFirst as Action2
            mediator.setValue(LoadingState2.INSTANCE)
            val source = (self.appContext as SongRepository).songsByPath
            val action = ActionInvoker(self, 5, settings)
            mediator.addSource(source, ActionWrapper(action, 2))
            mediator
        }
        27 -> {
            val self = payload as PlaylistContext
            val map = value as Map<*, *>
            val mediator = self.tempFirst as Action2
            val source = self.source as ObservableValue<*>
            val action = ActionInvoker(map, 4, self)
            // Each new song map follows the playlists anew: the source added for the map before is
            // dropped first (adding it again with another observer threw as the library reloaded).
            mediator.removeSource(source)
            mediator.addSource(source, ActionWrapper(action, 22))
            Unit
        }
        28 -> {
            val self = payload as SerialDescriptor
            val index = value as Int
            "${self.getElementName(index)}: ${self.getElementDescriptor(index).serialName}"
        }
        else -> {
            // Every kind not listed above, including values past 28, lands here and builds a
            // polymorphic descriptor.
            val serializer = payload as PolymorphicSerializer<*>
            val builder = value as ClassSerialDescriptorBuilder
            // "type" is added first, so it has element index 0 and "value" index 1.
            builder.element("type", String.serializer().descriptor)
            val serialName = "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>"
            val serialKind: SerialKind = SerialKind.CONTEXTUAL
            val typeParameters = arrayOf<SerialDescriptor>()
            // Both checks always pass here: the name has a fixed non-blank prefix and the kind is
            // CONTEXTUAL.
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            require(serialKind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            // This builder is never filled, so the value descriptor has zero elements.
            builder.element(
                "value",
                buildSerialDescriptor(serialName, serialKind, *typeParameters)
            )
            // The serializer's annotations are attached to the outer descriptor only.
            builder.annotations = serializer.descriptor.annotations
            Unit
        }
    }
}
