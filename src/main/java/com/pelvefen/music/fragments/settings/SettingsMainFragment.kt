/*
 * Builds the settings home's page rows by hand and runs a settings search beside them. Each edit
 * of the search box goes into the SettingsSearchController's queryState, and the controller's
 * results flow is collected for as long as the view lives. The search overlay opens when the box
 * takes focus, and resetSearch clears the query and closes it. refresh, showSearch, hideSearch and
 * resetSearch return at once when binding is null, so calls made after the view is gone do
 * nothing.
 */
package com.pelvefen.music.fragments.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.pelvefen.music.R
import com.pelvefen.music.fragments.settings.search.SettingsSearchController
import com.pelvefen.music.models.Feature
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActionToSubSettingsFragment
import unnamed.AppSettings
import unnamed.AppUtils
import unnamed.Controller
import unnamed.DiffListAdapter
import unnamed.SectionAdapter2
import unnamed.SectionIconProvider
import unnamed.SettingsSearchBinding
import unnamed.SettingsSearchHandler
import unnamed.SettingsSearchSuspendLambda

/**
 * The settings home: one row per settings page (AppUtils.FEATURES), each opening that page, and a
 * search box above them.
 */
class SettingsMainFragment : Controller(R.layout.settings_main) {

    /**
     * The controller is a view model scoped to this fragment and built by the factory on first use
     * of value, so it and its query outlive a recreated view.
     */
    @JvmField
    val searchController: Lazy<SettingsSearchController> = viewModels {
        // The application context is passed rather than the fragment's, since the view model can
        // outlive the fragment's activity.
        viewModelFactory { initializer { SettingsSearchController(requireContext().applicationContext, null) } }
    }

    /** The search results' adapter, set while the results list is shown. */
    @JvmField
    var searchAdapter: DiffListAdapter<*, *>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as SettingsSearchBinding
        refresh()
        binding.searchInput.doAfterTextChanged { text ->
            val query = text?.toString().orEmpty()
            // Each edit pushes the whole text. A StateFlow emits nothing for a value equal to its
            // current one.
            searchController.value.queryState.value = query
            // The clear button shows only for a non-empty query: "" hides it and "a" shows it.
            binding.searchClear.visibility = if (query.isEmpty()) View.GONE else View.VISIBLE
        }
        // Losing focus does not close the overlay; only hideSearch does.
        binding.searchInput.setOnFocusChangeListener { _, focused -> if (focused) showSearch() }
        binding.searchClear.setOnClickListener { resetSearch() }
        // It starts hidden because doAfterTextChanged fires only on later edits, not for the text
        // already in the box.
        binding.searchClear.visibility = View.GONE
        val context = requireContext()
        val adapter = SectionAdapter2(viewLifecycleOwner, SectionIconProvider(AppSettings.getInstance(context), context),
            SettingsSearchHandler(this, 1), SettingsSearchHandler(this, 2))
        searchAdapter = adapter
        binding.searchOverlay.resultsView.adapter = adapter
        binding.searchOverlay.anchorView = binding.searchContainer
        // The collection runs in the view's lifecycle scope, so it stops with the view.
        // collectLatest cancels a handler still running when a newer result arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            searchController.value.results.collectLatest(SettingsSearchSuspendLambda(this@SettingsMainFragment, null) as suspend (Any?) -> Unit)
        }
        view.findViewById<View>(R.id.about).setOnClickListener { SettingsSearchHandler(this, 0).invoke(it) }
    }

    /** Lays out the settings pages again. */
    fun refresh() {
        val content = (binding as SettingsSearchBinding? ?: return).content
        // Old rows are removed first, so a second refresh does not duplicate the pages.
        content.removeAllViews()
        for (feature in AppUtils.FEATURES) {
            // Each row spans the full width and is as tall as its content.
            content.addView(featureRow(feature), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun featureRow(feature: Feature): View {
        val context = requireContext()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.addView(TextView(context).apply { setText(feature.titleRes) })
        row.addView(TextView(context).apply { setText(feature.descriptionRes) })
        // The icon goes on the title TextView, child 0, so this must follow the addView calls
        // above. Before them, getChildAt(0) is null and the cast fails.
        row.setCompoundIcon(feature.iconRes)
        row.isClickable = true
        // No highlight key is passed, so the page opens with no row marked.
        row.setOnClickListener { openPage(feature, null) }
        return row
    }

    private fun LinearLayout.setCompoundIcon(iconRes: Int) {
        (getChildAt(0) as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /** Opens a settings page, its row [highlightKey] marked when given. */
    fun openPage(feature: Feature, highlightKey: String?) {
        val action = ActionToSubSettingsFragment(feature)
        action.setHighlightKey(highlightKey)
        findNavController().navigate(action)
    }

    fun showSearch() {
        val binding = binding as SettingsSearchBinding? ?: return
        binding.searchOverlay.visibility = View.VISIBLE
    }

    fun hideSearch() {
        val binding = binding as SettingsSearchBinding? ?: return
        binding.searchOverlay.visibility = View.GONE
        // Clearing focus lets a later tap on the box fire the focus listener again. While the box
        // stays focused, no new focus gain occurs, and the overlay would not reopen.
        binding.searchInput.clearFocus()
    }

    /** Clears the query and closes the search. */
    fun resetSearch() {
        val binding = binding as SettingsSearchBinding? ?: return
        binding.searchInput.text?.clear()
        // The query is set directly as well, so it is blank even when the box's text is null and
        // clear() never runs.
        searchController.value.queryState.value = ""
        hideSearch()
    }
}
