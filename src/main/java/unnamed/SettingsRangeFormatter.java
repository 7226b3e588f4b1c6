/*
 * Formats and saves the song duration range for LibrarySettingsFragment, each call taking a
 * minimum and a maximum. Type 0 builds the range label, treating a maximum at or above
 * SongDurationSteps.MAX and a non-positive minimum as open ends. Any other type writes the minimum
 * and maximum preferences, storing a maximum at or above MAX as 0, then emits on the fragment's
 * globalNotifier state.
 */
package unnamed;

import com.pelvefen.music.R;

import java.util.Locale;
import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class SettingsRangeFormatter implements BinaryFunction {

    public final int type;
    public final LibrarySettingsFragment fragment;

    public SettingsRangeFormatter(LibrarySettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String intAndInt = null;
        int i = this.type;
        LibrarySettingsFragment libraryFragment = this.fragment;
        switch (i) {
            case 0: {
                int intValue = (Integer) first;
                int intValue2 = (Integer) second;
                int ignored = LibrarySettingsFragment.ZERO_INDEX;
                // An upper bound at or above the last duration stop counts as no upper bound. A
                // minimum of 0 or less counts as no lower bound.
                int atMax = intValue2 >= SongDurationSteps.MAX ? 1 : 0;
                boolean hasMin = intValue > 0;

                // No lower bound and upper bound at the maximum: show the "any" label
                if (!hasMin && atMax != 0) {
                    String lower = libraryFragment.getString(R.string.qr);
                    // Locale.ROOT keeps the lowercasing independent of the device locale.
                    intAndInt = lower.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(intAndInt, "toLowerCase(...)");

                    return intAndInt;
                }

                // E.g. min 0 and max 30 gives ≤ with 30 formatted; min 10 and max MAX gives ≥ with
                // 10; min 10 and max 30 joins both formatted values with an en dash.
                if (!hasMin) {
                    return TextJoiner.concat("≤", SongDurationSteps.format(intValue2));
                } else if (atMax != 0) {
                    return TextJoiner.concat("≥", SongDurationSteps.format(intValue));
                } else {
                    return TextJoiner.join(SongDurationSteps.format(intValue), "–", SongDurationSteps.format(intValue2));
                }
            }
            default: {
                Integer num = ((Integer) first);
                int maxValue = ((Integer) second).intValue();
                int ignored = LibrarySettingsFragment.ZERO_INDEX;
                IntPreference minPreference = BaseSettingsFragment.getAppSettings().minDurationPref;
                KProperty minProperty = AppSettings.PROPERTIES[32];
                // The minimum is stored exactly as given.
                minPreference.writeValue(num);
                AppSettings appSettings = BaseSettingsFragment.getAppSettings();
                // Matches the label's open upper end: MAX and above are stored as 0, the value
                // PreferenceValueHandler type 2 turns back into MAX.
                if (maxValue >= SongDurationSteps.MAX) maxValue = 0;
                IntPreference maxPreference = appSettings.maxDurationPref;
                KProperty maxProperty = AppSettings.PROPERTIES[33];
                maxPreference.writeValue(maxValue);
                GlobalNotifier notifier = libraryFragment.globalNotifier;
                if (notifier != null) {
                    // Emits Unit only after both preferences are written.
                    notifier.state.tryEmit(Unit.INSTANCE);
                    return Unit.INSTANCE;
                }
                // An unset globalNotifier throws here, after both preferences have already been
                // written.
                Intrinsics.throwUninitializedPropertyAccessException("globalNotifier");
                throw null;
            }
        }
    }
}
