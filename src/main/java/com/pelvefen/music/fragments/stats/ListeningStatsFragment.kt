/*
 * A fragment that shows listening stats for a chosen time window, with Hilt-style wiring around
 * it. generatedComponent creates its ComponentManager lazily under a lock. getContext, the two
 * onAttach overloads and onGetLayoutInflater wrap the context with that component and inject only
 * once. onViewCreated resolves theme colours, sets up the toolbar, album adapter and segmented
 * range control from the view model's window, then starts a coroutine that collects statsSource.
 * The stats it collects arrive at showStats, which picks the visible state and fills the texts,
 * row containers, album list and heatmap. formatDuration and windowTitle turn values into strings
 * for it.
 */
package com.pelvefen.music.fragments.stats

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.pelvefen.music.R
import com.pelvefen.music.models.Song
import androidx.fragment.app.viewModels
import com.pelvefen.music.widget.stats.SegmentedControlView

import unnamed.AlbumAdapter
import unnamed.ArtistRequestHelper
import com.bumptech.glide.RequestBuilder
import unnamed.BaseSongListFragment
import unnamed.BindingAdapters
import unnamed.BindingMarker2
import unnamed.ChangelogDialogEmitter
import unnamed.CoroutineUtils
import unnamed.ComponentManager
import unnamed.DensityUtils
import unnamed.DimensionUtils
import dagger.hilt.android.flags.FragmentGetContextFix
import unnamed.DispatchLambda
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import unnamed.GeneratedComponentProvider
import unnamed.ListeningStatsBinding
import unnamed.MathUtils2
import unnamed.ParcelWriter
import unnamed.Preconditions
import unnamed.StatsActionHandler
import unnamed.StatsLayoutListener
import unnamed.StatsTopAlbum
import unnamed.StatsTopArtist
import unnamed.StatsTopGenre
import unnamed.StatsTopSong
import unnamed.StatsUiModel
import unnamed.StatsWindow
import unnamed.SynchronizedLazy
import unnamed.ViewModelAccessor
import androidx.lifecycle.ViewModelProvider
import unnamed.ViewModelFactoryProvider

class ListeningStatsFragment : BaseSongListFragment(R.layout.bz),
	GeneratedComponentProvider {

	/**
	 * Volatile lets the first, unlocked null check in generatedComponent see a fully built
	 * manager.
	 */
	@Volatile
	protected var _componentManager: ComponentManager? = null
	protected val componentLock: Any = Any()

	/**
	 * The shuffleAll override returns this constant, false.
	 */
	private val defaultFlag: Boolean? = false

	private var contextWrapper: FragmentContextWrapper? = null
	/**
	 * This holds the result of the FragmentGetContextFix check, and getContext reads it to decide
	 * whether to return the wrapper when the base context is null.
	 */
	private var contextInitialized = false

	private var accentColor = 0
	private var mutedColor = 0
	private var palette: List<Int?>? = null

	@JvmField val viewModel: Lazy<ListeningStatsViewModel>
	private val adapter: Lazy<AlbumAdapter>
	private var statsModel: StatsUiModel? = null
	private var injected = false

	init {
		// The fragment is the owner; the factory is its activity component's (defaultViewModelProviderFactory).
		viewModel = viewModels<ListeningStatsViewModel>()
		// The album adapter is built on first access through SynchronizedLazy.
		adapter = SynchronizedLazy(DispatchLambda(11, this)) as Lazy<AlbumAdapter>
	}

	override val shuffleAll: Boolean?
		get() = this.defaultFlag

	/**
	 * Double-checked locking: once the manager exists, the outer check skips the lock, and the
	 * inner check makes sure racing threads create only one ComponentManager.
	 */
	override fun generatedComponent(): Any {
		if (this._componentManager == null) {
			synchronized(this.componentLock) {
				if (this._componentManager == null) {
					this._componentManager = ComponentManager(this)
				}
			}
		}
		return this._componentManager!!.generatedComponent()
	}

	/**
	 * viewModels() in init uses this property, so the view model comes from the superclass factory
	 * as wrapped by DimensionUtils.
	 */
	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = DimensionUtils.wrapViewModelFactory(
			this,
			super.defaultViewModelProviderFactory,
		)

	/**
	 * The wrapper is built once, from the base context, and later calls reuse it.
	 */
	private fun ensureContext() {
		if (this.contextWrapper == null) {
			val context = super<BaseSongListFragment>.getContext()
			this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this) as FragmentContextWrapper
			this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		this.ensureContext()
		// In AndroidX, super.onAttach(context) goes on to call onAttach(Activity) when the host is
		// an activity, so this flag keeps injection to a single run across both overloads.
		if (!this.injected) {
			this.injected = true
			// Injection only requires the generated component to be present
			val bindingMarker = (this.generatedComponent() as BindingMarker2?)
			bindingMarker!!.javaClass
		}
	}

	override fun getContext(): Context? {
		// It returns null only when there is no base context and the fix flag is false; otherwise
		// it returns the wrapper, creating it if needed.
		if (super.getContext() == null && !this.contextInitialized) {
			return null
		} else {
			this.ensureContext()
			return this.contextWrapper
		}
	}

	override fun onAttach(activity: Activity) {
		super.onAttach(activity)
		val wrapperContext = this.contextWrapper
		// The check fails when a wrapper left from an earlier attach belongs to a different
		// activity.
		Preconditions.checkState(
			wrapperContext == null || ComponentManager.unwrapActivity(wrapperContext) === activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
		)
		ensureContext()
		if (!this.injected) {
			this.injected = true
			val bindingMarker = (this.generatedComponent() as BindingMarker2?)
			bindingMarker!!.javaClass
		}
	}

	/**
	 * The inflater is cloned into a context wrapper, so views inflated for this fragment get the
	 * component-aware context.
	 */
	override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
		val layoutInflatersuper = getLayoutInflater(savedInstanceState)
		return layoutInflatersuper.cloneInContext(
			FragmentComponentManager.createContextWrapper(
				layoutInflatersuper,
				this,
			)
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super<BaseSongListFragment>.onViewCreated(view, savedInstanceState)

		// The theme attributes are resolved again each time the view is created. The palette keeps
		// this order: colorPrimary, accent, two more attributes, one attribute given by numeric
		// id, then muted.
		val ctx = requireContext()
		accentColor = DensityUtils.resolveAttr(ctx, com.pelvefen.music.R.attr.ie)
		mutedColor = DensityUtils.resolveAttr(ctx, com.pelvefen.music.R.attr.hk)

		palette =
			listOf<Int?>(
				DensityUtils.resolveAttr(ctx, com.pelvefen.music.R.attr.colorPrimary),
				accentColor,
				DensityUtils.resolveAttr(ctx, com.pelvefen.music.R.attr.hz),
				DensityUtils.resolveAttr(ctx, com.pelvefen.music.R.attr.hr),
				DensityUtils.resolveAttr(ctx, 2130968961),
				mutedColor,
			)

		MathUtils2.setupToolbar(
			(binding as ListeningStatsBinding).toolbar,
			requireActivity(),
			null,
		)
		(binding as ListeningStatsBinding).recyclerView.adapter =
			adapter.value

		val control: SegmentedControlView = (binding as ListeningStatsBinding).rangeControl
		val labels: List<String> =
			listOf(
				getString(com.pelvefen.music.R.string.z2),
				getString(com.pelvefen.music.R.string.z1),
				getString(com.pelvefen.music.R.string.z0),
			)
		// The window's ordinal is used as the segment index, so the label order must follow the
		// enum order. The clamp keeps it in 0..lastIndex; with 3 labels, an ordinal of 2 stays 2,
		// and the lastIndex guard keeps the bound at 0 if the list is empty.
		val defaultIndex = (viewModel.value.windowState.value as StatsWindow).ordinal
		control.labels = labels
		val lastIndex = labels.size - 1
		control.selectedIndex =
			MathUtils2.clamp(defaultIndex, 0, if (lastIndex < 0) 0 else lastIndex)
		// The indicator is set to the same index, so it starts on the selected segment, and
		// invalidate redraws the control.
		control.indicatorIndex = control.selectedIndex
		control.invalidate()
		(binding as ListeningStatsBinding).rangeControl.setOnSelected(StatsActionHandler(this, 0))

		// The collection is launched in a scope taken from the view lifecycle owner, not the
		// fragment.
		val stats = viewModel.value.statsSource
		val owner = this.viewLifecycleOwner
		CoroutineUtils.launch(
			BindingAdapters.lifecycleScopeOf(owner),
			null,
			null,
			ChangelogDialogEmitter(
				owner,
				stats,
				null,
				this,
				8,
			),
			3,
		)
	}

	/**
	 * Shows the stats of the chosen window (ChangelogDialogEmitter kind 8): the progress bar while
	 * none have come, the empty view when the window has no plays, else the list of its stats. The
	 * binding's fields are named apart from their views' ids, which the comments give.
	 */
	fun showStats(model: StatsUiModel?) {
		statsModel = model
		val views = binding as ListeningStatsBinding
		// Exactly one state is visible: null shows only the progress bar, zero uniqueTracks shows
		// only the empty view, and anything else shows only the list.
		views.progressBar.visibility = if (model == null) View.VISIBLE else View.GONE
		val empty = model != null && model.uniqueTracks == 0
		views.contentLayout.visibility = if (empty) View.VISIBLE else View.GONE // empty_view
		views.scrollView.visibility = if (model != null && !empty) View.VISIBLE else View.GONE // list
		if (model == null || empty) return
		views.progressText.setText(windowTitle(model.window)) // stats_subtitle
		views.totalTimeText.text = model.totalMin.toString() // hero_count
		views.heatmapLabel.text = formatDuration(model.totalMin) // hero_clock
		// The change in minutes against the window before, which the whole history (ALL) has not.
		views.rootLayout.visibility = if (model.deltaPct == null) View.GONE else View.VISIBLE // delta_pill
		// "%+d%%" always prints a sign: 12 gives "+12%" and -5 gives "-5%". A null delta leaves
		// the text null and hides the pill.
		views.detailText.text = model.deltaPct?.let { "%+d%%".format(it) } // delta_pct
		views.skipCountText.text = model.streak.toString() // streak_count
		views.playCountText.text = model.sessions.count.toString() // sessions_count
		views.topArtistText.text = formatDuration(model.sessions.avgMin) // sessions_avg
		views.emptyText.text = formatDuration(model.sessions.longestMin) // sessions_longest
		// Only the first artist is shown; with none, both the name and the plays text are null.
		val topArtist = model.topArtists.firstOrNull() as StatsTopArtist?
		views.titleText.text = topArtist?.name // artist_name
		// The plays count both chooses the plural form and fills its placeholder.
		views.subtitleText.text = topArtist?.let { resources.getQuantityString(R.plurals.x, it.plays, it.plays.toString()) } // artist_plays
		// The containers are emptied before they are filled, so repeated emissions do not add
		// duplicate rows. Each song adds two TextViews: its title and its plays.
		views.emptyLayout.removeAllViews() // songs_container
		for (top in model.topSongs) {
			top as StatsTopSong
			views.emptyLayout.addView(TextView(requireContext()).apply { text = top.song.title })
			views.emptyLayout.addView(TextView(requireContext()).apply { text = resources.getQuantityString(R.plurals.x, top.plays, top.plays.toString()) })
		}
		adapter.value.submitList(model.topAlbums as List<StatsTopAlbum>)
		views.headerLayout.removeAllViews() // genres_container
		for (top in model.topGenres as List<StatsTopGenre>) {
			views.headerLayout.addView(TextView(requireContext()).apply { text = top.name })
			// The percentage is shown as is with a percent sign, so 37 gives "37%".
			views.headerLayout.addView(TextView(requireContext()).apply { text = "${top.pct}%" })
		}
		views.heatmap.heat = model.heat
		views.heatmap.addOnLayoutChangeListener(StatsLayoutListener(this, true))
	}

	/**
	 * The corner radius is applied to the shape first, so the loaded image is clipped to it.
	 * Glide.with(this) ties the request to this fragment's lifecycle.
	 */
	fun loadCornerImage(target: ShapeableImageView, song: Song, radius: Float) {
		val shapeAppearance =
			target.getShapeAppearanceModel().toBuilder()
		shapeAppearance.setAllCornerSizes(radius)
		target.setShapeAppearanceModel(shapeAppearance.build())
		val requestManager = Glide.with(this)
		val builder =
			ArtistRequestHelper.loadSongImage(
				requestManager,
				song,
				ArtistRequestHelper.DEFAULT_ID,
			)
		val build = builder as RequestBuilder<*>
		build.into(target)
	}

	/**
	 * For example, 135 gives hours 2 and mins 15 for the first format, while 45 uses the second
	 * format with 45. Negative input never has hours above zero, so it falls to the second format
	 * too.
	 */
	fun formatDuration(minutes: Int): String? {
		val hours = minutes / 60
		val mins = minutes % 60
		return if (hours > 0) {
			getString(com.pelvefen.music.R.string.y_, hours, mins)
		} else {
			getString(com.pelvefen.music.R.string.ya, mins)
		}
	}

	companion object {
		@JvmStatic
		fun windowTitle(window: StatsWindow): Int {
			return when (window) {
				StatsWindow.WEEK -> com.pelvefen.music.R.string.yi
				StatsWindow.MONTH -> com.pelvefen.music.R.string.yh
				StatsWindow.ALL -> com.pelvefen.music.R.string.yg
			}
		}
	}
}
