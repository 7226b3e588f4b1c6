package com.pelvefen.music.fragments.search

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.pelvefen.music.fragments.main.main.MainFragment
import com.pelvefen.music.models.SuggestionQueryRow
import kotlinx.coroutines.launch
import com.bumptech.glide.Glide
import unnamed.AnimationTarget
import unnamed.DispatchLambda
import unnamed.HiltSearchFragment
import unnamed.MathUtils2
import unnamed.MultiTextWatcher
import unnamed.ScrollListener
import unnamed.SearchCallback
import unnamed.SearchChipListener
import unnamed.SearchFragmentBinding
import unnamed.SearchFragmentBindingImpl
import unnamed.SearchResultsAdapter
import unnamed.SlideItemAnimator

/**
 * The search screen, shown in the library screen's search view: results by category for the
 * typed query, filter chips, suggestions and "did you mean" for a query with no results.
 */
class SearchFragment : HiltSearchFragment() {

    @JvmField var binding: AnimationTarget? = null
    @JvmField var adapter: SearchResultsAdapter? = null
    @JvmField var slideItemAnimator: SlideItemAnimator? = null
    @JvmField var searchPending = true
    @JvmField var isChip = false
    @JvmField var backfillNeeded = true
    @JvmField var emptyTitle: TextView? = null
    @JvmField var emptySub: TextView? = null
    @JvmField var didYouMeanLabel: View? = null
    @JvmField var didYouMeanGroup: ViewGroup? = null
    private var textWatcher: MultiTextWatcher? = null

    val viewModel: SearchViewModel by viewModels()


    /** The search field is the search view's, in the library screen around this fragment. */
    val searchInput: EditText
        get() = (requireParentFragment() as MainFragment).searchBinding!!.expandableSearch.getEditText()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchBinding = SearchFragmentBindingImpl(view)
        binding = searchBinding
        slideItemAnimator = SlideItemAnimator()
        adapter = SearchResultsAdapter(
            Glide.with(this),
            SearchChipListener(this, 0), SearchChipListener(this, 2), SearchChipListener(this, 3),
            SearchChipListener(this, 4), MathUtils2.createContextMenuMarker(this),
            ForegroundColorSpan(MaterialColors.getColor(view, androidx.appcompat.R.attr.colorPrimary)),
            this, SearchChipListener(this, 1), SearchCallback(this, 2), DispatchLambda(27, this),
        )
        searchBinding.recyclerView.adapter = adapter
        // A filter chip picked narrows the results to its kind (SearchChipListener.onCheckedChanged).
        searchBinding.searchChips.chipGroup.setOnCheckedStateChangeListener(SearchChipListener(this, 1))
        searchBinding.recyclerView.addOnScrollListener(ScrollListener(3, this))
        searchInput.addTextChangedListener(MultiTextWatcher(3, this).also { textWatcher = it })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.results.collect { SearchCallback(this@SearchFragment, 0).invoke(it) }
        }
    }

    override fun onDestroyView() {
        textWatcher?.let { searchInput.removeTextChangedListener(it) }
        textWatcher = null
        super.onDestroyView()
        binding = null
        adapter = null
        emptyTitle = null
        emptySub = null
        didYouMeanLabel = null
        didYouMeanGroup = null
    }

    fun setItemAnimator(animator: RecyclerView.ItemAnimator?) {
        (binding as SearchFragmentBinding?)?.recyclerView?.itemAnimator = animator
    }

    fun dismissKeyboard() {
        val input = searchInput
        input.clearFocus()
        requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(input.windowToken, 0)
    }

    /** A suggestion was picked: it becomes the query, and is searched at once. */
    fun onSuggestionClicked(row: SuggestionQueryRow) {
        dismissKeyboard()
        searchInput.setText(row.display)
        searchInput.setSelection(searchInput.text.length)
    }

    /** A suggestion row of the results: its query runs in the model's scope. */
    fun onSuggestionClick(row: SuggestionQueryRow) {
        SearchCallback(this, 2).invoke(row)
    }

    /** Dragging the results hides the keyboard, so they can be seen whole. */
    fun onListDragged() {
        dismissKeyboard()
    }
}
