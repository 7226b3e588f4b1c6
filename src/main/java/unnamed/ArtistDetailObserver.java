/*
 * Reacts to values delivered to the artist detail screen, with the kind fixed at construction
 * deciding what each call does. Kind 4 handles loaded details: it stores the songs, fills the
 * header, title and subtitle, builds chips from the subtitle parts and song genres, and hands the
 * sections to the adapter. When caching is on, it also registers a kind 0 observer on the host
 * view model's details state, and that observer appends a footer. Kinds 1 to 3 forward a button, a
 * visibility flag or a message. Other kinds drive the progress view through the loading, success
 * and error states.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.pelvefen.music.R;
import com.pelvefen.music.fragments.detail.artist.ArtistDetailFragment;
import com.pelvefen.music.models.Details;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class ArtistDetailObserver implements UnaryFunction {
    public final int kind;
    public final ArtistDetailFragment fragment;
    /**
     * The view lifecycle owner the footer observer was last registered for; it is null until kind
     * 4 first registers one. It is held per instance, so the guard only holds if the same kind 4
     * instance handles each reload.
     */
    private androidx.lifecycle.LifecycleOwner footerOwner;

    public ArtistDetailObserver(ArtistDetailFragment artistDetailFragment, int i) {
        this.kind = i;
        this.fragment = artistDetailFragment;
    }

    @Override
    public final Object invoke(Object t) {
        ArtistDetailFragment artistDetailFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Resource2 result = (Resource2) t;
                int sectionIndex = ArtistDetailFragment.SECTION_INDEX;
                if (result instanceof SuccessState) {
                    Object data = ((SuccessState) result).data;
                    CharSequence text = (CharSequence) data;
                    int end = text.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Skips characters up to ' ' at both ends, like String.trim()
                    while (start <= end) {
                        // Characters with codes up to 32 count as blank. For example, "  ab\n"
                        // leaves start at 2 and end at 3, so the trimmed text is "ab".
                        boolean isBlank = Checks.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true;
                            } else {
                                start++;
                            }
                        } else if (!isBlank) {
                            break;
                        } else {
                            end--;
                        }
                    }
                    // Only non-blank text adds a footer; empty or all-whitespace text leaves the
                    // adapter unchanged. The footer keeps the untrimmed data, not the trimmed
                    // copy.
                    if (text.subSequence(start, end + 1).length() > 0) {
                        ArtistDetailAdapter adapter = artistDetailFragment.adapter;
                        if (adapter == null) {
                            Checks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.footer = new AlbumKey(artistDetailFragment.getString(R.string.da), data);
                        // The footer is announced as one row inserted at index items.size(); for
                        // example, 12 items put it at position 12.
                        int size = adapter.items.size();
                        adapter.notifyItemRangeInserted(size, 1);
                    }
                } else if (result instanceof ErrorState2) {
                    ((ErrorState2) result).exception.printStackTrace();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 binds the row's play button to the fragment's helper.
                LinearRowHolder linearRowHolder = (LinearRowHolder) t;
                artistDetailFragment.helper.bindButton((MaterialButton) linearRowHolder.binding.playButton);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean visible = (Boolean) t;
                // Kind 2 passes the visibility flag straight to the same helper.
                artistDetailFragment.helper.update(visible);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean booleanValue = (Boolean) t;
                int sectionIndex = ArtistDetailFragment.SECTION_INDEX;
                // Kind 3 shows a message card built from the flag.
                artistDetailFragment.getMessenger().presentMessage(new MessageCard(booleanValue));
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.Lazy anchorHolder = artistDetailFragment.argsHolder;
                Resource2 result2 = (Resource2) t;
                int sectionIndex = ArtistDetailFragment.SECTION_INDEX;
                if (result2 instanceof SuccessState) {
                    Details details = (Details) ((SuccessState) result2).data;
                    // The assignment stores the songs on the fragment before the emptiness test,
                    // so an empty result still replaces any earlier list. With no songs, loading
                    // stops and a task is posted to the root view instead of filling the page, and
                    // nothing is posted if the view is already gone.
                    if ((artistDetailFragment.songs = details.getDescription().getSongs()).isEmpty()) {
                        artistDetailFragment.loadingController.setLoading(false);
                        View root = artistDetailFragment.getView();
                        if (root != null) {
                            root.post(new TaskRunnable2(11, artistDetailFragment));
                        }
                    } else {
                        // The first song is passed with the artist name to build the header; the
                        // non-empty check above keeps get(0) in range.
                        artistDetailFragment.loadHeader(((ArtistDetailFragmentArgs) anchorHolder.getValue()).getArtistName(), (Song) artistDetailFragment.songs.get(0));
                        BindingBase2 binding = artistDetailFragment.binding;
                        Checks.checkNotNull(binding);
                        BaseDetailBinding detailBinding = (BaseDetailBinding) binding;
                        detailBinding.setTitle(((ArtistDetailFragmentArgs) anchorHolder.getValue()).getArtistName());
                        detailBinding.setSubtitle(details.getDescription().getSubtitle());
                        binding.executePendingBindings();
                        String subtitle = details.getDescription().getSubtitle();
                        List songs = artistDetailFragment.songs;
                        // The subtitle is split on the middle dot, and each part is trimmed and
                        // dropped when empty; for example, "Rock · 12 songs · " gives "Rock" and
                        // "12 songs".
                        Iterable listSplit = (Iterable) StringUtils.split(subtitle, new char[]{'\u00b7'});
                        ArrayList arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(listSplit, 10));
                        for (String part : (Iterable<String>) listSplit) {
                            arrayList.add(StringUtils.trim(part).toString());
                        }
                        ArrayList listFilter = new ArrayList<>();
                        int partCount = arrayList.size();
                        int partIndex = 0;
                        while (partIndex < partCount) {
                            Object part = arrayList.get(partIndex);
                            partIndex++;
                            if (((String) part).length() > 0) {
                                listFilter.add(part);
                            }
                        }
                        ArrayList listFlatMap = new ArrayList<>();
                        // Each song contributes its genres list, or its single genre value when
                        // that list is empty.
                        for (Song song : (Iterable<Song>) songs) {
                            Collection genres = (Collection) song.getGenres();
                            if (genres.isEmpty()) {
                                genres = java.util.Collections.singletonList(song.getGenre());
                            }
                            listFlatMap.addAll(genres);
                        }
                        ArrayList arrayList2 = new ArrayList<>(ListUtils.collectionSizeOrDefault(listFlatMap, 10));
                        int genreCount = listFlatMap.size();
                        int genreIndex = 0;
                        while (genreIndex < genreCount) {
                            Object genre = listFlatMap.get(genreIndex);
                            genreIndex++;
                            arrayList2.add(StringUtils.trim((String) genre).toString());
                        }
                        ArrayList listFilter2 = new ArrayList<>();
                        int trimmedCount = arrayList2.size();
                        int trimmedIndex = 0;
                        while (trimmedIndex < trimmedCount) {
                            Object genre = arrayList2.get(trimmedIndex);
                            trimmedIndex++;
                            if (((String) genre).length() > 0) {
                                listFilter2.add(genre);
                            }
                        }
                        // Genres are trimmed, blanks are dropped and duplicates are removed, so "
                        // Pop" on one song and "Pop" on another give one chip.
                        List listDistinct = ListUtils.distinct(listFilter2);
                        BindingBase2 chipBinding = artistDetailFragment.binding;
                        Checks.checkNotNull(chipBinding);
                        ChipGroup chipGroup = ((BaseDetailBinding) chipBinding).genreChips;
                        // Without a chip group all chip work is skipped, but the adapter is still
                        // filled below.
                        if (chipGroup != null) {
                            // Clears chips from an earlier result so a reload does not add them
                            // twice.
                            chipGroup.removeAllViews();
                            LayoutInflater layoutInflaterFrom = LayoutInflater.from(chipGroup.getContext());
                            int chipCount = listFilter.size();
                            int position = 0;
                            int chipIndex = 0;
                            while (chipIndex < chipCount) {
                                Object item = listFilter.get(chipIndex);
                                chipIndex++;
                                int nextPosition = position + 1;
                                // The position counts chips in order; a negative value can only
                                // come from int overflow, and that throws.
                                if (position < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                String part = (String) item;
                                // Only the last subtitle part passes true, so its chip scrolls to
                                // the songs header while the others scroll to the more-albums
                                // section. With three parts, positions 0 and 1 pass false and
                                // position 2 passes true.
                                boolean isLast = position == CollectionUtils.lastIndex(listFilter);
                                ArtistDetailFragment.addChip(layoutInflaterFrom, chipGroup, part, new SectionScrollAction(artistDetailFragment, isLast, 0));
                                position = nextPosition;
                            }
                            for (String genre : (List<String>) listDistinct) {
                                // Genre chips come after the subtitle chips, and each one gets a
                                // click task built from its own genre string.
                                ArtistDetailFragment.addChip(layoutInflaterFrom, chipGroup, genre, new SwitchTask(artistDetailFragment, 3, genre));
                            }
                            BindingBase2 sectionBinding = artistDetailFragment.binding;
                            Checks.checkNotNull(sectionBinding);
                            View view = ((BaseDetailBinding) sectionBinding).genreChipsScroll;
                            if (view != null) {
                                // The chip row is hidden when neither the subtitle nor the genres
                                // produced a chip.
                                view.setVisibility(chipGroup.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                        ArtistDetailAdapter adapter2 = artistDetailFragment.adapter;
                        if (adapter2 == null) {
                            Checks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter2.replaceItems(details.getDetails(), null);
                        // The footer lookup runs only when the request helper's cache flag is set.
                        if (ArtistRequestHelper.cacheEnabled) {
                            ObservableValue detailsState = (ObservableValue) artistDetailFragment.getHostViewModel().detailsLazy.getValue();
                            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = artistDetailFragment.getViewLifecycleOwner();
                            // Tied to the view lifecycle, so the footer observer stops with the
                            // view.
                            // Registered once per view, so a reload does not add another footer.
                            if (this.footerOwner != viewLifecycleOwner) {
                                this.footerOwner = viewLifecycleOwner;
                                ArtistDetailObserver observer = new ArtistDetailObserver(artistDetailFragment, 0);
                                // A kind 0 instance of this class handles each value the details
                                // state emits, which adds the footer on success.
                                detailsState.observe(viewLifecycleOwner, new FunctionWrapper2(observer, 5));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Resource2 result3 = (Resource2) t;
                int sectionIndex = ArtistDetailFragment.SECTION_INDEX;
                // Loading shows the progress view with animateIn.
                if (result3 instanceof LoadingState2) {
                    BindingBase2 binding = artistDetailFragment.binding;
                    Checks.checkNotNull(binding);
                    CornerTreatment.animateIn(((BaseDetailBinding) binding).progress, 0L, 7);
                } else if (result3 instanceof SuccessState) {
                    BindingBase2 binding = artistDetailFragment.binding;
                    Checks.checkNotNull(binding);
                    // On success the header is rebuilt from the title already on screen, with no
                    // song passed.
                    artistDetailFragment.loadHeader(((BaseDetailBinding) binding).titleView.getText().toString(), null);
                    BindingBase2 contentBinding = artistDetailFragment.binding;
                    Checks.checkNotNull(contentBinding);
                    CornerTreatment.animateVisibility(((BaseDetailBinding) contentBinding).progress, 0L, 0, 7);
                } else if (result3 instanceof ErrorState2) {
                    BindingBase2 binding = artistDetailFragment.binding;
                    Checks.checkNotNull(binding);
                    // Success and error both end with the same animateVisibility call on the
                    // progress view, and an error leaves the header as it was.
                    CornerTreatment.animateVisibility(((BaseDetailBinding) binding).progress, 0L, 0, 7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
