/*
 * Shows a picker dialog whose header holds cancel and apply buttons and whose content holds a row
 * of filter chips, a search field and a list, all driven by AutoEqPickerViewModel. onViewCreated
 * sets up the adapter, builds one chip per Filter2 entry and, while the view is at least STARTED,
 * collects view-model and AutoEqManager flows. These flows rebuild the list, switch the loading
 * and error views, show the apply button and dismiss the dialog. The list height follows the
 * sheet: onStart attaches a layout listener whose size changes rerun updateSheetHeight, and onStop
 * removes it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.loadingindicator.LoadingIndicator
import com.pelvefen.music.R
import com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel
import com.pelvefen.music.widget.BoundedRecyclerView
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The two inflate overrides supply the header binding and the content binding. autoEqRepository is
 * lateinit, so reading it before injection throws.
 */
class AutoEqPickerFragment : HiltViewBindingFragment<AutoEqPickerBinding, DialogActionsBinding>() {

    @Inject
    lateinit var autoEqRepository: AutoEqManager

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    val viewModel: AutoEqPickerViewModel by viewModels()

    override fun getTheme(): Int = R.style.nl

    override fun inflateHeader(inflater: LayoutInflater): DialogActionsBinding =
        DialogActionsBinding.inflate(inflater)

    // Inflates the picker layout and resolves every required child view, failing on the first missing one.
    override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): AutoEqPickerBinding {
        // The layout is inflated unattached, and its root must be a LinearLayout because of the
        // cast further down.
        val view = inflater.inflate(R.layout.`as`, container, false)
        // id always holds the last ID looked up, so when a lookup fails the exception at the end
        // can name exactly that missing view.
        var id = R.id.chip_scroll
        // chip_scroll, drag_handle, search_container, search_glyph and title are only checked for
        // presence and are not kept in the binding.
        if (ViewBindings.findChildViewById<HorizontalScrollView>(view, id) != null) {
            id = R.id.chip_strip
            val chipStrip = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (chipStrip != null) {
                id = R.id.content
                val content = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (content != null) {
                    id = R.id.drag_handle
                    if (ViewBindings.findChildViewById<View>(view, id) != null) {
                        id = R.id.error_message
                        val errorMessage = ViewBindings.findChildViewById<TextView>(view, id)
                        if (errorMessage != null) {
                            id = R.id.eyebrow
                            val eyebrow = ViewBindings.findChildViewById<TextView>(view, id)
                            if (eyebrow != null) {
                                id = R.id.loading_indicator
                                val loadingIndicator = ViewBindings.findChildViewById<LoadingIndicator>(view, id)
                                if (loadingIndicator != null) {
                                    id = R.id.recycler
                                    val recycler = ViewBindings.findChildViewById<BoundedRecyclerView>(view, id)
                                    if (recycler != null) {
                                        id = R.id.search_clear
                                        val searchClear = ViewBindings.findChildViewById<ImageButton>(view, id)
                                        if (searchClear != null) {
                                            id = R.id.search_container
                                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                                id = R.id.search_glyph
                                                if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                                                    id = R.id.search_input
                                                    val searchInput = ViewBindings.findChildViewById<EditText>(view, id)
                                                    if (searchInput != null) {
                                                        // The root is passed twice to the binding: once as
                                                        // its root and once as its last argument.
                                                        val root = view as LinearLayout
                                                        id = R.id.title
                                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                            return AutoEqPickerBinding(
                                                                root, chipStrip, content, errorMessage, eyebrow,
                                                                loadingIndicator, recycler, searchClear, searchInput, root,
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns that ID into
        // its resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * While false, updateSheetHeight only caps the list's maximum height and leaves the minimum
     * height and expansion alone.
     */
    var sheetExpanded = false
    /**
     * This is set before expandSheet is called, so expandSheet runs once per fragment instance
     * unless the flag is cleared.
     */
    var heightAnimated = false
    var listReady = false
    /** Set when the filter changes; the next submitted list scrolls back to the top. */
    @JvmField var needsRender = false

    /**
     * Replaces only the bottom padding with the inset and keeps the other three sides, then
     * recomputes the height because the padding has changed.
     */
    override fun onBottomPaddingChanged(bottomInset: Int) {
        binding?.run {
            recycler.setPadding(
                recycler.paddingLeft, recycler.paddingTop,
                recycler.paddingRight, bottomInset,
            )
        }
        updateSheetHeight()
    }

    /**
     * Returns without effect when the view is gone.
     */
    fun updateSheetHeight() {
        val binding = binding ?: return
        val rv = binding.recycler
        val context = requireContext()
        val floor = 220f.dpToPx(context)
        // The target comes from the content frame with a 220 dp floor.
        val target = measureSheetHeight(content = binding.content, floor = floor)
        // A target of zero or less changes nothing.
        if (target <= 0) return
        // The maximum height is always capped to the target, and the setter runs only when the
        // value differs.
        if (rv.maxHeight != target) rv.maxHeight = target
        if (!sheetExpanded) return
        // Once expanded, the minimum height is pinned to the same target, which fixes the list's
        // height: a 900 px target makes it exactly 900 px whatever the row count.
        if (rv.minimumHeight != target) rv.minimumHeight = target
        if (!heightAnimated) {
            heightAnimated = true
            expandSheet()
        }
    }

    fun hideKeyboard() {
        val root = binding?.root ?: return
        val context = context ?: return
        context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(root.windowToken, 0)
    }

    /**
     * Only size changes count. A pure move, for example left 0→10 with right 100→110, keeps the
     * width at 100 and does not trigger a recompute.
     */
    val layoutListener = View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            updateSheetHeight()
        }
    }

    /**
     * Assigned in onViewCreated. Reading it earlier throws.
     */
    lateinit var pickerAdapter: PickerAdapter

    /**
     * Detaches the adapter from the recycler and drops the chip bindings and the text watcher
     * before the base class releases the view.
     */
    override fun onDestroyView() {
        binding?.recycler?.adapter = null
        chipItems.clear()
        searchWatcher = null
        super.onDestroyView()
    }

    /**
     * The same listener instance is added here and removed in onStop, so the removal matches. The
     * direct updateSheetHeight call covers the case where no layout change follows.
     */
    override fun onStart() {
        super.onStart()
        // With no dialog, or no coordinator in it, the safe calls skip the registration.
        dialog?.findViewById<View>(R.id.coordinator)?.addOnLayoutChangeListener(layoutListener)
        binding?.sheet?.addOnLayoutChangeListener(layoutListener)
        updateSheetHeight()
    }

    override fun onStop() {
        dialog?.findViewById<View>(R.id.coordinator)?.removeOnLayoutChangeListener(layoutListener)
        binding?.sheet?.removeOnLayoutChangeListener(layoutListener)
        super.onStop()
    }

    /**
     * Holds one entry per Filter2 chip in enum order. It is rebuilt in onViewCreated and cleared
     * in onDestroyView.
     */
    val chipItems = mutableListOf<ChipBinding>()
    var searchWatcher: MultiTextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each toggle from a row reaches the view model as that row's position.
        pickerAdapter = PickerAdapter(
            onToggle = { viewModel.toggleAdapterAt(it) },
        ).also { it.initialize() }
        binding!!.recycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = pickerAdapter
            setHasFixedSize(false)
            // With no animator, rebuilds swap rows without item animations.
            itemAnimator = null
        }

        val layoutInflater = LayoutInflater.from(requireContext())
        val strip = binding!!.chipStrip
        // Clearing the strip and the list first keeps a recreated view from duplicating chips.
        strip.removeAllViews()
        chipItems.clear()
        for (filter in Filter2.entries) {
            val chipView = layoutInflater.inflate(R.layout.cw, strip, false)
                ?: throw NullPointerException("rootView")
            val chip = chipView as TextView
            val item = TextPairBinding(chip, chip, 1)
            // The exhaustive when gives every Filter2 entry a label, so adding an entry breaks the
            // build until it gets one.
            val labelRes = when (filter) {
                Filter2.All -> R.string.b4
                Filter2.OverEar -> R.string.c6
                Filter2.Iem -> R.string.c5
                Filter2.Earbud -> R.string.c4
            }
            chip.text = getString(labelRes)
            // A click only tells the view model which filter is selected. Nothing here marks the
            // chip as selected.
            chip.setOnClickListener { viewModel.selectFilter(filter) }
            strip.addView(chip)
            chipItems.add(ChipBinding(filter, item))
        }

        // The watcher is kept in searchWatcher so onDestroyView can drop it.
        val watcher = MultiTextWatcher(0, this)
        searchWatcher = watcher
        binding!!.searchInput.addTextChangedListener(watcher)
        // The clear button sends an empty query to the view model. It does not write to the
        // EditText here.
        binding!!.searchClear.setOnClickListener { viewModel.onSearchQueryChanged("") }
        // A failed catalog load leaves the error message up; a tap on it loads the catalog again.
        binding!!.errorMessage.setOnClickListener(AutoEqClickListener(this, 0))

        buttonBinding.cancelButton.setText(android.R.string.cancel)
        buttonBinding.cancelButton.setOnClickListener { viewModel.cancel() }
        buttonBinding.applyButton.setText(R.string.bu)
        // Apply starts hidden. The label collector below shows it only while the label is
        // non-null.
        buttonBinding.applyButton.isVisible = false
        buttonBinding.applyButton.setOnClickListener { viewModel.apply() }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels every child collector when the view drops below STARTED
            // and relaunches them all on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.state.collect { state ->
                        pickerAdapter.rebuild(state)
                    }
                }
                launch {
                    viewModel.repository.collect { state ->
                        pickerAdapter.updateState(state)
                        // The indicator shows while loading, the error message (tapped to load again) after a failure.
                        binding!!.loadingIndicator.isVisible = state == LoadState2.Loading
                        binding!!.errorMessage.isVisible = state == LoadState2.Failed
                    }
                }
                launch {
                    // Each emission starts a fresh catalog load on the repository.
                    viewModel.backfillNeeded.collect {
                        autoEqRepository.loadIndex()
                    }
                }
                launch {
                    viewModel.forceRescan.collect {
                        // Posting to the view runs the clear and the rescan flag on the UI thread
                        // after work already queued. When the view is gone, the safe call skips
                        // it.
                        view?.post {
                            pickerAdapter.clearAll()
                            pickerAdapter.setForceRescan(true)
                        }
                    }
                }
                launch {
                    // Each label emission hides the keyboard before the active label is refreshed.
                    viewModel.label.collect {
                        hideKeyboard()
                        viewModel.refreshActiveLabel()
                    }
                }
                launch {
                    // Only Dismiss actions are handled. Any other action is ignored.
                    viewModel.coroutineScope.collect { action ->
                        if (action is AutoEqPickerViewModel.Action.Dismiss) dismiss()
                    }
                }
                launch {
                    // distinctUntilChanged sets visibility only when a label appears or
                    // disappears: going from label A to label B leaves the button alone.
                    viewModel.label
                        .map { it != null }
                        .distinctUntilChanged()
                        .collect { hasLabel ->
                            buttonBinding.applyButton.isVisible = hasLabel
                        }
                }
                launch {
                    // The active label is refreshed only when a profile appears or disappears, not
                    // on every profile change.
                    autoEqRepository.profileState
                        .map { it != null }
                        .distinctUntilChanged()
                        .collect {
                            viewModel.refreshActiveLabel()
                        }
                }
            }
        }
    }
}
