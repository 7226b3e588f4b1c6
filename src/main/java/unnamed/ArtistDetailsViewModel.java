/*
 * Builds the artist details page. execute marks the shared channel as loading and attaches the
 * song source to it through a forwarding observer. buildDetails then groups the artist's albums
 * into release sections, sorts songs and albums by the stored sort preferences, and returns the
 * ordered section list with a summary line. addSection appends one sorted album group and skips
 * empty ones. The coroutine scope runs on the main dispatcher under its own job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.pelvefen.music.R;
import com.pelvefen.music.fragments.list.MoreAlbumsType;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Description;
import com.pelvefen.music.models.DetailSection;
import com.pelvefen.music.models.Details;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.ReleaseSection;
import com.pelvefen.music.models.tag.ReleaseType;
import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ArtistDetailsViewModel extends MoreAlbumsSectionBuilder {
    public final Context context;
    public final ListSorter songSorter;
    public final ListSorter albumSorter;
    public final ArtistRepository repository;
    public final CoroutineScope scope;
    public final String settingsKey;
    public Job pendingJob;

    /**
     * An empty group adds nothing, so no header without items appears. Otherwise the group is
     * sorted with the album sort pair, whose first part is the Sort and second the Boolean flag,
     * and added under the title from string resource i.
     */
    public static final void addSection(ArtistDetailsViewModel artistDetailsViewModel, KeyValuePair keyValuePair, ArrayList arrayList, List list, int i, MoreAlbumsType moreAlbumsType) {
        if (list.isEmpty()) {
            return;
        }
        artistDetailsViewModel.addMoreAlbums(arrayList, artistDetailsViewModel.albumSorter.sort(list, (Sort) keyValuePair.first, (Boolean) keyValuePair.second), artistDetailsViewModel.context.getString(i), moreAlbumsType);
    }

    public ArtistDetailsViewModel(SongRepository repository2, ContentMarker contentMarker, ListSorter listSorter, ListSorter listSorter2, Context context2) {
        super(repository2, contentMarker);
        this.context = context2;
        this.songSorter = listSorter;
        this.albumSorter = listSorter2;
        this.repository = ArtistRepository.Companion.getInstance(context2);
        // The job has no parent, so cancelling it cancels the work run in scope and nothing above
        // it.
        Job job = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
        this.settingsKey = "key_artist_songs_sort_order_0";
    }

    @Override
    public final void execute() {
        Unit key = Unit.INSTANCE;
        Action2 channel = (Action2) this.tempFirst;
        // Loading is posted before the source is attached, so observers see it before any result
        // from the source.
        channel.setValue(LoadingState2.INSTANCE);
        Action2 songs = (Action2) this.lazyDelegate.getValue();
        ForwardingObserver observer = new ForwardingObserver(this, 3, key);
        channel.addSource(songs, new DispatchFunction2(observer, 1));
    }

    @Override
    public final String getSectionTitle() {
        return this.settingsKey;
    }

    public final Details buildDetails(String str, List list, ListSorter songSorter2) {
        ArtistRepository artistRepository = this.repository;
        // Albums credited to the artist as album artist; each goes into the list for the section
        // its release type gives, and the LinkedHashMap holds one list per section.
        ArrayList filterSongsByAlbumArtist = artistRepository.filterSongsByAlbumArtist(str, list);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int size = filterSongsByAlbumArtist.size();
        int index = 0;
        while (index < size) {
            Object next = filterSongsByAlbumArtist.get(index);
            index++;
            ReleaseSection classify = ReleaseType.INSTANCE.classify((Album) next);
            Object obj = linkedHashMap.get(classify);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(classify, obj);
            }
            ((List) obj).add(next);
        }
        List list2 = (List) linkedHashMap.get(ReleaseSection.ALBUMS);
        EmptyList emptyList = EmptyList.INSTANCE;
        if (list2 == null) {
            list2 = emptyList;
        }
        // Counts every grouped release that is not a single. Example: 3 albums, 2 EPs and 5
        // singles give 5.
        Iterable entries = linkedHashMap.entrySet();
        ArrayList destination = new ArrayList();
        for (Object next2 : entries) {
            if (((Map.Entry) next2).getKey() != ReleaseSection.SINGLES) {
                destination.add(next2);
            }
        }
        int sum = 0;
        for (Object element : destination) {
            sum += ((List) ((Map.Entry) element).getValue()).size();
        }
        int epCount = sum;
        MediaRepository mediaRepository = getSortPreferenceStorage();
        ArtistRepositoryCompanion companion = ArtistRepository.Companion;
        Context context2 = this.context;
        // Songs are filtered by artist, unlike the grouped albums, which use the album artist.
        ArrayList filterSongsByArtist = companion.getInstance(context2).filterSongsByArtist(str, list);
        KeyValuePair songSort = mediaRepository.getSongSort();
        ArrayList sortSongs = songSorter2.sort(filterSongsByArtist, (Sort) songSort.first, (Boolean) songSort.second);
        // These albums feed the appears-on section at the end.
        ArrayList albums = artistRepository.getAlbumsByArtist(str, list);
        KeyValuePair albumSort = getSortPreferenceStorage().getAlbumSort();
        ArrayList arrayList = new ArrayList();
        // The button row always comes first, even when the artist has no songs or albums.
        arrayList.add(DetailSection.DetailButtons.INSTANCE);
        if (!sortSongs.isEmpty()) {
            // Example with the see-all setting on: 20 songs give a capped header and only the
            // first 16 rows; with it off, all 20 rows show and the flag is false. With exactly 16
            // songs and the setting on, the flag is true though every song is shown.
            boolean isCapped = sortSongs.size() >= 16 && ((Boolean) ((AppSettings) this.settingsProvider).showSeeAllButton.getCurrentValue()).booleanValue();
            arrayList.add(new DetailSection.SongsHeader(isCapped));
            Iterable songsToShow = (Iterable) (((Boolean) ((AppSettings) this.settingsProvider).showSeeAllButton.getCurrentValue()).booleanValue() ? ListUtils.take(sortSongs, 16) : sortSongs);
            // Presizes the list; 10 is used only when the Iterable's size is not known.
            int collectionSize = CollectionUtils.collectionSizeOrDefault(songsToShow, 10);
            ArrayList sections = new ArrayList(collectionSize);
            for (Song song : (Iterable<Song>) songsToShow) {
                sections.add(new DetailSection.SongSection(song));
            }
            arrayList.addAll(sections);
        }
        // Sections follow a fixed order, whatever order the map was filled in: albums, EPs,
        // singles, compilations, then appears-on.
        addSection(this, albumSort, arrayList, list2, R.string.b3, MoreAlbumsType.ALBUMS);
        List list3 = (List) linkedHashMap.get(ReleaseSection.EPS);
        if (list3 == null) {
            list3 = emptyList;
        }
        addSection(this, albumSort, arrayList, list3, R.string.gl, MoreAlbumsType.EPS);
        List list4 = (List) linkedHashMap.get(ReleaseSection.SINGLES);
        if (list4 == null) {
            list4 = emptyList;
        }
        addSection(this, albumSort, arrayList, list4, R.string.vp, MoreAlbumsType.SINGLES);
        List list5 = (List) linkedHashMap.get(ReleaseSection.COMPILATIONS);
        if (list5 == null) {
            list5 = emptyList;
        }
        addSection(this, albumSort, arrayList, list5, R.string.ev, MoreAlbumsType.COMPILATIONS);
        addSection(this, albumSort, arrayList, albums, R.string.be, MoreAlbumsType.APPEARS_ON);
        Uri baseUri = SongUtils.ALBUM_ART_URI;
        Object[] formatArgs = new Object[1];
        int songCount = sortSongs.size();
        Resources resources = context2.getResources();
        formatArgs[0] = songCount;
        String plurals = resources.getQuantityString(R.plurals.t, songCount, formatArgs);
        // With no non-single releases the summary is only the song count text; otherwise it is the
        // release count text, a spaced middle dot, then the song count text. Example: 5 releases
        // and 40 songs give the plural texts for 5 and 40 joined by the dot.
        String summary = String.valueOf(epCount != 0
                ? StringConcat.concat(context2.getResources().getQuantityString(R.plurals.e, epCount, Integer.valueOf(epCount)),
                "  \u00b7  ", plurals) : plurals);
        // The description carries the full sorted song list, not the list capped at 16.
        return new Details(new Description(str, summary, sortSongs), arrayList);
    }
}
