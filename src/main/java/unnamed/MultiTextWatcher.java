/*
 * One TextWatcher class serves several screens: kind picks the behaviour, and target is cast to
 * the owner type that kind expects. Kind 0 pushes the AutoEq picker query into its view-model
 * state flow, and kind 1 mirrors edited lyrics into the editor and re-runs format detection. Kind
 * 2 toggles an expandable search view's clear button, and kind 3 resets the search fragment's
 * animation, publishes the query and re-highlights visible results. Kind 4 publishes the settings
 * search query and toggles its clear button, and any other kind treats a single typed character as
 * a pick on a search bar. A kind and target that do not match throw ClassCastException on the
 * first text event.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelvefen.music.fragments.equalizer.autoeq.picker.AutoEqPickerViewModel;
import com.pelvefen.music.fragments.lyrics.EditLyricsFragment;
import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.fragments.search.SearchViewModel;
import com.pelvefen.music.fragments.settings.SettingsMainFragment;
import com.pelvefen.music.fragments.settings.search.SettingsSearchController;
import com.pelvefen.music.widget.expandablesearchview.ExpandableSearchView;

import java.util.HashSet;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Chooses the branch in afterTextChanged and onTextChanged. beforeTextChanged does nothing for
     * any kind.
     */
    public final int kind;
    /**
     * The expected type depends on kind: 0 AutoEqPickerFragment, 1 EditLyricsFragment, 2
     * ExpandableSearchView, 3 SearchFragment, 4 SettingsMainFragment, otherwise SearchBarView.
     */
    public final Object target;

    public MultiTextWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Unused no-op callbacks of the merged watchers.
    private final void afterTextChangedSearchView(Editable editable) {
    }

    private final void afterTextChangedSearch(Editable editable) {
    }

    private final void beforeTextChangedPicker(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedLyrics(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedSearchView(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedSearch(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedSettings(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeTextChangedKey(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedPicker(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedLyrics(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedSettings(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextChangedKey(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                AutoEqPickerViewModel autoEqPickerViewModel = ((AutoEqPickerFragment) this.target).getViewModel();
                // A null Editable becomes an empty query, so the state flow never receives null.
                String str = s != null ? s.toString() : null;
                String query = str == null ? "" : str;
                MutableStateFlow mutableStateFlowImpl = autoEqPickerViewModel.queryState;
                mutableStateFlowImpl.setValue(query);
                return;
            case 1:
                EditLyricsFragment editLyricsFragment = (EditLyricsFragment) this.target;
                // While ignoreChanges is set, edits are neither copied to the editor nor
                // reformatted.
                if (!editLyricsFragment.ignoreChanges) {
                    String obj = s != null ? s.toString() : null;
                    if (obj == null) {
                        obj = "";
                    }
                    editLyricsFragment.getLyricsEditor().setText(obj);
                    // The format is detected again from the whole current text on every change.
                    editLyricsFragment.applyFormat(LyricsFormatDetector.detectFormat(obj), obj);
                    return;
                }
                return;
            // Kinds 2 and 3 react in onTextChanged instead.
            case 2:
                return;
            case 3:
                return;
            case 4:
                SettingsMainFragment settingsMainFragment = (SettingsMainFragment) this.target;
                String obj2 = s != null ? s.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                MutableStateFlow mutableStateFlowImpl2 = ((SettingsSearchController) settingsMainFragment.searchController.getValue()).queryState;
                mutableStateFlowImpl2.setValue(obj2);
                // The binding must be non-null or checkNotNull throws. The clear button is VISIBLE
                // (0) for non-empty text and GONE (8) when the text is empty.
                BindingBase2 bindingBase2 = settingsMainFragment.binding;
                Intrinsics.checkNotNull(bindingBase2);
                ((SettingsSearchBinding) bindingBase2).searchClear.setVisibility((obj2.length() > 0 ? 1 : 0) != 0 ? 0 : 8);
                return;
            default:
                String obj3 = s != null ? s.toString() : null;
                if (obj3 == null) {
                    obj3 = "";
                }
                // Only text of exactly one character acts: typing "A" hides the search and passes
                // "A" to the listener, while "" or "AB" do nothing.
                if (obj3.length() == 1) {
                    SearchBarView searchBarView = (SearchBarView) this.target;
                    // The listener is read before hideSearch runs, so the callback uses the
                    // reference held before hiding.
                    ClickHandler2 clickHandler2 = searchBarView.listener;
                    searchBarView.hideSearch();
                    if (clickHandler2 != null) {
                        clickHandler2.invoke(obj3);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No kind reacts before a change; reading kind here has no effect.
        int i4 = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        switch (i4) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                ExpandableSearchView expandableSearchView = (ExpandableSearchView) this.target;
                // The clear button is VISIBLE while any text exists and GONE when the text is
                // empty.
                expandableSearchView.getClearButton().setVisibility(charSequence.length() > 0 ? 0 : 8);
                return;
            case 3:
                SearchFragment searchFragment = (SearchFragment) this.target;
                SlideItemAnimator slideItemAnimator = searchFragment.slideItemAnimator;
                // Both slideItemAnimator and adapter must be initialised before the first change,
                // or an uninitialised-property exception is thrown.
                if (slideItemAnimator != null) {
                    slideItemAnimator.setOffset(0.0f);
                    // The animation offset is reset and searchPending is cleared before the new
                    // query is published.
                    searchFragment.searchPending = false;
                    SearchViewModel searchViewModel = searchFragment.getViewModel();
                    // String.valueOf turns a null sequence into the text "null", not an empty
                    // query.
                    String query = String.valueOf(charSequence);
                    MutableStateFlow mutableStateFlowImpl = searchViewModel.queryState;
                    mutableStateFlowImpl.setValue(query);
                    SearchResultsAdapter clickHolder = searchFragment.adapter;
                    if (clickHolder != null) {
                        // Each tracked holder is re-highlighted against its current item so
                        // visible rows match the new query. Holders at -1, or at a position past
                        // the list (for example position 5 with 5 items), are skipped.
                        for (ItemHolder2 viewHolder : (HashSet<ItemHolder2>) clickHolder.activeItems) {
                            int position = viewHolder.getPosition();
                            if (position != -1 && position < clickHolder.getItems().size()) {
                                clickHolder.highlightMatches(viewHolder, clickHolder.getItems().get(position));
                            }
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("slideItemAnimator");
                throw null;
            default:
                return;
        }
    }
}
