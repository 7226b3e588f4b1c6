/*
 * Lets the user pick playlists for a list of songs that another screen left in TransientListStore
 * under the "songsKey" argument. The sheet builds its body binding by hand and shows either a
 * single-song card or a fanned stack of up to three covers. It then fills a RecyclerView with
 * playlist rows, and observers on PlaylistViewModel2 and MainActivityViewModel drive it from
 * there. Selection state lives in the view model. When the sheet is dismissed, unless saved is
 * set, onDismiss takes snapshots of the songs and the selection and runs AddSongsToPlaylistJob on
 * the app's IO scope. onDestroy drops the stored list only once the sheet is really going away.
 */
package unnamed

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import com.google.android.material.imageview.ShapeableImageView
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddToPlaylistSheet : HiltFragment<AddToPlaylistBinding, DialogActionsBinding>() {
	/**
	 * Scoped to this fragment and built through a factory that passes the activity's application;
	 * refreshList, computeRow and onDismiss all read its cached playlists and selection.
	 */
	val playlistViewModel: PlaylistViewModel2 by viewModels { viewModelFactory { initializer { PlaylistViewModel2(requireActivity().application) } } }
	/**
	 * Shared with the hosting activity; its updatesLiveData is one of the three sources observed
	 * in onViewCreated.
	 */
	private val mainViewModel: MainActivityViewModel by activityViewModels()
	/**
	 * Assigned only in onViewCreated when the stored list is non-empty; onDismiss checks
	 * isInitialized first, and the observers that lead to refreshList are registered only after it
	 * is set.
	 */
	lateinit var songs: ArrayList<Song>
	lateinit var adapter: AddToPlaylistAdapter

	/**
	 * Read by refreshList for the sort order, the pill label and the arrow direction, so it must
	 * be assigned before the first refresh.
	 */
	lateinit var sortManager: SortManager

	// When set, dismissing the sheet writes nothing.
	@JvmField var saved = false

	var restored = false

	override fun getTheme(): Int {
		return R.style.nl
	}

	override fun onBindingHolderReady(bindings: HeaderViews) {
		bindings.setTitle(R.string.ae)
	}

	override fun inflateHeader(
		inflater: LayoutInflater,
	): DialogActionsBinding {
		return DialogActionsBinding.inflate(inflater)
	}

	override fun inflateBody(
		inflater: LayoutInflater,
		container: FrameLayout,
	): AddToPlaylistBinding {
		// The layout is inflated without attaching, and every required child is checked before the
		// binding is built.
		val view = inflater.inflate(R.layout.ap, container, false)

		// Reports the first view the layout lacks, named from the parent it was looked up in.
		fun missingView(parent: View, id: Int): Nothing =
			throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

		// Some lookups below keep no result; they only fail fast with the view's resource name
		// when the layout lacks that id.
		val createCollapsed = ViewBindings.findChildViewById<View>(view, R.id.create_collapsed)
			?: missingView(view, R.id.create_collapsed)
		ViewBindings.findChildViewById<ImageView>(createCollapsed, R.id.create_chevron)
			?: missingView(createCollapsed, R.id.create_chevron)
		ViewBindings.findChildViewById<FrameLayout>(createCollapsed, R.id.create_chip)
			?: missingView(createCollapsed, R.id.create_chip)
		val createSubtitle = ViewBindings.findChildViewById<TextView>(createCollapsed, R.id.create_subtitle)
			?: missingView(createCollapsed, R.id.create_subtitle)
		ViewBindings.findChildViewById<TextView>(createCollapsed, R.id.create_title)
			?: missingView(createCollapsed, R.id.create_title)
		// Holds the collapsed "create" row and its subtitle; onViewCreated reads them back as
		// source and result.
		val createBinding = BindingHolder(createCollapsed as ConstraintLayout, 18, createSubtitle)

		val nowAddingCard = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.now_adding_card)
			?: missingView(view, R.id.now_adding_card)
		val multiRoot = ViewBindings.findChildViewById<View>(view, R.id.now_adding_card_multi)
			?: missingView(view, R.id.now_adding_card_multi)
		val fanRing0 = ViewBindings.findChildViewById<MaterialCardView>(multiRoot, R.id.fan_ring_0)
			?: missingView(multiRoot, R.id.fan_ring_0)
		val fanRing1 = ViewBindings.findChildViewById<MaterialCardView>(multiRoot, R.id.fan_ring_1)
			?: missingView(multiRoot, R.id.fan_ring_1)
		val fanRing2 = ViewBindings.findChildViewById<MaterialCardView>(multiRoot, R.id.fan_ring_2)
			?: missingView(multiRoot, R.id.fan_ring_2)
		val fanStack = ViewBindings.findChildViewById<FrameLayout>(multiRoot, R.id.fan_stack)
			?: missingView(multiRoot, R.id.fan_stack)
		val fanTile0 = ViewBindings.findChildViewById<ShapeableImageView>(multiRoot, R.id.fan_tile_0)
			?: missingView(multiRoot, R.id.fan_tile_0)
		val fanTile1 = ViewBindings.findChildViewById<ShapeableImageView>(multiRoot, R.id.fan_tile_1)
			?: missingView(multiRoot, R.id.fan_tile_1)
		val fanTile2 = ViewBindings.findChildViewById<ShapeableImageView>(multiRoot, R.id.fan_tile_2)
			?: missingView(multiRoot, R.id.fan_tile_2)
		val multiEyebrow = ViewBindings.findChildViewById<TextView>(multiRoot, R.id.now_adding_multi_eyebrow)
			?: missingView(multiRoot, R.id.now_adding_multi_eyebrow)
		val multiTitle = ViewBindings.findChildViewById<TextView>(multiRoot, R.id.now_adding_multi_title)
			?: missingView(multiRoot, R.id.now_adding_multi_title)
		val nowAddingMulti = NowAddingMultiBinding(
			multiRoot as ConstraintLayout,
			fanRing0,
			fanRing1,
			fanRing2,
			fanStack,
			fanTile0,
			fanTile1,
			fanTile2,
			multiEyebrow,
			multiTitle,
		)

		val nowAddingCover = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.now_adding_cover)
			?: missingView(view, R.id.now_adding_cover)
		val nowAddingSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.now_adding_subtitle)
			?: missingView(view, R.id.now_adding_subtitle)
		val nowAddingTitle = ViewBindings.findChildViewById<TextView>(view, R.id.now_adding_title)
			?: missingView(view, R.id.now_adding_title)
		ViewBindings.findChildViewById<TextView>(view, R.id.playlist_count_chip)
			?: missingView(view, R.id.playlist_count_chip)
		ViewBindings.findChildViewById<TextView>(view, R.id.playlist_header_label)
			?: missingView(view, R.id.playlist_header_label)
		val playlistList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.playlist_list)
			?: missingView(view, R.id.playlist_list)
		ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.playlist_list_header)
			?: missingView(view, R.id.playlist_list_header)
		val sortArrow = ViewBindings.findChildViewById<FrameLayout>(view, R.id.playlist_sort_arrow)
			?: missingView(view, R.id.playlist_sort_arrow)
		val sortLabel = ViewBindings.findChildViewById<TextView>(view, R.id.playlist_sort_label)
			?: missingView(view, R.id.playlist_sort_label)
		val sortPill = ViewBindings.findChildViewById<LinearLayout>(view, R.id.playlist_sort_pill)
			?: missingView(view, R.id.playlist_sort_pill)

		// The root must be a LinearLayout; the cast throws otherwise.
		val binding =
			AddToPlaylistBinding(
				view as LinearLayout,
				createBinding,
				nowAddingCard,
				nowAddingMulti,
				nowAddingCover,
				nowAddingSubtitle,
				nowAddingTitle,
				playlistList,
				sortArrow,
				sortLabel,
				sortPill,
			)
		return binding
	}

	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?,
	) {
		// When the key is absent, the entry is missing or the list is empty, the sheet just
		// expands and returns, leaving songs unset and registering no listeners or observers.
		val listKey: String? = arguments?.getString("songsKey")
		@Suppress("UNCHECKED_CAST")
		val songsList =
			if (listKey == null) {
				null
			} else {
				TransientListStore.lists[listKey] as List<Song>?
			}

		if (songsList.isNullOrEmpty()) {
			expandSheet()
			return
		}

		songs = ArrayList(songsList)

		// The int given to PlaylistClickListener picks the handler: 0 for close, 1 for the action
		// button, 2 for the create row and 3 for the sort pill.
		buttonBinding.actionButton.setText(R.string.gc)
		buttonBinding.closeButton.setOnClickListener(PlaylistClickListener(this, 0))
		buttonBinding.actionButton.setOnClickListener(PlaylistClickListener(this, 1))

		if (songs.size == 1) {
			val heroSong = songs.first()
			binding!!.nowAddingCard.isVisible = true
			(binding!!.nowAddingCardMulti.root as ConstraintLayout).isVisible = false
			binding!!.nowAddingTitle.text = heroSong.title
			binding!!.nowAddingSubtitle.text = heroSong.displayArtistName
			// Artwork is requested at 192×192 px with the shared transform, the same request the
			// fanned tiles use.
			val artworkRequest = ArtistRequestHelper.loadSongImage(
				Glide.with(this),
				heroSong,
				null,
			)
				.transform(AppUtils.SHARED_LOCK)
				.override(192, 192)
			artworkRequest.into(binding!!.nowAddingCover)
		} else {
			binding!!.nowAddingCard.isVisible = false
			val multi = binding!!.nowAddingCardMulti
			(multi.root as ConstraintLayout).isVisible = true
			(multi.eyebrow as TextView).text = resources.getQuantityString(
				R.plurals.b,
				songs.size,
				songs.size,
			)
			(multi.title as TextView).text = getString(
				R.string.al,
				songs.first().title,
				songs.size - 1,
			)
			// Fanned stack: up to three covers, each shifted 10dp further right than the one in front.
			val context = requireContext()
			val fanCard = binding!!.nowAddingCardMulti
			val visibleTiles =
				listOf(
					fanCard.fanRing0 as MaterialCardView,
					fanCard.fanRing1 as MaterialCardView,
					fanCard.fanRing2 as MaterialCardView,
				)
			val visibleImages =
				listOf(
					fanCard.fanTile0 as ShapeableImageView,
					fanCard.fanTile1 as ShapeableImageView,
					fanCard.fanTile2 as ShapeableImageView,
				)
			// Caps the stack at three covers. With 2 songs, visibleCount is 2 and lastIndex is 1,
			// so the stack is 56dp wide, ring 0 starts at 10dp, ring 1 at 0dp, and ring 2 is
			// hidden.
			val visibleCount = minOf(songs.size, visibleImages.size)
			val fanStack: View = fanCard.fanStack as FrameLayout
			val lastIndex = visibleCount - 1
			fanStack.updateLayoutParams {
				// Each extra cover adds 10dp to a 46dp base, so three covers give 66dp.
				width = DensityUtils.dpToPxInt(lastIndex * 10f + 46f, context)
			}
			for (index in visibleImages.indices) {
				val ring: View = visibleTiles[index]
				// Rings beyond the song count are hidden rather than removed, so the three views
				// stay in place for reuse.
				if (index >= visibleCount) {
					ring.isVisible = false
				} else {
					ring.isVisible = true
					ring.updateLayoutParams<FrameLayout.LayoutParams> {
						// The margin shrinks as the index grows: with three covers, rings 0, 1 and
						// 2 start at 20dp, 10dp and 0dp.
						marginStart = DensityUtils.dpToPx((lastIndex - index) * 10f, context).roundToInt()
					}
					ArtistRequestHelper.loadSongImage(
						Glide.with(this),
						songs[index],
						null,
					).transform(AppUtils.SHARED_LOCK).override(192, 192).into(visibleImages[index])
				}
			}
		}

		// Row callbacks go through SongSelectionFunction with code 3. The observers below use
		// codes 0 to 2 of the same class.
		adapter = AddToPlaylistAdapter(
			Glide.with(this),
			SongSelectionFunction(this, 3),
		)
		val context = requireContext()
		val playlistList = binding!!.playlistList
		// The section decoration uses 16dp padding and the same two theme colours that the sort
		// pill tint draws on.
		val padding = DensityUtils.dpToPxInt(16f, context)
		val primaryColor = MaterialColors.getColor(binding!!.root, R.attr.xz)
		val secondaryColor = MaterialColors.getColor(binding!!.root, R.attr.y0)
		playlistList.addItemDecoration(
			RoundedSectionDecoration(
				context,
				padding,
				primaryColor,
				secondaryColor,
				null,
				0x80,
			)
		)

		binding!!.playlistList.adapter = adapter

		binding!!.sortPill.backgroundTintList = ColorStateList.valueOf(
			MaterialColors.getColor(binding!!.root, R.attr.xz),
		)
		binding!!.sortPill.setOnClickListener(PlaylistClickListener(this, 3))
		(binding!!.createCollapsed.source as ConstraintLayout).setOnClickListener(PlaylistClickListener(this, 2))
		val createSubtitle = binding!!.createCollapsed.result as TextView
		// The create-row subtitle is pluralised by the number of songs being added.
		createSubtitle.text = resources.getQuantityString(R.plurals.a, songs.size)

		// These are registered last, on viewLifecycleOwner, so songs and the adapter already exist
		// when they first fire and the observers stop when the view is destroyed.
		playlistViewModel.songsLiveData.observe(viewLifecycleOwner, FunctionWrapper2(SongSelectionFunction(this, 0), 0))
		playlistViewModel.selectedLiveData.observe(viewLifecycleOwner, FunctionWrapper2(SongSelectionFunction(this, 1), 0))
		mainViewModel.updatesLiveData.observe(viewLifecycleOwner, FunctionWrapper2(SongSelectionFunction(this, 2), 0))
	}

	override fun useM3eChrome(): Boolean = true

	// Rebuilds the rows from the cached playlists: the liked playlist stays on top,
	// the rest follow the chosen sort.
	fun refreshList() {
		// Does nothing until the playlists have loaded; a missing selection counts as nothing
		// selected.
		val rawList = playlistViewModel.songsLiveData.value as List<Playlist3>? ?: return
		val selected = playlistViewModel.selectedLiveData.value as Set<Int>? ?: emptySet<Int>()
		// Only the first favourite is pinned, while filterNot removes every favourite from the
		// sorted part.
		val likedPlaylistRaw = rawList.firstOrNull { it.isFavorite }
		val unsorted = rawList.filterNot { it.isFavorite }
		val sorted = ListSorter.sort(sortManager, unsorted, null, 2) as List<Playlist3>
		val activeSort = sortManager.sortFor(sortManager.current)
		binding!!.sortLabel.setText(activeSort.nameId)
		binding!!.sortArrow.isActivated = sortManager.isAscending
		// Only the first song is used to flag rows that already contain it.
		val firstItem = songs.firstOrNull()
		// Sized for every playlist; the pinned row, when present, always comes first.
		val finalList = ArrayList<PlaylistRow>(rawList.size)
		if (likedPlaylistRaw != null) finalList += computeRow(likedPlaylistRaw, selected, pinned = true, firstItem = firstItem)
		for (row in sorted) finalList += computeRow(row, selected, pinned = false, firstItem = firstItem)
		adapter.submitList(finalList, null)
	}

	/**
	 * Builds one row's display data. The subtitle is the song count, plus a relative "updated"
	 * time when updatedTime parses to a positive millisecond value. If it is null, unparsable or
	 * not positive, the subtitle is the count alone.
	 */
	fun computeRow(row: Playlist3, selected: Set<Int>, pinned: Boolean, firstItem: Song?): PlaylistRow {
		val songCount = row.actualSongs.size
		val ctx = requireContext()
		val updatedTime = row.updatedTime
		val now = System.currentTimeMillis()
		var updatedAtText = ""
		if (updatedTime != null) {
			val ms = updatedTime.toLongOrNull()
			if (ms != null && ms > 0L) {
				// Clamped at zero, so a timestamp in the future counts as 0 elapsed days.
				val elapsed = (now - ms).coerceAtLeast(0L)
				val days = TimeUnit.MILLISECONDS.toDays(elapsed).toInt()
				// Today and yesterday go by calendar day, while the 2–6 day range counts whole
				// 24-hour spans. Something 30 hours old that is neither today nor yesterday has
				// days equal to 1, so it falls through to the abbreviated DateUtils text without
				// the year.
				updatedAtText = if (MathUtils3.isSameDay(ms, now)) {
					ctx.getString(R.string.ru)
				} else {
					val yesterday = Calendar.getInstance()
					yesterday.timeInMillis = now
					yesterday.add(Calendar.DAY_OF_YEAR, -1)
					when {
						MathUtils3.isSameDay(ms, yesterday.timeInMillis) -> ctx.getString(R.string.rv)
						// Anything updated 3 days ago that is not yesterday gets the plural for 3.
						days in 2..6 -> ctx.resources.getQuantityString(R.plurals.q, days, days)
						else -> DateUtils.getRelativeTimeSpanString(
							ms,
							now,
							DateUtils.DAY_IN_MILLIS,
							DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_NO_YEAR,
						).toString()
					}
				}
			}
		}
		val countText = resources.getQuantityString(
			R.plurals.t,
			songCount,
			songCount,
		)
		val subtitle = if (updatedAtText.isNotEmpty()) "$countText · $updatedAtText" else countText
		// The "already contains" flag checks only the first song and is always false on the pinned
		// row.
		val containsSong = firstItem != null && row.actualSongs.any { it.id == firstItem.id }
		return PlaylistRow(
			row,
			pinned,
			row.id in selected,
			songCount,
			subtitle,
			containsSong && !pinned,
		)
	}

	override fun onDestroy() {
		super.onDestroy()
		// The entry is removed only when the fragment is being removed or the activity is
		// finishing. A configuration-change recreation keeps the list so the new instance can read
		// it under the same key.
		if (isRemoving || requireActivity().isFinishing) {
			arguments
				?.getString("songsKey")
				?.let { TransientListStore.lists.remove(it) }
		}
	}

	// Writes the picked playlists for the songs once the sheet closes.
	override fun onDismiss(di: DialogInterface) {
		super.onDismiss(di)
		// Nothing is written if the sheet never loaded songs, or if saved is already set.
		if (!this::songs.isInitialized || saved) return

		val selected = playlistViewModel.selectedLiveData.value as Set<Int>? ?: emptySet()
		val likedPlaylist = (playlistViewModel.songsLiveData.value as List<Playlist3>?)
			?.firstOrNull { it.isFavorite }
		val likedPlaylistId = likedPlaylist?.id

		val singleSong = songs.firstOrNull()
		// Liked status is judged from the first song only.
		val songWasLiked = likedPlaylist != null &&
			singleSong != null &&
			likedPlaylist.actualSongs.any { it.id == singleSong.id }
		// Removal from the liked playlist is requested only when that song was liked and the liked
		// playlist has been deselected.
		val removeLiked = songWasLiked && likedPlaylistId != null && !selected.contains(likedPlaylistId)

		// If nothing is selected and nothing needs unliking, no job is started.
		if (selected.isEmpty() && !removeLiked) return

		// These copies keep the background job from seeing later changes to the fragment's list or
		// the live selection.
		val songsSnapshot = ArrayList(songs)
		val selectedSnapshot: List<Int> = selected.toList()
		// The liked playlist is left out when it already holds the song.
		val removeFromPlaylistSnapshot: List<Int> = selectedSnapshot.filter {
			likedPlaylistId == null || it != likedPlaylistId || !songWasLiked
		}
		// If the host is not MainActivity, the dismissal writes nothing.
		val mainActivity = activity as? MainActivity ?: return
		val navigation = mainActivity.navigation()
		val applicationContext = mainActivity.applicationContext
		val database = Database.getInstance(applicationContext)
		// The job runs on the app's scope on the IO dispatcher rather than in a scope of this sheet,
		// since the sheet is being dismissed.
		App.instance.ioContext.launch(Dispatchers.IO) {
			AddSongsToPlaylistJob(
				selectedSnapshot,
				songsSnapshot,
				database,
				likedPlaylistId,
				removeLiked,
				ArrayList(removeFromPlaylistSnapshot),
				navigation,
				applicationContext,
				mainActivity,
			).run()
		}
	}
}
