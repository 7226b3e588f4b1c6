/*
 * Maps each SuggestionQueryRow.Kind ordinal to a case number from 1 to 6 for use in switch
 * statements. Any kind not listed keeps the value 0.
 */
package unnamed;

import com.pelvefen.music.models.SuggestionQueryRow;

public abstract class SuggestionKindMapping {
  public static final int[] $SwitchMap$com$piyush$music$models$SuggestionQueryRow$Kind;

  static {
    int[] iArr = new int[SuggestionQueryRow.Kind.values().length];
    // Each lookup has its own try, so if one kind is missing from the enum at run time, the
    // NoSuchFieldError only leaves that slot at 0 instead of failing the class setup.
    try {
      iArr[SuggestionQueryRow.Kind.RECENT.ordinal()] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      iArr[SuggestionQueryRow.Kind.SONG.ordinal()] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    try {
      iArr[SuggestionQueryRow.Kind.ARTIST.ordinal()] = 3;
    } catch (NoSuchFieldError unused3) {
    }
    try {
      iArr[SuggestionQueryRow.Kind.ALBUM.ordinal()] = 4;
    } catch (NoSuchFieldError unused4) {
    }
    try {
      iArr[SuggestionQueryRow.Kind.GENRE.ordinal()] = 5;
    } catch (NoSuchFieldError unused5) {
    }
    try {
      iArr[SuggestionQueryRow.Kind.PLAYLIST.ordinal()] = 6;
    } catch (NoSuchFieldError unused6) {
    }
    $SwitchMap$com$piyush$music$models$SuggestionQueryRow$Kind = iArr;
  }
}
