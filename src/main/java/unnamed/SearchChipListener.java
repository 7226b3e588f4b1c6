/*
 * Handles user actions on the search screen for a SearchFragment. invoke turns a clicked item into
 * navigation or a suggestion click, based on kind. onCheckedChanged reacts to a filter chip being
 * checked: it sets the slide animation direction, records the chip in the view model, and asks the
 * repository to filter.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.fragments.search.SearchFragment;
import com.pelvefen.music.fragments.search.SearchViewModel;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.SuggestionQueryRow;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SearchChipListener implements Invocable, ChipGroup.OnCheckedStateChangeListener {
  /**
   * Chooses the branch in invoke: 0 album, 2 artist name, 3 playlist entry, 4 genre. Any other
   * value, 1 included, treats the argument as a suggestion row.
   */
  public final int kind;

  public final SearchFragment fragment;

  public SearchChipListener(SearchFragment searchFragment, int i) {
    this.kind = i;
    this.fragment = searchFragment;
  }

  /**
   * The argument must be the type its case expects, or the cast throws. Every navigation case
   * dismisses the keyboard before it navigates.
   */
  @Override
  public Object invoke(Object obj) {
    int i = this.kind;
    SearchFragment searchFragment = this.fragment;
    switch (i) {
      case 0:
        Album album = (Album) obj;
        searchFragment.dismissKeyboard();
        FragmentExtensions.homeNavigator(searchFragment).navigateToAlbum(album);
        return Unit.INSTANCE;
      case 2:
        String str = (String) obj;
        searchFragment.dismissKeyboard();
        FragmentExtensions.homeNavigator(searchFragment).navigateToArtistChecked(str);
        return Unit.INSTANCE;
      case 3:
        Playlist3 idEntry = (Playlist3) obj;
        searchFragment.dismissKeyboard();
        FragmentExtensions.homeNavigator(searchFragment).navigateToPlaylist(idEntry.id, false);
        return Unit.INSTANCE;
      case 4:
        Genre genre = (Genre) obj;
        searchFragment.dismissKeyboard();
        FragmentExtensions.homeNavigator(searchFragment).navigateToGenre(genre.getName());
        return Unit.INSTANCE;
      // The suggestion path does not dismiss the keyboard here; it passes the row to the fragment.
      default:
        searchFragment.onSuggestionClicked((SuggestionQueryRow) obj);
        return Unit.INSTANCE;
    }
  }

  @Override
  public void onCheckedChanged(ChipGroup chipGroup, List arrayList) {
    // Only the first checked chip id is used. If the list is empty, nothing happens.
    Integer num = (Integer) CollectionsKt.firstOrNull(arrayList);
    if (num != null) {
      int intValue = num.intValue();
      // Slide towards the side of the newly checked chip relative to the current filter
      if (chipGroup.indexOfChild(chipGroup.findViewById(intValue)) > this.fragment.getViewModel().selectedSearchFilterIndex) {
        this.fragment.slideItemAnimator.direction = 1;
      } else {
        this.fragment.slideItemAnimator.direction = -1;
      }
      SlideItemAnimator slideItemAnimator = this.fragment.slideItemAnimator;
      slideItemAnimator.setDistanceDp(16.0f);
      // These steps must come after the direction check above, because that check reads the
      // previous selectedSearchFilterIndex. For example, if chip child 4 is checked while the
      // stored index is 2, the direction is 1; the index is then replaced by the new filter's
      // ordinal.
      this.fragment.isChip = true;
      SearchViewModel viewModel = this.fragment.getViewModel();
      viewModel.selectedChipId = intValue;
      // Finds the filter whose chipId equals the checked chip id. The first match sets the
      // selected filter, stores its ordinal as the new index, and starts repository filtering.
      for (SearchFilter searchFilter : (Iterable<SearchFilter>) SearchFilter.getEntries()) {
        if (searchFilter.getChipId() == intValue) {
          viewModel.selectedFilter.setValue(searchFilter);
          // The filter is read back from selectedFilter rather than used directly, so the index
          // and the repository call both follow the value the view model holds.
          Object value = viewModel.selectedFilter.getValue();
          Intrinsics.checkNotNull(value);
          viewModel.selectedSearchFilterIndex = ((SearchFilter) value).ordinal();
          viewModel.repository.filter((SearchFilter) value);
          return;
        }
      }
      // Reached only when a checked chip id matches no SearchFilter entry.
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
  }
}
