/*
 * A toggle row with the fixed key use_system_material_you, whose identity rests only on its
 * checked-state source and change handler. The title and subtitle resource numbers are constants,
 * folded into hashCode and printed by toString.
 */
package unnamed;

import com.pelvefen.music.R;

public final class MaterialYouToggleItem extends Row {
    public final Action2 checkedLive;
    public final ThemeActionHandler onChange;

    public MaterialYouToggleItem(Action2 checkedLive, ThemeActionHandler onChange) {
        this.checkedLive = checkedLive;
        this.onChange = onChange;
    }

    @Override
    public final String getKey() {
        return "use_system_material_you";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MaterialYouToggleItem) {
                MaterialYouToggleItem thatItem = (MaterialYouToggleItem) obj;
                if (R.string.a09 == R.string.a09) {
                    // Two items are equal exactly when checkedLive and onChange are equal, and
                    // both must be non-null here.
                    if (checkedLive.equals(thatItem.checkedLive) && onChange.equals(thatItem.onChange)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed terms and the two field hashes are summed with repeated multiplication by 31, so
        // items with equal fields hash alike.
        return ObfuscationHelpers.hashBoolean((onChange.hashCode() + ((checkedLive.hashCode() + ((Integer.valueOf(R.string.a09).hashCode() + ObfuscationHelpers.hashInt(R.string.a08, 738937217, 31)) * 31)) * 31)) * 29791, false, 31);
    }

    @Override
    public final String toString() {
        return "DerivedToggle(key=use_system_material_you, title=2132018271, subtitle=" + R.string.a09 + ", checkedLive=" + checkedLive + ", onChange=" + onChange + ", icon=null, enabled=null, betaPill=false, locked=null)";
    }
}
