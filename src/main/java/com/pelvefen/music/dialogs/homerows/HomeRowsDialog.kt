/*
 * Fills two lists from the saved home-rows preference: the shown adapter takes the saved rows in
 * their saved order, and the available adapter takes every HomeItems entry that is neither saved
 * nor retired. Taps in each list reach this fragment through callbacks named hideRow and showRow.
 * Save writes the shown adapter's current rows back to the same preference and closes; cancel
 * closes without writing. refresh reads both adapters through the fields, so it has to run after
 * they are assigned.
 */
package com.pelvefen.music.dialogs.homerows

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvefen.music.R
import com.pelvefen.music.models.HomeItems
import unnamed.AppSettings
import unnamed.BaseBottomSheetFragment2
import unnamed.CallbackAdapter
import unnamed.HeaderViews
import unnamed.HomeListAdapter
import unnamed.HomeRowsPreference
import unnamed.MixedItemAdapter

/**
 * Chooses the home screen's rows: the shown ones, in their order (drag to reorder, tap to hide;
 * the last one stays), over the hidden ones (tap to show at the end). Save writes the shown list.
 */
class HomeRowsDialog : BaseBottomSheetFragment2<ViewBinding, ViewBinding>() {
    @JvmField
    var shownAdapter: HomeListAdapter? = null

    @JvmField
    var availableAdapter: MixedItemAdapter? = null

    private var countView: TextView? = null
    private var emptyView: View? = null

    override fun useM3eChrome(): Boolean = true

    override fun onBindingHolderReady(holder: HeaderViews) {
        holder.setTitle(R.string.ip)
    }

    override fun inflateBody(inflater: LayoutInflater, container: FrameLayout): ViewBinding {
        val root = inflater.inflate(R.layout.home_rows_sheet, container, false)
        val shownList = root.findViewById<RecyclerView>(R.id.shown_list)!!
        val availableList = root.findViewById<RecyclerView>(R.id.available_list)!!
        countView = root.findViewById(R.id.count)
        emptyView = root.findViewById(R.id.empty_view)
        val preference = HomeRowsPreference(AppSettings.getInstance(requireContext()), HomeItems.entries)
        val shown = HomeListAdapter(shownList, callback(7, "hideRow"))
        val available = MixedItemAdapter(callback(8, "showRow"))
        val saved = preference.currentValue as List<*>
        shown.items.addAll(saved)
        // For example, with entries A, B, C and D, saved rows [C, A] and D retired, only B is
        // offered.
        available.items.addAll(HomeItems.entries.filter { it !in saved && it !in HomeItems.retired })
        shownList.layoutManager = LinearLayoutManager(requireContext())
        shownList.adapter = shown
        availableList.layoutManager = LinearLayoutManager(requireContext())
        availableList.adapter = available
        shownAdapter = shown
        availableAdapter = available
        root.findViewById<View>(R.id.cancel_button)!!.setOnClickListener { dismiss() }
        root.findViewById<View>(R.id.save_button)!!.setOnClickListener {
            // toList copies the rows, so the written value no longer follows later changes to the
            // adapter's list.
            preference.writeValue(shown.items.toList())
            dismiss()
        }
        // This runs after the fields are set; any earlier, the count would read 0 and the hint
        // would show.
        refresh()
        return ViewBinding { root }
    }

    /**
     * The string is a JVM method descriptor: a method of this name that takes one HomeItems and
     * returns nothing.
     */
    private fun callback(kind: Int, name: String) = CallbackAdapter(
        1, this, HomeRowsDialog::class.java, name, "$name(Lcom/pelvefen/music/models/HomeItems;)V", 0, kind,
    )

    /** Shows the number of shown rows, and the hint when every row is shown. */
    fun refresh() {
        countView?.text = (shownAdapter?.items?.size ?: 0).toString()
        emptyView?.visibility = if (availableAdapter?.items.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
