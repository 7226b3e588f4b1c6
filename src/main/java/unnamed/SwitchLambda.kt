/*
 * Dispatches a one-argument callback by switchId, casting capture and the argument to the types
 * that case expects. Cases 1 and 16 return a String and a Boolean; every other case returns Unit.
 * The cases format map entries, move a list selection, re-register observers on sources, open
 * artists, genres, songs and covers, react to loading, success and error states with dialogs and
 * toasts, and hand work to the main thread or a coroutine. Any id without a case, 15 included,
 * falls to the last branch, which posts the list and playlist context to the main thread. A
 * mismatched argument type fails at its cast.
 */
package unnamed

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.dialogs.blacklist.BlacklistDialog
import com.pelvefen.music.dialogs.bottomsheet.donate.DonateDialog
import com.pelvefen.music.fragments.equalizer.EqualizerFragment
import com.pelvefen.music.lyrics.widgets.AnimatedLyricsView
import com.pelvefen.music.models.Artist
import com.pelvefen.music.models.DetailSection
import com.pelvefen.music.models.EQBandCount
import com.pelvefen.music.models.Genre
import com.pelvefen.music.models.Song
import java.util.ArrayList
import java.util.LinkedHashMap
import org.json.JSONObject
import com.mikepenz.aboutlibraries.entity.Scm
import com.mikepenz.aboutlibraries.entity.License

// One callback class serving many call sites; switchId picks the handler and capture holds its state.
class SwitchLambda(val switchId:Int, val capture:Any?) : UnaryFunction { override fun invoke(p:Any?):Any? { return when (switchId) {
    // case 1
    1 -> { val self = capture as KeyHolder; val e = p as Map.Entry<*,*>;
        // If a key or value is the captured holder itself, it prints as "(this Map)" instead of
        // calling its toString; e.g. an entry from "a" to the holder renders as a=(this Map).
        val k = if (e.key===self) "(this Map)" else e.key.toString();
        val v = if (e.value===self) "(this Map)" else e.value.toString();
        "$k=$v" }
    // case 2
    2 -> { val h = capture as CoverPickerDialog; val item = p as CoverCandidate;
        val a = h.adapter; val key = item.id; val cfg = a.differ;
        // Picking the id that is already selected does nothing. Otherwise the old and new rows are
        // looked up by id in the differ's current list, so only those two rows are notified.
        if (!((key != a.selectedId))) return Unit; val old = a.selectedId; a.selectedId = key;
        // With no previous selection, or an old id no longer listed, oi is -1 and no old row is
        // notified; e.g. ids [5,7,9] moving from 7 to 9 notifies positions 1 and 2.
        val oi = if (old == null) -1 else cfg.currentList.indexOfFirst { it.id == old };
        val ni = cfg.currentList.indexOfFirst { it.id == key };
        if (oi >= 0) a.notifyItemRangeChanged(oi,1,"selection");
        if (ni >= 0) a.notifyItemRangeChanged(ni,1,"selection");
        Unit }
    // case 3
    3 -> { val c = capture as FileCopier; val p1=p as List<*>;
        // The new observer captures this list and c, and FunctionWrapper2 wraps it before it is
        // registered below.
        val obs = ForwardingObserver(p1, 2, c); val cb = FunctionWrapper2(obs,4)
        // Each song list replaces the switch's observer, which holds the songs it filters.
        (c.tempFirst as Action2).removeSource(c.scope as ObservableValue<*>); (c.tempFirst as Action2).addSource(c.scope as ObservableValue<*>, cb); Unit }
    // case 4
    4 -> { (capture as ObservableValue<*>).setValue(p as List<*>); Unit }
    // A media browser request's result (MusicService.onLoadChildren): the built items are sent to the client.
    5 -> { (capture as androidx.media.MediaBrowserServiceCompat.Result<List<android.support.v4.media.MediaBrowserCompat.MediaItem>>).sendResult(p as List<android.support.v4.media.MediaBrowserCompat.MediaItem>); Unit }
    // case 6
    6 -> { val v = capture as AnimatedLyricsView; val b = p as Boolean; v.parent?.requestDisallowInterceptTouchEvent(b); Unit }
    // case 7
    7 -> { val a = capture as ArtistListAdapter; val p1=p as Artist; (a.contextMenuMarker as MainActivity).openArtist(p1); Unit }
    // case 8
    8 -> { val sj = capture as PlaylistContext; val p2=p as List<*>;
        // The source is removed before it is added again, so each new list replaces the callback
        // on sj.source instead of adding a second one.
        val obs = ForwardingObserver(sj, 5, p2); val cb = FunctionWrapper2(obs,7)
        (sj.tempFirst as Action2).removeSource(sj.source as ObservableValue<*>); (sj.tempFirst as Action2).addSource(sj.source as ObservableValue<*>, cb); Unit }
    // case 9
    9 -> { val f = capture as BaseBottomSheetFragment; val b = p as Boolean; f.listener.onChanged(b); Unit }
    // case 10
    10 -> { val f = capture as SelectableListFragment<*>; val p1=p as Unit; (f.binding!! as FastScrollBinding).mRecyclerView.scrollToPosition(0); Unit }
    // case 11
    11 -> { val f = capture as BasePlaylistFragment<*>; val b = p as Boolean; f.backPressCallback.onChanged(b); Unit }
    // case 12
    12 -> { val f = capture as PaletteFragment<*, *>; val p1=p as Song; f.controlsViewModel.repository = p1;
        // The palette the view model holds for the song is reused; otherwise a 192x192 cover is
        // loaded to build it.
        val cc = f.controlsViewModel.getPalette(p1.id); if (cc != null && f.controlsViewModel.hasPalette(p1)) { f.applyPalette(p1, cc, cc.jointPalette) }
        else { val req = ArtistRequestHelper.applyRequestOptions(Glide.with(f.requireContext()).`as`(PaletteResult::class.java),p1,p1.dateModified,null,ArtistRequestHelper.allowDownload).load(AlbumImage(p1)).apply(RequestOptions().override(192, 192).transform(ExternalLinkTarget())) as RequestBuilder<Any?>; req.into(CoverArtTarget(f,1,p1)) }
        Unit }
    // case 13
    13 -> { val d = capture as BlacklistDialog; val s = p as BlacklistUiState;
        // An empty row list shows the empty view and hides the list container, and vice versa; a
        // null total shows a dash in the count view.
        val em=s.rows.isEmpty(); (d.binding!! as BlacklistBinding).emptyView.visibility=if(em)View.VISIBLE else View.GONE; (d.binding!! as BlacklistBinding).listContainer.visibility=if(em)View.GONE else View.VISIBLE; d.countView?.text=s.total?.toString()?:"—";
        // The old items are copied before the list is cleared, because a diff against the live
        // list would compare the new rows with themselves. Dispatching the diff gives the adapter
        // item-level change events rather than a full reset.
        val ad=d.adapter; val old=ad.items.toList(); val diff=DiffUtil.calculateDiff(BlacklistDiffCallback(s.rows, old)); ad.items.clear(); ad.items.addAll(s.rows); diff.dispatchUpdatesTo(AdapterListUpdateCallback(ad));
        BaseBottomSheetFragment2.applyNavigationBarPadding(d); Unit }
    // case 14
    14 -> { val sj = capture as FoldersViewModel; val p1=p as ParcelableQueueEntry;
        // The entry's pending list holds the open folder's paths from the root down; the folders
        // view model publishes them as its breadcrumb, whose rows label each path.
        val paths = ArrayList<String>()
        // Each pending item is cast to String, so an entry of another type throws here.
        for (item in p1.pending) { paths.add(item as String) }
        sj.breadCrumbs.value = BreadCrumbData(paths); Unit }
    // case 16
    16 -> { val o = capture as Song; val p1 = p as Song; p1.path != o.path }
    // case 17
        17 -> { val f = capture as FragmentBase; val p1=p as Resource2
            // On success, the data's number is converted to an Int for the message card, so e.g.
            // 3L and 3.0 both give 3. Success and error both end the loading state.
            if (p1 is SuccessState) { val a=f.requireActivity() as MainActivity; val c=FragmentExtensions.homeNavigator(f); val v=MessageCard(c,(p1.data as Number).toInt()); a.presentMessage(v); f.dismissLoading(false,false) }
            else if (p1 is ErrorState2) { Toast.makeText(f.context, p1.exception.toString(), Toast.LENGTH_SHORT).show(); f.dismissLoading(false,false) }
            Unit }
    // case 18
        18 -> { val d = capture as PlaylistConfirmDialog; val p1 = p as Resource2
            // Success shows a fixed string resource as the message. The error toast shows fixed
            // text rather than the exception.
            if (p1 is SuccessState) { val a=d.activity as MainActivity; a.presentMessage(SizedItem(R.string.ro,null,0,6)); d.dismissLoading(false,false) }
            else if (p1 is ErrorState2) { android.widget.Toast.makeText(d.context, "Error while deleting playlists", android.widget.Toast.LENGTH_SHORT).show(); d.dismissLoading(false,false) }
            // States other than success or error are ignored here, unlike case 22, which also
            // handles loading.
            Unit
        }
    // case 19
    19 -> { val a = capture as ArtistDetailAdapter; val p1=a.items[p as Int] as DetailSection; val hp=a.markerHolder as MainActivity; hp.openSong((p1 as DetailSection.SongSection).song); Unit }
    // case 20
    20 -> { val d = capture as DonateDialog; val p1=p as String; (d.billingConfig.config as BillingLauncher).launch(d.requireActivity(), p1, *emptyArray()); Unit }
    // case 21
    21 -> { val f = capture as EqualizerFragment; val p1=p as EQBandCount; (f.binding!! as EqualizerBinding).chipGroup.setOnCheckedStateChangeListener(null); (f.binding!! as EqualizerBinding).chipGroup.removeAllViews(); f.bindBands(); f.bindPresets(); f.bindCount(); Unit }
    // case 22
        22 -> { val f = capture as ExternalPlaylistDialogFragment; val p1 = p as Resource2
            // While loading, the container turns INVISIBLE rather than GONE, so it keeps its space
            // while the delayed transition animates the change.
            if (p1 is LoadingState2) {
                TransitionManager.beginDelayedTransition(f.binding.root as android.view.ViewGroup)
                f.binding.container.visibility = View.INVISIBLE
                val ind: CircularProgressIndicator = f.binding.progress
                // show() waits the indicator's show delay, so repeated loading states leave one
                // delayed show.
                ind.show()
            }
            else if (p1 is SuccessState) {
                // The songs are copied into an ArrayList and stashed in TransientListStore. Only
                // the returned key goes into the Bundle, next to the playlist name, so the list
                // itself is not written into the arguments.
                val a = f.requireActivity(); val pair = p1.data as PlaylistSongsPair
                val songs=ArrayList(pair.songs); val name=pair.playlist.name
                val createDialog = SongListDialog()
                val args = Bundle()
                args.putString("songsKey", TransientListStore.stashList(songs)); args.putString("name", name)
                createDialog.arguments = args
                // The dialog is registered under the "create_playlist" tag, and the loading state
                // ends only after show() has been called.
                createDialog.show(a.supportFragmentManager, "create_playlist")
                f.dismissLoading(false, false)
            }
            else if (p1 is ErrorState2) {
                // The error toast shows the exception's toString, then the loading state ends, as
                // it does on success.
                android.widget.Toast.makeText(f.context, p1.exception.toString(), android.widget.Toast.LENGTH_SHORT).show()
                f.dismissLoading(false, false)
            }
            Unit
        }
    // case 23
    23 -> { val f = capture as PlaylistDialogAction; val p1=p as Map<*,*>; AppExecutors.INSTANCE.runOnMain(SwitchRunnable(f,11,p1)); Unit }
    // case 24
    24 -> { val d = capture as CoverContext; val p1=p as Cover;
        // The cover opens only while d.items is empty; if any items are present, this does
        // nothing.
        if (!d.items.isEmpty()) return Unit; (d.host as MainActivity).openCover(p1); Unit }
    // case 25
    25 -> { val f = capture as SearchSection; val p1=p as Resource2;
        // Each state gets a new forwarding observer that captures the state and f, added on
        // f.item. Unlike cases 3 and 8, no earlier source is removed first.
        val fwd = ForwardingObserver(p1, 19, f); f.addSource(f.item as WrappedObjectError<*>, FunctionWrapper2(fwd,13)); Unit }
    // case 26
    26 -> { val d = capture as TaskBinding; val p1=p as Map<*, *>; CoroutineUtils.launch(d.scope, null, null, WorkerContinuation(8,null,d,p1), 3); Unit }
    // case 27
    27 -> { val f = capture as CoverPaletteTextureView; val p1=p as Throwable; f.post(RenderFailureRunnable(f,16,p1)); Unit }
    // case 28
    28 -> { val a = capture as GenreAdapter; val p1=p as Genre; (a.contextMenuMarker as MainActivity).openGenre(p1); Unit }
    else -> { val sj = capture as PlaylistContext; val p1=p as List<*>; AppExecutors.INSTANCE.runOnMain(SwitchRunnable(p1,14,sj)); Unit }
} } }
