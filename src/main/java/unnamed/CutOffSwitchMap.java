/*
 * Builds a table from CutOff ordinals to 1-based case indices for switch statements. A constant
 * missing at runtime is skipped by catching NoSuchFieldError, which leaves its slot at 0.
 */
package unnamed;

import com.pelvefen.music.models.CutOff;

public abstract class CutOffSwitchMap {
  // Maps each CutOff ordinal to its case index in switch statements.
  public static final int[] $SwitchMap$com$piyush$music$models$CutOff;

  static {
    // Sized with values(), so every ordinal has a slot, and any unmapped slot stays 0.
    int[] caseIndices = new int[CutOff.values().length];
    try {
      caseIndices[CutOff.TODAY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndices[CutOff.THIS_WEEK.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndices[CutOff.PAST_THREE_MONTHS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      caseIndices[CutOff.PAST_YEAR.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$piyush$music$models$CutOff = caseIndices;
  }
}
