/*
 * Shows cover candidates in a two-column grid inside a bottom sheet, with cancel and use buttons
 * in its header. The base class builds the header and the body through inflateHeader and
 * inflateContent, and the getters cast those bindings back to this sheet's types. onViewCreated
 * then sets up the grid, its spacing and the button listeners, leaving use disabled. From onStart
 * to onStop, layout listeners are attached to the dialog's coordinator and to the sheet, and
 * updateMaxHeight caps the grid's height to the room the sheet leaves, recomputed at start and on
 * each sheet state change.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.loadingindicator.LoadingIndicator
import com.pelvefen.music.R
import com.pelvefen.music.widget.BoundedRecyclerView

/**
 * Bottom sheet that shows cover candidates in a two-column grid.
 */
class CoverPickerDialog : BaseBottomSheetFragment2<PickerBinding, ButtonsBinding>() {

    /**
     * Assigned in onViewCreated; reading it earlier throws.
     */
    lateinit var adapter: SelectableItemAdapter

    /** The base's body and bar bindings as this sheet's types; null while there is no view. */
    val content: PickerBinding? get() = bodyBinding as PickerBinding?
    val buttons: ButtonsBinding? get() = headerBinding as ButtonsBinding?

    val coordinatorLayoutListener = CoverPickerLayoutListener(this, 0)
    /**
     * Both listeners are kept as fields so that onStop removes the same instances onStart added.
     */
    val sheetLayoutListener = CoverPickerLayoutListener(this, 1)

    override fun animationDuration(): Long {
        return 100
    }

    override fun getTheme(): Int {
        return R.style.nl
    }

    /**
     * Inflated with no parent, so the root gets no layout params from a container. id always holds
     * the view being looked up, so a missing child throws naming that view's resource.
     */
    override fun inflateHeader(inflater: LayoutInflater): ButtonsBinding {
        val view = inflater.inflate(R.layout.ar, null, false)
        var id = R.id.btn_cancel
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_cancel)
        if (cancelButton != null) {
            id = R.id.btn_use_cover
            val useCoverButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btn_use_cover)
            if (useCoverButton != null) {
                return ButtonsBinding(view as LinearLayout, cancelButton, useCoverButton)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PickerBinding {
        // Each lookup first sets id, so the exception names the first missing view. The title must
        // exist but is not kept, and the root layout is passed twice, as root and as sheet.
        val view = inflater.inflate(R.layout.aq, container, false)
        var id = R.id.content
        val contentLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.content)
        if (contentLayout != null) {
            id = R.id.count_pill
            val countPill = ViewBindings.findChildViewById<TextView>(view, R.id.count_pill)
            if (countPill != null) {
                id = R.id.drag_handle
                val dragHandle = ViewBindings.findChildViewById<View>(view, R.id.drag_handle)
                if (dragHandle != null) {
                    id = R.id.loading
                    val loading = ViewBindings.findChildViewById<LoadingIndicator>(view, R.id.loading)
                    if (loading != null) {
                        id = R.id.recycler
                        val recycler = ViewBindings.findChildViewById<BoundedRecyclerView>(view, R.id.recycler)
                        if (recycler != null) {
                            val sheet = view as LinearLayout
                            id = R.id.source_label
                            val sourceLabel = ViewBindings.findChildViewById<TextView>(view, R.id.source_label)
                            if (sourceLabel != null) {
                                id = R.id.title
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.title) != null) {
                                    return PickerBinding(
                                        sheet, contentLayout, countPill, dragHandle, loading, recycler, sheet,
                                        sourceLabel
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onSheetChanged(state: Int) {
        updateMaxHeight()
    }

    /**
     * Does nothing without a view; a height of 0 or less, or one equal to the current cap, leaves
     * maxHeight untouched.
     */
    fun updateMaxHeight() {
        content?.let { binding ->

            val rv = binding.recycler
            val maxHeightPx = DensityUtils.dpToPx(CoverPickerDialog.PREVIEW_HEIGHT, requireContext())
            val contentHeightPx = computeHeight(binding.content, maxHeightPx)
            if (contentHeightPx > 0 && rv.maxHeight != contentHeightPx)
                rv.maxHeight = contentHeightPx
        }
    }

    /**
     * The height the grid may take: [maxHeightPx], or less where the dialog's coordinator leaves
     * less room for [content] beside the rest of the sheet.
     */
    private fun computeHeight(content: View, maxHeightPx: Float): Int {
        // Without a laid-out coordinator or the sheet, the full cap is used. Example: coordinator
        // 1000 px, sheet 700 px and content 500 px leave 200 px for the rest of the sheet, so 800
        // px is available and is then capped at maxHeightPx.
        val coordinator = dialog?.findViewById<View>(R.id.coordinator)
        val sheet = this.content?.sheet
        if (coordinator == null || sheet == null || coordinator.height <= 0) return maxHeightPx.toInt()
        val chrome = (sheet.height - content.height).coerceAtLeast(0)
        return (coordinator.height - chrome).coerceAtMost(maxHeightPx.toInt())
    }

    /**
     * Throws a NullPointerException when the view is absent, so use it only between view creation
     * and destruction.
     */
    val requireBinding: PickerBinding
        get() = content!!

    /**
     * The adapter is cleared before super so the grid stops referencing it when the view goes
     * away.
     */
    override fun onDestroyView() {
        requireBinding.recycler.adapter = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The coordinator may be absent; then only the sheet listener is added. The immediate
        // update covers the first layout before any listener fires.
        dialog?.findViewById<View>(R.id.coordinator)
            ?.addOnLayoutChangeListener(coordinatorLayoutListener)
        requireBinding.sheet.addOnLayoutChangeListener(sheetLayoutListener)

        updateMaxHeight()
    }

    override fun onStop() {
        dialog?.findViewById<View>(R.id.coordinator)
            ?.removeOnLayoutChangeListener(coordinatorLayoutListener)
        content?.sheet?.removeOnLayoutChangeListener(sheetLayoutListener)
        super.onStop()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The label keeps its layout text when no sourceLabel argument is given.
        val arguments = requireArguments()
        val sourceName = arguments.getString("sourceLabel")
        if (sourceName != null) {
            requireBinding.sourceLabel.text = sourceName
        }

        // The 2 selects this dialog's handling in SwitchLambda.
        adapter = SelectableItemAdapter(SwitchLambda(2, this))

        // SpacingDecoration gets the 12 dp spacing converted to pixels, and 0 as its second
        // argument.
        requireBinding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        requireBinding.recycler.adapter = adapter
        requireBinding.recycler.setClipToOutline(true)
        val spacingPx = DensityUtils.dpToPx(SPACING_DP, requireContext())
        requireBinding.recycler.addItemDecoration(SpacingDecoration(spacingPx, 0))

        // The same listener class serves cancel, use and the drag handle, told apart by 0, 1 and
        // 2.
        buttons!!.cancel.setOnClickListener(CoverPickerClickListener(this, 0))
        buttons!!.use.setOnClickListener(CoverPickerClickListener(this, 1))
        requireBinding.dragHandle.setOnClickListener(CoverPickerClickListener(this, 2))

        // The use button starts disabled; these lines never enable it.
        buttons!!.use.isEnabled = false
    }

    companion object {
        private const val SPACING_DP = 12f
        private const val PREVIEW_HEIGHT = 240f
    }
}
