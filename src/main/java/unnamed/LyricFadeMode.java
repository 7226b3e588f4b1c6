/*
 * Two lyric fade styles, FLAT and SWEEP, with their entries cached once in ENTRIES.
 */
package unnamed;

public enum LyricFadeMode
{
    FLAT,
    SWEEP;
    private static final EnumEntries ENTRIES = DensityUtils.enumEntriesOf(values());
}
