/*
 * Holds one song together with its display strings and their normalized forms, computed ahead of
 * time for search matching.
 */
package unnamed;

import com.pelvefen.music.models.Song;

public final class SongMatchRow {
  public final String normalizedAlbumArtist;
  public final String normalizedArtist;
  public final Song song;
  public final String normalizedTitle;
  public final String normalizedAlbum;
  public final String normalizedGenre;
  public final String normalizedSortKey;
  public final String title;

  public final String artistName;

  public final String albumName;

  public final String genreName;

  public final String albumArtistName;

  public final String normalizedSortKey2;

  /**
   * The arguments are not in field order: song, then title, artist, album and genre names;
   * normalized artist, album and genre; a sort key; album artist name and its normalized form;
   * normalized title; and a second sort key. A swapped pair still compiles, because every argument
   * is a String.
   */
  public SongMatchRow(Song song, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {
    this.song = song;
    this.title = str;
    this.artistName = str2;
    this.albumName = str3;
    this.genreName = str4;
    this.normalizedArtist = str5;
    this.normalizedAlbum = str6;
    this.normalizedGenre = str7;
    this.normalizedSortKey = str8;
      this.albumArtistName = str9;
      this.normalizedAlbumArtist = str10;
      this.normalizedTitle = str11;
    this.normalizedSortKey2 = str12;
  }
}
