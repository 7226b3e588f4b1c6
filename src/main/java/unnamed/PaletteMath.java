package unnamed;

/**
 * The palette job's hue helper (MusicBackgroundJob kind 3): the job reads its holder before each
 * step of the hue analysis.
 */
public final class PaletteMath {
    public static final MixedTypeHolder holder = new MixedTypeHolder(0);
}
