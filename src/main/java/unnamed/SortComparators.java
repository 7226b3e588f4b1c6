/*
 * Bundles many two-argument functions in one Function2, with kind choosing which one runs. Most
 * kinds compare two songs, albums, artists or genres on one field and box the int result, which
 * ComparatorWrapper unboxes. The other kinds build a License from a JSON object, join coroutine
 * context elements into a string, pass a map through, or build a StatsTopSong from an index and a
 * song-count pair. Each kind casts both arguments, so callers must pass exactly the types that
 * kind expects or get ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import com.mikepenz.aboutlibraries.entity.License;
import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.Song;

import java.text.Collator;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortComparators implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 choose a case, and any other value reaches the default
     * branch.
     */
    public final int kind;

    public SortComparators(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Song song = (Song) obj;
                Song song2 = (Song) obj2;
                // Plain String.compareTo is case-sensitive and compares UTF-16 code units, unlike
                // the later kinds that go through CompareUtils. For example, "B" (66) sorts before
                // "a" (97).
                return Integer.valueOf(song.getTitle().compareTo(song2.getTitle()));
            case 1:
                Song song3 = (Song) obj;
                Song song4 = (Song) obj2;
                return Integer.valueOf(Intrinsics.compare(song3.getTrackNumber(), song4.getTrackNumber()));
            case 2:
                Song song5 = (Song) obj;
                Song song6 = (Song) obj2;
                return Integer.valueOf(Intrinsics.compare(song5.getDiscNumber(), song6.getDiscNumber()));
            case 3:
                Album album = (Album) obj;
                Album album2 = (Album) obj2;
                Collator collator2 = CompareUtils.collator;
                // Album kinds 3 to 17 each compare one field through CompareUtils. Several kinds
                // repeat the same comparison (4, 7, 11, 12 and 15 all compare titles), so changing
                // one kind leaves the others as they are.
                return Integer.valueOf(CompareUtils.compareNumbers(album.getYear(), album2.getYear()));
            case 4:
                Album album3 = (Album) obj;
                Album album4 = (Album) obj2;
                Collator collator3 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album3.getTitle(), album4.getTitle()));
            case 5:
                Album album5 = (Album) obj;
                Album album6 = (Album) obj2;
                Collator collator4 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareNumbers(album5.getSongCount(), album6.getSongCount()));
            case 6:
                Album album7 = (Album) obj;
                Album album8 = (Album) obj2;
                Collator collator5 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album7.getAlbumArtist(), album8.getAlbumArtist()));
            case 7:
                Album album9 = (Album) obj;
                Album album10 = (Album) obj2;
                Collator collator6 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album9.getTitle(), album10.getTitle()));
            case 8:
                Album album11 = (Album) obj;
                Album album12 = (Album) obj2;
                Collator collator7 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album11.getAlbumArtist(), album12.getAlbumArtist()));
            case 9:
                Album album13 = (Album) obj;
                Album album14 = (Album) obj2;
                Collator collator8 = CompareUtils.collator;
                // obj2's date is passed first, so this ordering is the reverse of compareDates
                // applied to (obj, obj2). If compareDates ranks earlier dates first, later-added
                // albums come first here.
                return Integer.valueOf(CompareUtils.compareDates(album14.getDateAdded(), album13.getDateAdded()));
            case 10:
                Album album15 = (Album) obj;
                Album album16 = (Album) obj2;
                Collator collator9 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album15.getAlbumArtist(), album16.getAlbumArtist()));
            case 11:
                Album album17 = (Album) obj;
                Album album18 = (Album) obj2;
                Collator collator10 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album17.getTitle(), album18.getTitle()));
            case 12:
                Album album19 = (Album) obj;
                Album album20 = (Album) obj2;
                Collator collator11 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album19.getTitle(), album20.getTitle()));
            case 13:
                Album album21 = (Album) obj;
                Album album22 = (Album) obj2;
                Collator collator12 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareNumbers(album21.getYear(), album22.getYear()));
            case 14:
                Album album23 = (Album) obj;
                Album album24 = (Album) obj2;
                Collator collator13 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album23.getAlbumArtist(), album24.getAlbumArtist()));
            case 15:
                Album album25 = (Album) obj;
                Album album26 = (Album) obj2;
                Collator collator14 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album25.getTitle(), album26.getTitle()));
            case 16:
                Album album27 = (Album) obj;
                Album album28 = (Album) obj2;
                Collator collator15 = CompareUtils.collator;
                // Year with swapped arguments, the reverse of kinds 3 and 13. If those put 1999
                // before 2005, this kind puts 2005 first.
                return Integer.valueOf(CompareUtils.compareNumbers(album28.getYear(), album27.getYear()));
            case 17:
                Album album29 = (Album) obj;
                Album album30 = (Album) obj2;
                Collator collator16 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(album29.getAlbumArtist(), album30.getAlbumArtist()));
            case 18:
                JSONObject jSONObject = (JSONObject) obj;
                String str = (String) obj2;
                // Runs as a forEachObject block: the JSON object is the receiver, and the second
                // argument is its key.
                Intrinsics.checkNotNullParameter(jSONObject, "$this$forEachObject");
                Intrinsics.checkNotNullParameter(str, "key");
                // getString throws JSONException (checked in Java, so it goes out wrapped) when "name"
                // is missing. The optString fields become empty strings when absent. The key is passed
                // last to License.
                String string;
                try {
                    string = jSONObject.getString("name");
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String optString = jSONObject.optString("url");
                String optString2 = jSONObject.optString("year");
                String optString3 = jSONObject.optString("spdxId");
                String optString4 = jSONObject.optString("content");
                return new License(string, optString, optString2, optString3, optString4, str);
            case 19:
                Artist artist = (Artist) obj;
                Artist artist2 = (Artist) obj2;
                Collator collator17 = CompareUtils.collator;
                // Artist kinds 19, 20 and 22 compare getActualName, while 21 and 23 compare song
                // and album counts.
                return Integer.valueOf(CompareUtils.compareStrings(artist.getActualName(), artist2.getActualName()));
            case 20:
                Artist artist3 = (Artist) obj;
                Artist artist4 = (Artist) obj2;
                Collator collator18 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(artist3.getActualName(), artist4.getActualName()));
            case 21:
                Artist artist5 = (Artist) obj;
                Artist artist6 = (Artist) obj2;
                Collator collator19 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareNumbers(artist5.getSongCount(), artist6.getSongCount()));
            case 22:
                Artist artist7 = (Artist) obj;
                Artist artist8 = (Artist) obj2;
                Collator collator20 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(artist7.getActualName(), artist8.getActualName()));
            case 23:
                Artist artist9 = (Artist) obj;
                Artist artist10 = (Artist) obj2;
                Collator collator21 = CompareUtils.collator;
                // Counts go through compareNumbers as ints rather than through compareStrings, so
                // 9 and 10 are not ordered as text, where "10" would come before "9".
                return Integer.valueOf(CompareUtils.compareNumbers(artist9.getAlbumCount(), artist10.getAlbumCount()));
            case 24:
                String str2 = (String) obj;
                CoroutineContext.Element joinElement = (CoroutineContext.Element) obj2;
                // acc is the running string and element is the next coroutine context element.
                // Both are checked for null before use.
                Intrinsics.checkNotNullParameter(str2, "acc");
                Intrinsics.checkNotNullParameter(joinElement, "element");
                // Folds elements into a comma-separated list. Starting from "", elements A then B
                // give "A" and then "A, B", with no leading separator.
                return str2.length() == 0 ? joinElement.toString() : str2 + ", " + joinElement;
            case 25:
                Genre genre = (Genre) obj;
                Genre genre2 = (Genre) obj2;
                Collator collator22 = CompareUtils.collator;
                // Genre kinds 25 and 26 compare names. Kind 27 compares song-list sizes, so
                // getSongs() must not return null there.
                return Integer.valueOf(CompareUtils.compareStrings(genre.getName(), genre2.getName()));
            case 26:
                Genre genre3 = (Genre) obj;
                Genre genre4 = (Genre) obj2;
                Collator collator23 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareStrings(genre3.getName(), genre4.getName()));
            case 27:
                Genre genre5 = (Genre) obj;
                Genre genre6 = (Genre) obj2;
                Collator collator24 = CompareUtils.collator;
                return Integer.valueOf(CompareUtils.compareNumbers(genre5.getSongs().size(), genre6.getSongs().size()));
            case 28:
                Map map = (Map) obj;
                Unit unit = (Unit) obj2;
                // Returns the map unchanged. The second argument is only cast, so a value that is
                // not Unit throws ClassCastException.
                return map;
            default:
                // Takes an int index and a pair of a Song and a Number. The index becomes
                // StatsTopSong's third argument, after the song and the count; for example, (0,
                // (song, 12)) builds StatsTopSong(song, 12, 0).
                int intValue = ((Integer) obj).intValue();
                KeyValuePair pair = (KeyValuePair) obj2;
                Song topSong = (Song) pair.first;
                int playCount = ((Number) pair.second).intValue();
                return new StatsTopSong(topSong, playCount, intValue);
        }
    }
}
