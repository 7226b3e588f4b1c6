/*
 * Wraps a ChipGroup as the holder's root view and keeps it, together with the given search
 * handler, in final fields.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;
import kotlin.jvm.functions.Function1;

/* ViewHolder exposing the popular-suggestions chip group. */

public final class ChipGroupHolder extends ItemHolder2 {
    public final ChipGroup chipGroup;
    public final Function1 clickHandler;

    public ChipGroupHolder(ChipGroup chipGroup, SettingsSearchHandler settingsSearchHandler) {
        super(chipGroup);
        this.chipGroup = chipGroup;
        // Stored only as a plain Function1.
        this.clickHandler = settingsSearchHandler;
    }
}
