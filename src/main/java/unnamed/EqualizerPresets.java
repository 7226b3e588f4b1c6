/*
 * Supplies equalizer band layouts and preset tables chosen by the band count stored in app
 * settings, and reads and writes the selected preset index and name for that count. Three fixed
 * frequency tables of 10, 16 and 32 entries and three preset lists are held as statics. Each
 * accessor first reads getEqBandCount() from the settings object, cast to AppSettings, and takes
 * the TEN, SIXTEEN or THIRTY_TWO branch. Index and name live in separate preferences per band
 * count, so changing the count swaps which stored selection the getters and setters touch.
 */
package unnamed;

import com.pelvefen.music.models.EQBandCount;

import java.util.ArrayList;
import java.util.List;

public final class EqualizerPresets implements EqualizerState {
  /**
   * Ten ascending center values, and the 10-band layout. Returned directly by getBandFrequencies,
   * so this array instance is shared with every caller.
   */
  public static final int[] TEN_BAND_CENTER_FREQUENCIES = new int[]{31, 62, 125, 250, 500, 1000, 2000, 4000, 8000, 16000};

  /**
   * Sixteen ascending center values for the 16-band layout. getBandCount derives 16 from this
   * array's length.
   */
  public static final int[] SIXTEEN_BAND_CENTER_FREQUENCIES = new int[]{25, 40, 63, 100, 160, 250, 400, 630, 1000,
      1600,
      2500, 4000, 6300, 10000, 16000, 20000};

  /**
   * Thirty-two ascending center values for the 32-band layout. getBandCount derives 32 from its
   * length.
   */
  public static final int[] THIRTY_TWO_BAND_CENTER_FREQUENCIES = new int[]{20, 25, 31, 40, 50, 63, 80, 100, 125, 160,
      200, 250, 315, 400, 500, 630, 800, 1000, 1250, 1600, 2000, 2500, 3150, 4000, 5000, 6300, 8000, 10000,
      12500, 16000, 20000, 25000};

  /**
   * The 10-band preset list is taken as is from EqualizerPresetStore.PRESETS rather than built
   * here.
   */
  public static final List TEN_BAND_PRESETS = EqualizerPresetStore.PRESETS;

  /**
   * Seven named presets for the 16-band layout: Flat, Rock, Pop, Jazz, Classical, Bass Boost and
   * Treble Boost. Each pairs a name with sixteen values, one per entry of
   * SIXTEEN_BAND_CENTER_FREQUENCIES, in the same order. Flat is all zeros.
   */
  public static final List SIXTEEN_BAND_PRESETS = ListUtilsKt.listOf(new NamedFloatList[]{new NamedFloatList("Flat", ListUtilsKt.listOf(Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F))), new NamedFloatList("Rock", ListUtilsKt.listOf(Float.valueOf(5.0F), Float.valueOf(4.5F), Float.valueOf(4.0F), Float.valueOf(3.5F), Float.valueOf(2.0F), Float.valueOf(1.5F), Float.valueOf(0.5F), Float.valueOf(-0.5F), Float.valueOf(-1.0F), Float.valueOf(-0.5F), Float.valueOf(1.0F), Float.valueOf(2.5F), Float.valueOf(3.0F), Float.valueOf(4.0F), Float.valueOf(4.5F), Float.valueOf(4.0F))), new NamedFloatList("Pop", ListUtilsKt.listOf(Float.valueOf(-1.0F), Float.valueOf(-1.0F), Float.valueOf(0.0F), Float.valueOf(1.0F), Float.valueOf(2.0F), Float.valueOf(3.0F), Float.valueOf(3.5F), Float.valueOf(4.0F), Float.valueOf(4.0F), Float.valueOf(3.5F), Float.valueOf(3.0F), Float.valueOf(2.0F), Float.valueOf(1.0F), Float.valueOf(0.0F), Float.valueOf(-1.0F), Float.valueOf(-1.0F))), new NamedFloatList("Jazz", ListUtilsKt.listOf(Float.valueOf(4.0F), Float.valueOf(3.5F), Float.valueOf(2.0F), Float.valueOf(2.0F), Float.valueOf(0.0F), Float.valueOf(-1.0F), Float.valueOf(-1.5F), Float.valueOf(-2.0F), Float.valueOf(0.0F), Float.valueOf(1.0F), Float.valueOf(2.0F), Float.valueOf(3.0F), Float.valueOf(3.0F), Float.valueOf(2.5F), Float.valueOf(2.5F), Float.valueOf(1.5F))), new NamedFloatList("Classical", ListUtilsKt.listOf(Float.valueOf(3.0F), Float.valueOf(3.0F), Float.valueOf(2.5F), Float.valueOf(2.5F), Float.valueOf(1.5F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(-1.0F), Float.valueOf(-1.0F), Float.valueOf(0.0F), Float.valueOf(1.0F), Float.valueOf(2.0F), Float.valueOf(3.0F), Float.valueOf(3.5F), Float.valueOf(4.0F), Float.valueOf(3.0F))), new NamedFloatList("Bass Boost", ListUtilsKt.listOf(Float.valueOf(7.0F), Float.valueOf(6.5F), Float.valueOf(6.0F), Float.valueOf(5.0F), Float.valueOf(3.5F), Float.valueOf(2.0F), Float.valueOf(1.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F))), new NamedFloatList("Treble Boost", ListUtilsKt.listOf(Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(1.0F), Float.valueOf(2.0F), Float.valueOf(3.0F), Float.valueOf(4.0F), Float.valueOf(5.0F), Float.valueOf(6.0F), Float.valueOf(7.0F), Float.valueOf(6.0F)))});

  /**
   * Assigned in the static block below, because its Flat entry is built in a loop.
   */
  public static final List THIRTY_TWO_BAND_PRESETS;

  static {
    // Builds the 32-entry all-zero list for the Flat preset, one 0.0 for each band.
    ArrayList flat = new ArrayList<>(32);
    for (int i = 0; i < 32; i++) {
      flat.add(Float.valueOf(0.0F));
    }
    // Five named presets for the 32-band layout: Flat, Rock, Pop, Bass Boost and Treble Boost.
    // Each carries thirty-two values aligned with THIRTY_TWO_BAND_CENTER_FREQUENCIES.
    THIRTY_TWO_BAND_PRESETS = ListUtilsKt.listOf(new NamedFloatList[]{new NamedFloatList("Flat", flat), new NamedFloatList("Rock", ListUtilsKt.listOf(Float.valueOf(5.0F), Float.valueOf(5.0F), Float.valueOf(4.5F), Float.valueOf(4.5F), Float.valueOf(4.0F), Float.valueOf(4.0F), Float.valueOf(3.5F), Float.valueOf(3.5F), Float.valueOf(2.0F), Float.valueOf(1.5F), Float.valueOf(1.0F), Float.valueOf(1.5F), Float.valueOf(0.5F), Float.valueOf(0.5F), Float.valueOf(-0.5F), Float.valueOf(-0.5F), Float.valueOf(-1.0F), Float.valueOf(-1.0F), Float.valueOf(-0.5F), Float.valueOf(-0.5F), Float.valueOf(1.0F), Float.valueOf(1.0F), Float.valueOf(2.5F), Float.valueOf(2.5F), Float.valueOf(3.0F), Float.valueOf(3.0F), Float.valueOf(4.0F), Float.valueOf(4.0F), Float.valueOf(4.5F), Float.valueOf(4.5F), Float.valueOf(4.0F), Float.valueOf(3.5F))), new NamedFloatList("Pop", ListUtilsKt.listOf(Float.valueOf(-1.0F), Float.valueOf(-1.0F), Float.valueOf(-1.0F), Float.valueOf(-1.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(1.0F), Float.valueOf(1.0F), Float.valueOf(2.0F), Float.valueOf(2.0F), Float.valueOf(3.0F), Float.valueOf(3.0F), Float.valueOf(3.5F), Float.valueOf(3.5F), Float.valueOf(4.0F), Float.valueOf(4.0F), Float.valueOf(4.0F), Float.valueOf(4.0F), Float.valueOf(3.5F), Float.valueOf(3.5F), Float.valueOf(3.0F), Float.valueOf(3.0F), Float.valueOf(2.0F), Float.valueOf(2.0F), Float.valueOf(1.0F), Float.valueOf(1.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(-1.0F), Float.valueOf(-1.0F), Float.valueOf(-1.0F), Float.valueOf(-1.0F))), new NamedFloatList("Bass Boost", ListUtilsKt.listOf(Float.valueOf(7.0F), Float.valueOf(7.0F), Float.valueOf(6.5F), Float.valueOf(6.5F), Float.valueOf(6.0F), Float.valueOf(6.0F), Float.valueOf(5.0F), Float.valueOf(5.0F), Float.valueOf(3.5F), Float.valueOf(3.5F), Float.valueOf(2.0F), Float.valueOf(2.0F), Float.valueOf(1.0F), Float.valueOf(1.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F))), new NamedFloatList("Treble Boost", ListUtilsKt.listOf(Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(0.0F), Float.valueOf(1.0F), Float.valueOf(1.0F), Float.valueOf(2.0F), Float.valueOf(2.0F), Float.valueOf(3.0F), Float.valueOf(3.0F), Float.valueOf(4.0F), Float.valueOf(4.0F), Float.valueOf(5.0F), Float.valueOf(5.0F), Float.valueOf(6.0F), Float.valueOf(6.0F), Float.valueOf(7.0F), Float.valueOf(7.0F), Float.valueOf(6.0F), Float.valueOf(5.5F)))});
  }

  /**
   * Declared as ContentMarker but cast to AppSettings in every accessor. Any other implementation
   * passed in makes those calls throw ClassCastException.
   */
  public final ContentMarker settings;

  public EqualizerPresets(ContentMarker settings) {

    this.settings = settings;
  }

  /**
   * The count follows the current layout: 10, 16 or 32. It inherits the exceptions from
   * getBandFrequencies.
   */
  @Override
  public int getBandCount() {
    return getBandFrequencies().length;
  }

  /**
   * Picks the table matching the stored band count. A null count makes the enum switch throw
   * NullPointerException before any case is tried.
   */
  @Override
  public int[] getBandFrequencies() {
    EQBandCount count = ((AppSettings) this.settings).getEqBandCount();
    switch
    (count) {
      case TEN: {
        return TEN_BAND_CENTER_FREQUENCIES;
      }
      case SIXTEEN: {
        return SIXTEEN_BAND_CENTER_FREQUENCIES;
      }
      case THIRTY_TWO: {
        return THIRTY_TWO_BAND_CENTER_FREQUENCIES;
      }
      // Reached only by an EQBandCount value beyond the three handled ones.
      default: {
        throw new CoroutineStateException();
      }
    }
  }

  /**
   * Returns the preset list for the current band count, so list entries always match
   * getBandFrequencies in length for the 16- and 32-band layouts.
   */
  @Override
  public List getPresets() {
    EQBandCount count = ((AppSettings) this.settings).getEqBandCount();
    switch (count) {
      case TEN: {
        return TEN_BAND_PRESETS;
      }
      case SIXTEEN: {
        return SIXTEEN_BAND_PRESETS;
      }
      case THIRTY_TWO: {
        return THIRTY_TWO_BAND_PRESETS;
      }
      default: {
        throw new CoroutineStateException();
      }
    }
  }

  /**
   * Reads the index preference belonging to the current band count. The stored value is cast
   * through Number, so any numeric type stored there is converted with intValue.
   */
  @Override
  public int getPresetIndex() {
    AppSettings appSettings = (AppSettings) this.settings;
    EQBandCount count = appSettings.getEqBandCount();
    switch (count) {
      case TEN: {
        return ((Number) appSettings.tenBandIndexPreference.getCurrentValue()).intValue();
      }
      case SIXTEEN: {
        return ((Number) appSettings.sixteenBandIndexPreference.getCurrentValue()).intValue();
      }
      case THIRTY_TWO: {
        return ((Number) appSettings.thirtyTwoBandIndexPreference.getCurrentValue()).intValue();
      }
      default: {
        throw new CoroutineStateException();
      }
    }
  }

  /**
   * Writes the index into the preference for the current band count only, leaving the other two
   * counts' selections unchanged. The value is stored as given, with no comparison to the size of
   * getPresets().
   */
  @Override
  public void setPresetIndex(int value) {
    ContentMarker current = this.settings;
    EQBandCount count = ((AppSettings) current).getEqBandCount();
    switch (count) {
      case TEN: {
        ((AppSettings) current).tenBandIndexPreference.writeValue(value);
        return;
      }
      case SIXTEEN: {
        ((AppSettings) current).sixteenBandIndexPreference.writeValue(value);
        return;
      }
      case THIRTY_TWO: {
        ((AppSettings) current).thirtyTwoBandIndexPreference.writeValue(value);
        return;
      }
      default: {
        throw new CoroutineStateException();
      }
    }
  }

  /**
   * Reads the name preference for the current band count, cast directly to String.
   */
  @Override
  public String getPresetName() {
    AppSettings appSettings = (AppSettings) this.settings;
    EQBandCount count = appSettings.getEqBandCount();
    switch (count) {
      case TEN: {
        return (String) appSettings.tenBandNamePreference.getCurrentValue();
      }
      case SIXTEEN: {
        return (String) appSettings.sixteenBandNamePreference.getCurrentValue();
      }
      case THIRTY_TWO: {
        return (String) appSettings.thirtyTwoBandNamePreference.getCurrentValue();
      }
      default: {
        throw new CoroutineStateException();
      }
    }
  }

  /**
   * Stores the name under the current band count only. Setting index and name separately means
   * both calls must run while the same band count is active to stay paired.
   */
  @Override
  public void setPresetName(String value) {
    ContentMarker current = this.settings;
    EQBandCount count = ((AppSettings) current).getEqBandCount();
    switch (count) {
      case TEN: {
        ((AppSettings) current).tenBandNamePreference.writeValue(value);
        return;
      }
      case SIXTEEN: {
        ((AppSettings) current).sixteenBandNamePreference.writeValue(value);
        return;
      }
      case THIRTY_TWO: {
        ((AppSettings) current).thirtyTwoBandNamePreference.writeValue(value);
        return;
      }
      default: {
        throw new CoroutineStateException();
      }
    }
  }
}
