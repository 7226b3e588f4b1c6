/*
 * Maps each BackupSection constant's ordinal to a fixed case number from 1 to 4; any ordinal given
 * no number keeps the array's default of 0.
 */
package unnamed;

public abstract class CacheTypeOrdinals {
    public static final int[] ordinals;

    static {
        // Sized to the enum's constant count at runtime, so every ordinal is a valid index.
        int[] iArr = new int[BackupSection.values().length];
        // A constant missing from the enum at runtime is skipped
        try {
            iArr[BackupSection.PLAYLISTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BackupSection.PINNED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BackupSection.PLAY_HISTORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BackupSection.PREFERENCES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        ordinals = iArr;
    }
}
