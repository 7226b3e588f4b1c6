/*
 * Groups search matches into five lists, one per kind of field matched: songs, album or album
 * artist, artist name, album artist and genre. The constructor keeps the given lists themselves,
 * not copies, so any later change to a list shows through this object. equals, hashCode and
 * toString all read the five lists in that same order.
 */
package unnamed;

import java.util.ArrayList;

public final class MatchBuckets {
  public final ArrayList songs;
  public final ArrayList albumOrAlbumArtist;
  public final ArrayList artistName;
  public final ArrayList albumArtist;
  public final ArrayList genre;

  public MatchBuckets(ArrayList arrayList, ArrayList arrayList2,
      ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5) {
    this.songs = arrayList;
    this.albumOrAlbumArtist = arrayList2;
    this.artistName = arrayList3;
    this.albumArtist = arrayList4;
    this.genre = arrayList5;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MatchBuckets)) {
      return false;
    }
    MatchBuckets matchBuckets = (MatchBuckets) obj;
    return this.songs.equals(matchBuckets.songs)
        && this.albumOrAlbumArtist.equals(matchBuckets.albumOrAlbumArtist)
        && this.artistName.equals(matchBuckets.artistName)
        && this.albumArtist.equals(matchBuckets.albumArtist)
        && this.genre.equals(matchBuckets.genre);
  }

  @Override
  public final int hashCode() {
    // Folds the five list hashes with a multiplier of 31, songs first:
    // (((s*31+a)*31+r)*31+b)*31+g. For example, if every list hash were 1, the steps give 32, 993,
    // 30784 and 954305. Overflow wraps silently. Objects that are equal by equals get equal
    // hashes.
    return this.genre.hashCode()
        + (this.albumArtist.hashCode()
            + (this.artistName.hashCode()
                + (this.albumOrAlbumArtist.hashCode() + this.songs.hashCode() * 31) * 31) * 31) * 31;
  }

  @Override
  public final String toString() {
    return "MatchBuckets(songs=" + this.songs + ", albumOrAlbumArtist=" + this.albumOrAlbumArtist + ", artistName=" + this.artistName + ", albumArtist=" + this.albumArtist + ", genre=" + this.genre + ")";
  }
}
