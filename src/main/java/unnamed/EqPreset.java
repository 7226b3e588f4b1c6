/*
 * Enum of equalizer presets, each holding a label string resource and low- and high-shelf gains in
 * dB. createShelfFilters turns a preset into a read-only list of ShelfFilter objects, adding a
 * filter only when its gain is nonzero.
 */
package unnamed;

import com.pelvefen.music.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** EQ presets that boost the low shelf, the high shelf, both or neither by a fixed gain. */
public enum EqPreset {
  NEUTRAL(R.string.cd, 0.0F, 0.0F),
  BASS_PLUS(R.string.cc, 3.0F, 0.0F),
  TREBLE_PLUS(R.string.ce, 0.0F, 3.0F),
  V_SHAPE(R.string.cf, 3.0F, 3.0F);

  /**
   * Equals the Q that ShelfFilter fixes for every filter.
   */
  public static final float DEFAULT_Q = 0.707F;
  public static final float HIGH_SHELF_FREQ_HZ = 8000.0F;
  public static final float LOW_SHELF_FREQ_HZ = 100.0F;
  private static final EnumEntries ENTRIES = DensityUtils.enumEntries(values());
  public static final PresetCompanion Companion = new PresetCompanion();
  private final int labelRes;
  private final float lowShelfDb;
  private final float highShelfDb;

  EqPreset(int labelRes, float lowShelfDb, float highShelfDb) {
      this.labelRes = labelRes;
      this.lowShelfDb = lowShelfDb;
      this.highShelfDb = highShelfDb;
  }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final int getLabelRes() {
      return this.labelRes;
   }

   /**
    * Low comes before high. Examples: NEUTRAL gives an empty list, BASS_PLUS gives one LOW filter
    * at 100 Hz with +3 dB, and V_SHAPE gives LOW at 100 Hz and then HIGH at 8000 Hz, each +3 dB.
    */
   public final List createShelfFilters() {
      List filters = CollectionsKt.createListBuilder();
      float lowShelfDb = this.lowShelfDb;
      if (lowShelfDb != 0.0F) {
         filters.add(new ShelfFilter(100.0F, lowShelfDb, ShelfKind.LOW));
      }

      float highShelfDb = this.highShelfDb;
      if (highShelfDb != 0.0F) {
         filters.add(new ShelfFilter(8000.0F, highShelfDb, ShelfKind.HIGH));
      }

      return DensityUtils.unmodifiableList(filters);
   }
}
