/*
 * Routes search updates from the fragment's view model back into SearchFragment, picking one of
 * three branches by kind. Kind 0 takes a search result and drives the result list through the
 * adapter's differ, the item animator and the lazily inflated empty state. Kind 1 resets the slide
 * animator's offset. Any other kind takes a suggestion row and launches a new search for its query
 * in the view model's scope. The empty-state views are inflated once and cached on the fragment,
 * and backfillNeeded is consumed here.
 */
package unnamed

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.pelvefen.music.R
import com.pelvefen.music.fragments.search.SearchFragment
import com.pelvefen.music.models.SuggestionQueryRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 expects a SearchResultBase, kind 1 a Unit and every other kind a SuggestionQueryRow; a
 * value of the wrong type fails its cast with ClassCastException.
 */
class SearchCallback(val fragment: SearchFragment, val kind: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      // The value must be a SearchResultBase. Any result other than NoResults hides an already inflated
      // empty state (8 is View.GONE).
      0 -> {
        val result = value as SearchResultBase
        if (result !is NoResults) {
          val emptyState = (fragment.binding as SearchFragmentBinding).emptyState
          if (emptyState.hasInflated()) {
            (emptyState.queue as View).setVisibility(
              8
            )
          }
        }
        when (result) {
          // NoSuggestionResult returns here and leaves the list and animator untouched; only the
          // empty-state hiding above has run.
          NoSuggestionResult -> return
          PlaceholderResult -> {
            // PlaceholderResult and NoResults both empty the list with no item animator set and
            // the slide offset at zero.
            fragment.setItemAnimator(null)
            fragment.slideItemAnimator!!.setSlideOffset(0.0f)
            fragment.adapter!!.differ.submitList(null, null)
          }
          is NoResults -> {
            fragment.setItemAnimator(null)
            fragment.slideItemAnimator!!.setSlideOffset(0.0f)
            fragment.adapter!!.differ.submitList(null, null)
            // The stub is inflated only on the first NoResults; later ones make the inflated view
            // visible again (0 is View.VISIBLE) and reuse the cached views.
            if ((fragment.binding as SearchFragmentBinding).emptyState.hasInflated()) {
              ((fragment.binding as SearchFragmentBinding).emptyState.queue as View).setVisibility(
                0
              )
            } else {
              ((fragment.binding as SearchFragmentBinding).emptyState.primary as ViewStub).inflate()
              // The four views are looked up once, right after inflation, and stored on the
              // fragment; they stay null until the first NoResults inflates the stub.
              val emptyView = (fragment.binding as SearchFragmentBinding).emptyState.queue as View
              fragment.emptyTitle = emptyView.findViewById(R.id.empty_title)
              fragment.emptySub = emptyView.findViewById(R.id.empty_sub)
              fragment.didYouMeanLabel = emptyView.findViewById(R.id.did_you_mean_label)
              fragment.didYouMeanGroup = emptyView.findViewById(R.id.did_you_mean_group)
            }
            // The title is formatted from a string resource with the current search input text as
            // its argument.
            fragment.emptyTitle?.setText(
              fragment.getString(
                R.string.uk,
                fragment.searchInput.text.toString()
              )
            )
            val suggestions = (result as NoResults).didYouMean
            val group = fragment.didYouMeanGroup
            val sub = fragment.emptySub
            // Without the group view nothing below runs, so the subtitle and label keep whatever
            // visibility they had before.
            if (group != null) {
              // The subtitle and the chips exclude each other: an empty didYouMean list shows the
              // subtitle and hides the label and group, while two rows hide the subtitle and add
              // two chips.
              sub?.setVisibility(if (suggestions.isEmpty()) 0 else 8)
              fragment.didYouMeanLabel?.isVisible = suggestions.isNotEmpty()
              group.setVisibility(if (suggestions.isNotEmpty()) 0 else 8)
              // Old chips are removed first so that repeated NoResults do not stack chips.
              group.removeAllViews()
              suggestions.forEach { row ->
                val chip = fragment.layoutInflater.inflate(
                  R.layout.e5,
                  group,
                  false
                ) as TextView
                // Each chip shows the row's display text, and a click hands the row to the
                // fragment through ValueClickListener.
                chip.setText((row as SuggestionQueryRow).display)
                chip.setOnClickListener(
                  ValueClickListener(
                    fragment, 29, row
                  )
                )
                group.addView(chip)
              }
            }
          }
          is Suggestions -> {
            fragment.setItemAnimator(null)
            fragment.slideItemAnimator!!.setSlideOffset(0.0f)
            // Suggestions replace the list without an animator, and SearchFocusRunnable(fragment,
            // 0) is passed along as the second argument.
            fragment.adapter!!.differ.submitList(
              result.items as List<Any?>,
              SearchFocusRunnable(fragment, 0)
            )
          }
          is ItemResults -> {
            val finalItems = result.items
            // backfillNeeded is one-shot: it is cleared, then the list is emptied and refilled so
            // the items go in against an empty list with slideItemAnimator set.
            if (fragment.backfillNeeded) {
              fragment.backfillNeeded = false
              fragment.setItemAnimator(fragment.slideItemAnimator)
              fragment.adapter!!.differ.submitList(null, null)
              fragment.adapter!!.differ.submitList(finalItems, null)
            } else {
              // Otherwise the items replace the current list with no animator, and
              // SearchFocusRunnable(fragment, 1) is passed along.
              fragment.setItemAnimator(null)
              fragment.adapter!!.differ.submitList(
                finalItems,
                SearchFocusRunnable(fragment, 1)
              )
            }
          }
          else -> throw NoSuchElementSignal()
        }
      }
      1 -> {
        // The cast only asserts that the value is Unit; this branch just zeroes the slide offset.
        value as Unit
        fragment.slideItemAnimator!!.setSlideOffset(0.0f)
      }
      else -> {
        val suggestion = value as SuggestionQueryRow
        val model = fragment.viewModel
        // The search runs in viewModelScope, so it is cancelled when the view model is cleared; it
        // is given the suggestion's query.
        model.viewModelScope.launch(
          block = SearchQueryCoroutine(
            model,
            suggestion.query, null, 1
          ) as suspend CoroutineScope.() -> Unit
        )
      }
    }
  }
}
