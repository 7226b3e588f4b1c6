/*
 * Runs the search screen's query. search trims the query, stops or skips stale work, and rebinds a
 * results observer on the repository's path-keyed songs; filter reruns the current query under a
 * new filter. The static helpers do the matching: buildMatchRows lowers and normalizes each song's
 * fields once per song list, scoreMatch grades a text against the query in tiers, and rankBy turns
 * scored items into a sorted list plus its best score. Coroutines run in a supervisor scope on the
 * IO dispatcher, and their failures become an error state. searchJob, currentQuery and indexCache
 * are reset whenever the query changes or empties.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class SearchViewModel2 extends ActionBase2 {

    public final PlaylistRepository playlistRepository;

    public final PlaylistSongDao playlistSongDao;

    public final SongRepository repository;
    public final GenreRepository songRepository;
    /**
     * Cancelled when a new query starts or the query empties, so an older search does not keep
     * running.
     */
    public Job searchJob;
    public final ArtistRepository artistIndex;
    /**
     * The last trimmed non-empty query, or null after an empty one. search compares against it to
     * skip repeats.
     */
    public String currentQuery;
    /**
     * Dropped to null whenever the query changes or empties.
     */
    public Map indexCache;
    /**
     * One-entry cache for buildMatchRows, keyed by the identity of the song list it was built
     * from. It is volatile so a write from one IO worker is visible to the others.
     */
    public volatile BindingHolder songCache;
    public volatile BindingHolder resultCache;
    public final CoroutineScope scope;
    /** The filter chip picked: the search keeps only its section, or every section for ALL. */
    public SearchFilter filter = SearchFilter.ALL;

    @Override
    public final void execute() {
        // With no remembered query it passes "" and so takes the empty-query path.
        search(this.currentQuery != null ? this.currentQuery : "");
    }

    public final void search(String query) {
        Action2 stateSource = (Action2) this.tempFirst;
        // Example: "  abba " becomes "abba". Repeating "abba" while it is loading or shown returns
        // at once, but after an ErrorState2 it runs again.
        String query2 = StringUtils.trim(query).toString();
        if (query2.length() < 1) {
            Job cancellable = this.searchJob;
            if (cancellable != null) {
                cancellable.cancel(null);
            }
            this.currentQuery = null;
            this.indexCache = null;
            // For an empty query, a WorkerContinuation is still launched on the scope with the
            // loaded song list. A null list skips it.
            List list = (List) this.repository.songList.getValue();
            if (list != null) {
                ParcelWriter.launch(this.scope, null, null, new WorkerContinuation(27, null, this, list), 3);
            }
            stateSource.setValue(EmptyState3.INSTANCE);
            return;
        }
        // An error state allows the same query to be retried. filter clears currentQuery so that
        // it passes this check.
        if (query2.equals(this.currentQuery) && !(stateSource.getValue() instanceof ErrorState2)) {
            return;
        }
        Job cancellable2 = this.searchJob;
        if (cancellable2 != null) {
            cancellable2.cancel(null);
        }
        this.currentQuery = query2;
        this.indexCache = null;
        stateSource.setValue(LoadingState2.INSTANCE);
        // Results arrive through an observer on songsByPath that is bound to this query; the last
        // query's observer goes first.
        stateSource.removeSource(this.repository.songsByPath);
        stateSource.addSource(this.repository.songsByPath, new FunctionWrapper2(new ActionInvoker(this, 7, query2), 5));
    }

    /** Picks the filter; the current query is searched again under it. */
    public final void filter(SearchFilter filter) {
        // The same filter needs no rerun.
        if (filter == this.filter) {
            return;
        }
        this.filter = filter;
        String query = this.currentQuery;
        // With no current query only the filter is stored, and the next search picks it up.
        if (query != null) {
            // Clearing currentQuery first keeps search from treating the same text as a repeat and
            // returning early.
            this.currentQuery = null;
            search(query);
        }
    }

    public SearchViewModel2(Context applicationContext, SongRepository repository, PlaylistRepository playlistRepository, PlaylistSongDao playlistSongDao) {
        super(2);
        this.repository = repository;
        this.playlistRepository = playlistRepository;
        this.playlistSongDao = playlistSongDao;
        this.artistIndex = ArtistRepository.Companion.getInstance(applicationContext);
        this.songRepository = GenreRepository.Companion.getInstance(applicationContext);
        // SupervisorJob keeps one failed search coroutine from cancelling the others in the scope.
        // Work runs on Dispatchers.IO, and SearchExceptionHandler turns uncaught failures into
        // ErrorState2.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()).plus(new SearchExceptionHandler(this)));
    }

    public static final List buildMatchRows(SearchViewModel2 searchViewModel2, List songs) {
        // Reuse the rows built for the very same song list
        BindingHolder bindingHolder = searchViewModel2.songCache;
        // This compares references, not contents: a new list holding the same songs rebuilds the
        // rows. On a hit the cached list itself is returned, so callers share it.
        if (bindingHolder != null && (List) bindingHolder.source == songs) {
            return (ArrayList) bindingHolder.result;
        }
        Iterable<Song> iterable = songs;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        for (Song song : iterable) {
            // Each field is lowered with Locale.ROOT, so the result does not depend on the device
            // locale, and is then folded with replaceFinalSigma.
            String titleLower = LyricsCleaner.replaceFinalSigma(song.getTitle().toLowerCase(Locale.ROOT), (char) 962, (char) 963);
            String artistLower = LyricsCleaner.replaceFinalSigma(song.getArtistName().toLowerCase(Locale.ROOT), (char) 962, (char) 963);
            String albumLower = LyricsCleaner.replaceFinalSigma(song.getAlbumName().toLowerCase(Locale.ROOT), (char) 962, (char) 963);
            String albumArtistLower = LyricsCleaner.replaceFinalSigma(song.getAlbumArtist().toLowerCase(Locale.ROOT), (char) 962, (char) 963);
            String genreLower = LyricsCleaner.replaceFinalSigma(song.getGenre().toLowerCase(Locale.ROOT), (char) 962, (char) 963);
            String path = song.getPath();
            // The filename is the text after the last '/', or the whole path when there is none:
            // "/music/a/Song.MP3" gives "song.mp3".
            String lowerCase = StringUtils.substringAfterLast(path, '/', path).toLowerCase(Locale.ROOT);
            String filename = LyricsCleaner.replaceFinalSigma(lowerCase, (char) 962, (char) 963);
            String normalizedFilename = LyricsCleaner.replaceFinalSigma(SearchNormalizer.normalizeForFilenameSearch(filename).toLowerCase(Locale.ROOT), (char) 962, (char) 963);
            // normalizeText returns its input instance when nothing changes, and the filename pair
            // does the same via equals. A row's raw and normalized strings are therefore the same
            // object exactly when they are equal, which matchesEither tests with !=.
            arrayList.add(new SongMatchRow(song, titleLower, normalizeText(titleLower), artistLower, normalizeText(artistLower), albumLower, normalizeText(albumLower), albumArtistLower, normalizeText(albumArtistLower), genreLower, normalizeText(genreLower), filename, normalizedFilename.equals(filename) ? filename : normalizedFilename));
        }
        // Only the latest list is cached; building rows for another list replaces it.
        searchViewModel2.songCache = new BindingHolder(songs, 12, arrayList);
        return arrayList;
    }

    /**
     * True when prefix matches at the start of some space-separated word of text; "the dark side"
     * with "dar" is true. An empty prefix never matches, and only ' ' separates words.
     */
    public static boolean containsWord(String text, String prefix) {
        if (prefix.length() == 0) {
            return false;
        }
        int i = 0;
        while (i < text.length()) {
            // Leading and repeated spaces are skipped to reach the next word's start.
            while (i < text.length() && text.charAt(i) == ' ') {
                i++;
            }
            // Only trailing spaces remained, so no word is left to test.
            if (i >= text.length()) {
                return false;
            }
            // The whole prefix is compared, ignoring case, at the start of this word only.
            if (LyricsCleaner.regionMatches(i, 0, prefix.length(), text, prefix, true)) {
                return true;
            }
            // Skip the rest of a non-matching word, so matches in mid-word are never tested.
            while (i < text.length() && text.charAt(i) != ' ') {
                i++;
            }
        }
        return false;
    }

    /**
     * True when str starts with str3. Otherwise str2 is tested against str4 only when z is set or
     * str2 is a different instance from str. With rows from buildMatchRows, that skips the second
     * test when the normalized text is the raw text itself.
     */
    public static boolean matchesEither(String str, String str2, String str3, String str4, boolean z) {
        if (StringUtils.startsWith(str, str3, false)) {
            return true;
        }
        if (z || str2 != str) {
            return StringUtils.startsWith(str2, str4, false);
        }
        return false;
    }

    /**
     * Runs normalizeForSearch, lowercases with Locale.ROOT and applies the same replaceFinalSigma
     * fold as buildMatchRows. It returns the very input instance when the result equals it, so
     * callers can detect "unchanged" by reference.
     */
    public static final String normalizeText(String text) {
        String normalized = SearchNormalizer.normalizeForSearch(text);
        Locale locale = Locale.ROOT;
        String lowerCase = normalized.toLowerCase(locale);
        String folded = LyricsCleaner.replaceFinalSigma(lowerCase, (char) 962, (char) 963);
        if (folded.equals(text)) {
            return text;
        }
        return folded;
    }

    public static Ranked rankBy(List list, Function1 function1, BinaryFunction binaryFunction, Function1 function12) {
        // An empty list yields score 0 without calling any of the three functions.
        if (list.isEmpty()) {
            return new Ranked(0, EmptyList.INSTANCE);
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int iIntValue = ((Number) function1.invoke(next)).intValue();
            // The binary function gets the item and its base score. AlbumArtistScorer, for
            // example, returns the larger of that score and the album artist's score.
            arrayList.add(new KeyedItem(next, binaryFunction.invoke(next, Integer.valueOf(iIntValue)), Integer.valueOf(iIntValue)));
        }
        // Rows are sorted by SearchRowComparator, built from ScoreSelector(8) with function12 as
        // its second argument. Only each sorted row's key is kept.
        Iterable iterable2 = (Iterable) ListUtils.sortedWith(arrayList, new SearchRowComparator(new ScoreSelector(8), function12));
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((KeyedItem) it2.next()).key);
        }
        // The best score is the maximum of the rows' score field, so input order does not matter:
        // scores 300, 1000 and 0 give 1000.
        Iterator it3 = arrayList.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        int iIntValue2 = ((Number) ((KeyedItem) it3.next()).score).intValue();
        while (it3.hasNext()) {
            int iIntValue3 = ((Number) ((KeyedItem) it3.next()).score).intValue();
            if (iIntValue2 < iIntValue3) {
                iIntValue2 = iIntValue3;
            }
        }
        return new Ranked(iIntValue2, arrayList2);
    }

    /**
     * Scores text against query, then falls back to the normalized text against
     * normalizedQuery. Tiers are 1000, 500 and 300, then 100–199 by match position. Empty
     * text or query scores 0.
     */
    public static int scoreMatch(String text, String query, String normalizedQuery, Function1 normalize) {
        if (text.length() == 0 || query.length() == 0) {
            return 0;
        }
        if (text.equalsIgnoreCase(query)) {
            return 1000;
        }
        if (LyricsCleaner.containsIgnoreCase(text, query, true)) {
            return 500;
        }
        if (containsWord(text, query)) {
            return 300;
        }
        // A position match scores 200 minus its index, clamped: index 5 gives 195, index 0 gives
        // 200, clamped to 199, and index 150 gives 50, raised to 100.
        int index = StringUtils.indexOf(text, query, 0, true, 2);
        if (index >= 0) {
            return MathUtils2.clamp(200 - index, 100, 199);
        }
        // When both queries are equal the normalized pass is skipped, and since no raw tier
        // matched the score is 0.
        if (query.equals(normalizedQuery)) {
            return 0;
        }
        // Only the text is normalized here; normalizedQuery is used as given.
        String normalizedText = (String) normalize.invoke(text);
        // In this pass the top tier is a prefix match rather than equality.
        if (LyricsCleaner.startsWithIgnoreCase(normalizedText, normalizedQuery, true)) {
            return 1000;
        }
        if (LyricsCleaner.containsIgnoreCase(normalizedText, normalizedQuery, true)) {
            return 500;
        }
        if (containsWord(normalizedText, normalizedQuery)) {
            return 300;
        }
        int normalizedIndex = StringUtils.indexOf(normalizedText, normalizedQuery, 0, true, 2);
        if (normalizedIndex >= 0) {
            return MathUtils2.clamp(200 - normalizedIndex, 100, 199);
        }
        return 0;
    }

    /**
     * Binds scoreMatch to normalizeForSearch through the NormalizeSearchRef singleton.
     * AlbumArtistScorer and SongScoreMapper both score through it.
     */
    public static int scoreWith(SearchViewModel2 searchViewModel2, String text, String query, String normalizedQuery) {
        NormalizeSearchRef normalizeSearchRef = NormalizeSearchRef.INSTANCE;
        searchViewModel2.getClass();
        return scoreMatch(text, query, normalizedQuery, normalizeSearchRef);
    }
}
