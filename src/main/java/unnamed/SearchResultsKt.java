/*
 * Turns a query string, a Resource2 load state and a list of SearchKey values into one
 * SearchResultBase for the search screen. buildResult chooses the case from the load state:
 * loading gives NoSuggestionResult, error gives PlaceholderResult, success gives item rows or
 * correction rows, and the empty state gives history rows or plain suggestion rows. toRows maps
 * each key type to a SuggestionQueryRow, and withHeader optionally puts a header above those rows.
 * Any other Resource2 type throws CoroutineStateException.
 */
package unnamed;

import com.pelvefen.music.R;
import com.pelvefen.music.models.SearchHeader;
import com.pelvefen.music.models.SuggestionQueryRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Converts search state into the result model the screen renders.
 */
public abstract class SearchResultsKt {

    /** Builds the screen state from the query, the load state and the suggestion keys. */
    public static SearchResultBase buildResult(String str, Resource2 resource2, List list) {
        if (resource2 instanceof LoadingState2) {
            return NoSuggestionResult.INSTANCE;
        }
        // Defaults to the shared empty list; the success branch uses it in place of header rows
        // for a blank query, and the history branch swaps in a new list only when it finds recent
        // queries or albums.
        List rows = EmptyListHolder.INSTANCE;
        if (resource2 instanceof SuccessState) {
            List searchList = (List) ((SuccessState) resource2).data;
            // An empty success list means nothing matched, so the keys become correction rows
            // instead. Example: rows whose display texts are Abba, ABBA and Air give Abba and Air,
            // because ABBA lower-cases to a value already seen.
            if (searchList.isEmpty()) {
                // "did you mean" rows: dedupe by display value, keep the first five
                Iterable candidates = (Iterable) toRows(list);
                HashSet seen = new HashSet();
                ArrayList corrections = new ArrayList();
                for (Object obj : candidates) {
                    String lowerCase = ((SuggestionQueryRow) obj).getDisplay().toLowerCase(Locale.ROOT);
                    Support3.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // HashSet.add returns false for a repeat, so only the first row for each
                    // lower-cased display survives and key order is kept.
                    if (seen.add(lowerCase)) {
                        corrections.add(obj);
                    }
                }
                return new NoResults(ListUtils.take(corrections, 5));
            }
            // With matches, a non-blank query puts the key rows first under a header, then the
            // items; a blank query adds nothing before the items. Example: two genre keys and
            // three items give a header, two rows and three items, six entries in all.
            return new ItemResults((ArrayList) ListUtils.plus((Collection) (!StringUtils.isBlank(str) ? withHeader(list, true) : rows), (Iterable) searchList));
        }
        if (resource2 instanceof EmptyState3) {
            if (StringUtils.isBlank(str)) {
                if (!list.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // For a blank query, recent queries become RECENT rows in one group and album
                    // entries go into a second group as they are, both in key order; any other key
                    // type is ignored.
                    for (SearchKey searchKey : (List<SearchKey>) list) {
                        if (searchKey instanceof RecentQueryKey) {
                            String string = ((RecentQueryKey) searchKey).query;
                            arrayList.add(new SuggestionQueryRow(string, SuggestionQueryRow.Kind.RECENT, null, null, null, null, 60, null));
                        } else if (searchKey instanceof AlbumQueryItem) {
                            arrayList2.add(((AlbumQueryItem) searchKey).row);
                        } else if (searchKey instanceof RecentAlbumKey) {
                            arrayList2.add(((RecentAlbumKey) searchKey).album);
                        }
                    }
                    // Each non-empty group gets its own header, recent queries first; the capacity
                    // leaves room for both headers. Example: two recent queries and one album give
                    // a header, two rows, a header and one row.
                    if (!arrayList.isEmpty() || !arrayList2.isEmpty()) {
                        ArrayList combined = new ArrayList(arrayList2.size() + arrayList.size() + 2);
                        rows = combined;
                        if (!arrayList.isEmpty()) {
                            combined.add(new SearchHeader(R.string.sr, R.drawable.oa, 0, true, 4, null));
                            combined.addAll(arrayList);
                        }
                        if (!arrayList2.isEmpty()) {
                            combined.add(new SearchHeader(R.string.sv, R.drawable.oa, 0, true, 4, null));
                            combined.addAll(arrayList2);
                        }
                    }
                }
                // With no history rows, the placeholder is shown instead of an empty suggestion
                // list.
                return rows.isEmpty() ? PlaceholderResult.INSTANCE : new Suggestions(rows);
            }
            // A non-blank query in the empty state shows the key rows without a header, and falls
            // back to NoSuggestionResult when no key maps to a row.
            List withHeader = withHeader(list, false);
            return withHeader.isEmpty() ? NoSuggestionResult.INSTANCE : new Suggestions(withHeader);
        }
        // ErrorState2 is the last state accepted; any other Resource2 subtype throws, so a new
        // state type has to be handled above.
        if (!(resource2 instanceof ErrorState2)) {
            throw new CoroutineStateException();
        }
        return PlaceholderResult.INSTANCE;
    }

    /** Converts keys to rows, optionally preceded by a section header. */
    public static List withHeader(List list, boolean isFirstSection) {
        List searchHeaderList = toRows(list);
        // No rows means no header either, even when isFirstSection is true, so callers never get a
        // header standing alone.
        if (searchHeaderList.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        if (!isFirstSection) {
            return searchHeaderList;
        }
        // One extra slot for the header, which always comes first.
        ArrayList arrayList = new ArrayList(searchHeaderList.size() + 1);
        arrayList.add(new SearchHeader(R.string.ul, R.drawable.oa, 0, true, 4, null));
        arrayList.addAll((Collection) searchHeaderList);
        return arrayList;
    }

    /**
     * Maps suggestion keys to flat suggestion rows.
     */
    public static List toRows(List list) {
        // An empty key list returns the shared empty instance without allocating.
        if (list.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(list.size());
        // Keys of any other type are skipped, so the result can be shorter than the input; the
        // remaining keys keep their order.
        for (SearchKey item : (List<SearchKey>) list) {
            if (item instanceof ArtistNameKey) {
                String str = ((ArtistNameKey) item).name;
                arrayList.add(new SuggestionQueryRow(str, SuggestionQueryRow.Kind.ARTIST, null, null, ArtworkUtils.artistArtwork(str), null, 44, null));
            } else if (item instanceof AlbumNameKey) {
                String str2 = ((AlbumNameKey) item).name;
                String str3 = ((AlbumNameKey) item).albumArtist;
                // Album rows also carry the album artist, and their artwork lookup uses that
                // artist rather than the album name.
                arrayList.add(new SuggestionQueryRow(str2, SuggestionQueryRow.Kind.ALBUM, str3, null, null, ArtworkUtils.artistArtwork(str3), 24, null));
            } else if (item instanceof GenreNameKey) {
                String str4 = ((GenreNameKey) item).name;
                arrayList.add(new SuggestionQueryRow(str4, SuggestionQueryRow.Kind.GENRE, null, null, ArtworkUtils.genreArtwork(str4), null, 44, null));
            } else if (item instanceof SongItem2) {
                arrayList.add(new SuggestionQueryRow(((SongItem2) item).song.getTitle(), SuggestionQueryRow.Kind.SONG, null, null, null, null, 60, null));
            } else if (item instanceof PlaylistNameKey) {
                Playlist3 playlist = ((PlaylistNameKey) item).playlist;
                arrayList.add(new SuggestionQueryRow(playlist.name, SuggestionQueryRow.Kind.PLAYLIST, null, Integer.valueOf(playlist.id), null, null, 52, null));
            }
        }
        return arrayList;
    }
}
