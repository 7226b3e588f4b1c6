/*
 * Search filters, each tied to the view id of the chip that selects it. Callers scan getEntries
 * for a matching chip id and use the ordinal as the selected filter index.
 */
package unnamed;

import com.pelvefen.music.R;

public enum SearchFilter {
  ALL(R.id.chip_all),
  SONGS(R.id.chip_song),
  ALBUMS(R.id.chip_albums),
  ARTISTS(R.id.chip_artists),
  ALBUM_ARTISTS(R.id.chip_album_artists),
  GENRES(R.id.chip_genres),
  PLAYLISTS(R.id.chip_playlists);

  private static final EnumEntries $ENTRIES = DensityUtils.entriesOf(values());

  private final int chipId;

  SearchFilter(int chipId) {
    this.chipId = chipId;
  }

  public final int getChipId() {
    return chipId;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
