package com.pelvefen.music.dialogs.homecategory

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelvefen.music.R
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog
import unnamed.AppSettings
import unnamed.BaseBottomSheetFragment2
import unnamed.CallbackAdapter
import unnamed.HeaderViews
import unnamed.HomeCategoryClickListener
import unnamed.HomeSection
import unnamed.ReorderableAdapter
import unnamed.SongAdapter2

/**
 * Chooses the library tabs (home sections): the shown ones, in their order (drag to reorder, tap
 * to hide), over the hidden ones (tap to show). At least one and at most six are shown; premium
 * sections open the premium sheet for users without it. Save writes the shown list.
 */
class HomeCategoryDialog : BaseBottomSheetFragment2<ViewBinding, ViewBinding>() {
    @JvmField
    var shownAdapter: ReorderableAdapter? = null

    @JvmField
    var availableAdapter: SongAdapter2? = null

    private var countView: TextView? = null
    private var emptyView: View? = null

    override fun useM3eChrome(): Boolean = true

    override fun onBindingHolderReady(holder: HeaderViews) {
        holder.setTitle(R.string.i7)
    }

    override fun inflateBody(inflater: LayoutInflater, container: FrameLayout): ViewBinding {
        val root = inflater.inflate(R.layout.home_category_sheet, container, false)
        val shownList = root.findViewById<RecyclerView>(R.id.shown_list)!!
        val availableList = root.findViewById<RecyclerView>(R.id.available_list)!!
        countView = root.findViewById(R.id.count)
        emptyView = root.findViewById(R.id.empty_view)
        val shown = ReorderableAdapter(shownList, callback(3, "removeSection"), callback(4, "addSection"))
        val available = SongAdapter2(callback(5, "showSection"), callback(6, "addSection"))
        val saved = AppSettings.getInstance(requireContext()).homeCategoryPreference.currentValue as List<*>
        shown.songs.addAll(saved)
        available.songs.addAll(HomeSection.getEntries().filter { it !in saved })
        shownList.layoutManager = LinearLayoutManager(requireContext())
        shownList.adapter = shown
        availableList.layoutManager = LinearLayoutManager(requireContext())
        availableList.adapter = available
        shownAdapter = shown
        availableAdapter = available
        root.findViewById<View>(R.id.cancel_button)!!.setOnClickListener(HomeCategoryClickListener(this, 0))
        root.findViewById<View>(R.id.save_button)!!.setOnClickListener(HomeCategoryClickListener(this, 1))
        updateCount(shown.songs.size)
        refreshEmptyState()
        return ViewBinding { root }
    }

    private fun callback(kind: Int, name: String) = CallbackAdapter(
        1, this, HomeCategoryDialog::class.java, name, "$name(Lunnamed/HomeSection;)V", 0, kind,
    )

    /** A premium section the user can't use: offers premium instead. */
    fun addSection(section: HomeSection) {
        PremiumDialog().show(parentFragmentManager, "premium_dialog")
    }

    /** Shows how many of the six places are taken. */
    fun updateCount(count: Int) {
        countView?.text = "$count/6"
    }

    /** The hint shows when every section is already shown. */
    fun refreshEmptyState() {
        emptyView?.visibility = if (availableAdapter?.songs.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
