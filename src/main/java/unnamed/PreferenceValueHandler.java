/*
 * Gathers small settings and tag callbacks into one Function1 selected by type. Types 0, 4 and 5
 * map a storage key back to its enum entry and write it to metadataDownloadPref, cutOffTop or
 * cutOffRecent, returning Unit. Type 1 negates a boolean, type 2 normalizes a duration, type 3
 * tests a theme, types 6 to 12 read one TagFields field, and any other type tests a
 * ThemeColorMode; these return the computed value.
 */
package unnamed;

import com.pelvefen.music.fragments.theme.ThemeFragment;
import com.pelvefen.music.models.CutOff;
import com.pelvefen.music.models.MetadataDownloadOptions;
import com.pelvefen.music.models.NowPlayingTheme;
import com.pelvefen.music.models.tag.TagFields;
import com.pelvefen.music.models.tag.TagFieldsParser;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PreferenceValueHandler implements Function1 {
    public final int type;

    public PreferenceValueHandler(int type) {
        this.type = type;
    }

    public PreferenceValueHandler(BaseSettingsFragment fragment, int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isDefault = true;
        Unit unit = Unit.INSTANCE;
        // Holds the matched entry; it stays null when no storage key matches.
        Object next = null;
        switch (this.type) {
            case 0: {
                String key = (String) obj;
                int ignored = ImageSettingsFragment.DEFAULT_INDEX;
                Iterator iterator = MetadataDownloadOptions.getEntries().iterator();
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    // Linear search in getEntries order; the first entry whose storage key equals
                    // key wins.
                    if (Intrinsics.areEqual(((MetadataDownloadOptions) o).getStorageKey(), key)) {
                        next = o;
                        break;
                    }
                }
                MetadataDownloadOptions options = (MetadataDownloadOptions) next;
                // A key that no option has leaves next null, so the stored preference is left
                // unchanged.
                if (options != null) {
                    PreferenceBase preference = BaseSettingsFragment.getAppSettings().metadataDownloadPref;
                    KProperty property = AppSettings.PROPERTIES[15];
                    preference.writeValue(options);
                }
                return unit;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj);
                int ignored = LibrarySettingsFragment.ZERO_INDEX;
                // Returns the inverse, e.g. true gives false.
                return !booleanValue;
            }
            case 2: {
                Integer num = (Integer) obj;
                int ignored = LibrarySettingsFragment.ZERO_INDEX;
                // Zero or negative means unset and maps to the last duration stop. For
                // example, 0 gives that maximum and 25 gives 25.
                return (num.intValue() > 0) ? num : Integer.valueOf(SongDurationSteps.MAX);
            }
            case 3: {
                NowPlayingTheme nowPlayingTheme = (NowPlayingTheme) obj;
                int ignored = NowPlayingSettingsFragment.DEFAULT_INDEX;
                // True for every theme that is not editorial.
                return !nowPlayingTheme.isEditorial();
            }
            case 4: {
                String key = (String) obj;
                int ignored = SettingsPlaylistFragment.DEFAULT_MODE;
                // Same search as case 0 but over CutOff entries, writing cutOffTop when a match is
                // found.
                Iterator iterator = CutOff.getEntries().iterator();
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    if (Intrinsics.areEqual(((CutOff) o).getStorageKey(), key)) {
                        next = o;
                        break;
                    }
                }
                CutOff option = (CutOff) next;
                if (option != null) {
                    PreferenceBase preference = BaseSettingsFragment.getAppSettings().cutOffTop;
                    KProperty property = AppSettings.PROPERTIES[13];
                    preference.writeValue(option);
                }
                return unit;
            }
            case 5: {
                // Same lookup as case 4, but writes cutOffRecent instead of
                // cutOffTop.
                String key = (String) obj;
                int ignored = SettingsPlaylistFragment.DEFAULT_MODE;
                Iterator iterator = CutOff.getEntries().iterator();
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    if (Intrinsics.areEqual(((CutOff) o).getStorageKey(), key)) {
                        next = o;
                        break;
                    }
                }
                CutOff cutOff = (CutOff) next;
                if (cutOff != null) {
                    PreferenceBase preference = BaseSettingsFragment.getAppSettings().cutOffRecent;
                    KProperty property = AppSettings.PROPERTIES[9];
                    preference.writeValue(cutOff);
                }
                return unit;
            }
            // Types 6 to 12 pick title, artist, album, album artist, genre, year and composer in
            // that order, so the type number alone selects the field.
            case 6:
                return ((TagFields) obj).getTitle();
            case 7:
                return ((TagFields) obj).getArtist();
            case 8:
                return ((TagFields) obj).getAlbum();
            case 9:
                return ((TagFields) obj).getAlbumArtist();
            case 10:
                return ((TagFields) obj).getGenre();
            case 11: {
                String year = ((TagFields) obj).getYear();
                // Only the year goes through TagFieldsParser.yearOnly instead of being returned as
                // stored.
                return TagFieldsParser.INSTANCE.yearOnly(year);
            }
            case 12:
                return ((TagFields) obj).getComposer();
            default: {
                ThemeColorMode themeColorMode = (ThemeColorMode) obj;
                List list = ThemeFragment.ITEMS;
                // True only for ThemeColorMode.DEFAULT; every other mode gives false.
                return themeColorMode != ThemeColorMode.DEFAULT ? false : isDefault;
            }
        }
    }
}
