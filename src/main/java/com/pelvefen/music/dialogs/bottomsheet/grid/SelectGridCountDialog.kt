package com.pelvefen.music.dialogs.bottomsheet.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvefen.music.App
import unnamed.GridCountPreferences
import unnamed.NavigationLambda
import unnamed.SelectGridCountDialogArgs

/**
 * Picks the number of columns of one grid screen (the "type" argument), among the counts of the
 * current orientation; the pick is saved at once and the sheet closes.
 */
class SelectGridCountDialog : BottomSheetDialogFragment() {

    private val args by lazy { SelectGridCountDialogArgs.fromBundle(NavigationLambda(18, this).invoke() as Bundle) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The app's one instance, whose change notices the open grids follow (BaseGridFragment).
        val preferences = App.instance.component.gridCountPreferences.get() as GridCountPreferences
        val type = args.type
        val counts = if (preferences.isLandscape) GridCountPreferences.landscapeColumnCounts else GridCountPreferences.columnCounts
        val current = preferences.getGridCount(type)
        val group = RadioGroup(requireContext())
        for (count in counts) {
            val button = RadioButton(requireContext())
            button.id = View.generateViewId()
            button.text = count.toString()
            group.addView(button)
            if (count == current) group.check(button.id)
            button.setOnClickListener {
                preferences.setGridCount(type, count)
                dismiss()
            }
        }
        return group
    }
}
