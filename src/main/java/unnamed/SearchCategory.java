/*
 * Seven kinds of search result row: a header, a suggestion query, and five item types.
 */
package unnamed;

public enum SearchCategory {
  SEARCH_HEADER,
  SUGGESTION_QUERY,
  SONG,
  ALBUM,
  ARTIST,
  GENRE,
  PLAYLIST;

  private static final EnumEntries $ENTRIES = DensityUtils.entriesOf(values());
}
