/*
 * Dialog that shows metadata match candidates from MetadataSourceSheetViewModel, lets the user
 * pick one, review a per-field merge and then apply it. onViewCreated wires two lists and the two
 * header buttons to the view model, then collects its state flow for the view's lifetime. Each
 * State is drawn by render according to its phase, which picks which container is shown.
 * Selection, paging and field flips all go through the view model. commitMatch hands the current
 * plan to TagHelper, and reaching Applied posts RESULT_OK and closes the dialog.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvefen.music.R
import com.pelvefen.music.dialogs.bottomsheet.tageditor.MetadataSourceSheetViewModel
import com.pelvefen.music.models.tag.TagField
import kotlinx.coroutines.launch

class MusicFragment : HiltBindingDialogBaseAlt<MusicBinding, ButtonBarBinding>() {

	val viewModel: MetadataSourceSheetViewModel by viewModels()
	/**
	 * Set in onViewCreated; commitMatch uses a safe call, so nothing is applied while it is null.
	 */
	private var helper: TagHelper? = null
	/**
	 * Both adapters must be assigned before the state collection starts, because render uses them.
	 */
	private lateinit var listAdapter: AnimationConfig
	private lateinit var mergeAdapter: MergeFieldAdapter

	override fun getTheme(): Int = R.style.nl
	override fun animationStartDelay(): Long = 100
	val exitDelay: Long get() = 240
	override fun useM3eChrome(): Boolean = true

	override fun onBindingHolderReady(holder: HeaderViews) {
		holder.setTitle(R.string.n2)
	}

	override fun inflateHeader(inflater: LayoutInflater): ButtonBarBinding {
		return ButtonBarBinding.inflate(inflater, null, false)
	}

	override fun inflateBody(inflater: LayoutInflater, container: FrameLayout): MusicBinding {
		return MusicBinding.inflate(inflater, container, false)
	}

	override fun onSheetChanged(sheetState: Int) {
		dialog?.findViewById<View>(R.id.coordinator)
	}

	private val b get() = binding

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		helper = TagHelper(viewModel)
		listAdapter = AnimationConfig { state -> viewModel.selectCandidate(state) }
		// Only the field argument is used; a tap flips that field's chosen source in the view
		// model.
		mergeAdapter = MergeFieldAdapter { _, f, _ -> viewModel.flipField(f) }
		val pad = DensityUtils.dpToPx(10f, requireContext())

		b.recycler.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = listAdapter
			addItemDecoration(SpacingDecoration(pad, 3))
			itemAnimator = null
		}
		b.recyclerMerge.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = mergeAdapter
			addItemDecoration(SpacingDecoration(pad, 3))
			itemAnimator = null
		}

		// Pages forward; render enables it only in Results while page < lastPage, so it is on at
		// page 1 of 3 and off at page 3.
		buttonBinding.btnLeft.setOnClickListener { viewModel.nextPage() }
		// Ignored when the view model has no current match.
		buttonBinding.btnRight.setOnClickListener { viewModel.currentMatch()?.let { commitMatch(it) } }

		// Collecting in the view lifecycle scope stops rendering once the view is destroyed,
		// because render touches the binding.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.state.collect { s -> render(s) }
		}
	}

	/**
	 * Every branch sets all four containers, so the screen is correct whatever phase came before.
	 */
	private fun render(s: MetadataSourceSheetViewModel.State) {
		when (s.phase) {
			Phase.Searching -> {
				b.loading.visibility = View.VISIBLE
				b.stateList.visibility = View.GONE
				b.stateMerge.visibility = View.GONE
				b.subRow.visibility = View.GONE
			}
			Phase.Results -> {
				b.loading.visibility = View.GONE
				b.stateList.visibility = View.VISIBLE
				b.stateMerge.visibility = View.GONE
				b.subRow.visibility = View.VISIBLE

				b.countPill.text = getString(R.string.n6, s.countLabel, s.total)
				b.emptyState.visibility = if (s.visibleCandidates.isEmpty()) View.VISIBLE else View.GONE
				listAdapter.submitList(s.visibleCandidates)
				buttonBinding.btnLeft.isEnabled = s.page < s.lastPage
				buttonBinding.btnRight.isEnabled = s.visibleCandidates.isNotEmpty()
				buttonBinding.btnRight.setText(R.string.n8)
			}
			// While s.saving is true, the right button is disabled and shows the saving label.
			Phase.Planned -> {
				b.loading.visibility = View.GONE
				b.stateList.visibility = View.GONE
				b.stateMerge.visibility = View.VISIBLE
				b.subRow.visibility = View.VISIBLE

				b.countPill.text = ""
				buttonBinding.btnLeft.isEnabled = false
				buttonBinding.btnRight.isEnabled = !s.saving
				buttonBinding.btnRight.setText(if (s.saving) R.string.n5 else R.string.or)
				populateFields()
			}
			Phase.Applied -> {
				b.loading.visibility = View.GONE
				b.stateList.visibility = View.GONE
				b.stateMerge.visibility = View.GONE
				b.subRow.visibility = View.GONE
				// The result is sent before dismiss so the caller receives it.
				dispatchResult(Activity.RESULT_OK)
				dismiss()
			}
			// Failed keeps the merge rows visible but disables both buttons.
			Phase.Failed -> {
				b.loading.visibility = View.GONE
				b.stateList.visibility = View.GONE
				b.stateMerge.visibility = View.VISIBLE
				b.subRow.visibility = View.VISIBLE
				buttonBinding.btnLeft.isEnabled = false
				buttonBinding.btnRight.isEnabled = false
				populateFields()
			}
		}
	}

	/** Builds one merge row per changed field: current value, matched value and chosen source **/
	private fun populateFields() {
		// With no current match, the merge list keeps its previous rows.
		val plan = viewModel.currentMatch() ?: return
		val edited = viewModel.editedTags.value
		val sources = viewModel.tagSources.value
		// The current value comes from the edited tags and is empty when the field has none.
		val rows = plan.diff.toList().map { field ->
			val v = edited[field].orEmpty()
			// Fields without a recorded source default to ValueOrigin.SOURCE.
			val src = sources[field] ?: ValueOrigin.SOURCE

			// Blank genre or composer, and the four fields with no matched value, all show an
			// empty matched string.
			val d = when (field) {
				TagField.TITLE -> plan.match.title
				TagField.ARTIST -> plan.match.artist
				TagField.ALBUM -> plan.match.album
				TagField.ALBUM_ARTIST -> plan.match.albumArtist
				TagField.YEAR -> plan.match.year
				TagField.TRACK -> plan.match.track
				TagField.DISC_NO -> plan.match.discNo
				TagField.GENRE -> plan.match.genre.takeIf { it.isNotBlank() }
				TagField.COMPOSER -> plan.match.composer.takeIf { it.isNotBlank() }
				TagField.RELEASE_TYPE -> null
				TagField.LYRICS -> null
				TagField.TRACK_TOTAL -> null
				TagField.DISC_TOTAL -> null
			}
			CountRow(field, v, d.orEmpty(), src)
		}
		mergeAdapter.submitList(rows)
	}

	private fun commitMatch(plan: MatchPlan) {
		// Disabled at once, before the coroutine runs, so repeated taps do not launch more
		// commits.
		buttonBinding.btnRight.isEnabled = false
		viewLifecycleOwner.lifecycleScope.launch {
			// False in read mode or whenever the phase is not Planned; the flag is passed to
			// applyAndSync either way.
			val shouldApply = !Preferences.readMode &&
				(viewModel.state.value.phase == Phase.Planned)
			helper?.applyAndSync(plan, shouldApply, lrcEnabled = true)
		}
	}

	override fun onDestroyView() {
		// Adapters are detached before super so the lists drop them along with the view.
		b.recycler.adapter = null
		b.recyclerMerge.adapter = null

		super.onDestroyView()
	}
}
