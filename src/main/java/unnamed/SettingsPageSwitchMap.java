/*
 * Maps each SettingsPage constant's ordinal to a small case number from 1 to 8, a lookup table for
 * switching over SettingsPage. Any ordinal left unmapped keeps 0, which matches none of these case
 * numbers.
 */
package unnamed;

public abstract class SettingsPageSwitchMap {
    public static final int[] $SwitchMap$unnamed$SettingsPage;

    static {
        // The array is sized from the enum's constant count at runtime, so every ordinal is a
        // valid index even if constants were added.
        int[] iArr = new int[SettingsPage.values().length];
        // A constant missing at runtime simply stays unmapped.
        try {
            iArr[SettingsPage.Theme.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SettingsPage.NowPlaying.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SettingsPage.Library.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SettingsPage.Images.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SettingsPage.Audio.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SettingsPage.Playlists.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SettingsPage.Backup.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SettingsPage.Customization.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after every entry is written, as part of class
        // initialization.
        $SwitchMap$unnamed$SettingsPage = iArr;
    }
}
