/*
 * Adapts several comparison sources to java.util.Comparator, with kind choosing the source. Most
 * kinds delegate to a SortComparators held in target and unbox its Number result. Kind 23 chains
 * an array of key selectors, 27 orders buttons in a MaterialButtonGroup, 28 ranks by a Predicate
 * score, and any other kind delegates to a PlaylistComparator. Target must have the type its kind
 * casts to, or compare throws ClassCastException.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class ComparatorWrapper implements Comparator {
    public final int kind;
    /**
     * Holds a SortComparators, a Function1 array, a MaterialButtonGroup, a Predicate or a
     * PlaylistComparator, depending on kind.
     */
    public final Object target;

    public ComparatorWrapper(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                // Cases 0 to 22 and 24 to 26 all make the same call; the actual ordering comes
                // from the kind that the SortComparators in target was built with, not from this
                // kind.
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 1:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 2:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 3:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 4:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 5:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 6:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 7:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 8:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 9:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 10:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 11:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 12:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 13:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 14:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 15:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 16:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 17:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 18:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 19:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 20:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 21:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 22:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 23:
                // Compares by each selector in turn until one differs
                for (Function1 function1 : (Function1[]) obj3) {
                    // For example, with selectors for year and then title, two albums of the same
                    // year fall through to the title selector. Each selector is called once per
                    // argument at its step.
                    int compareValues = Intrinsics.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (compareValues != 0) {
                        return compareValues;
                    }
                }
                // If every selector ties, or the array is empty, the elements compare equal, so a
                // stable sort keeps their input order.
                return 0;
            case 24:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 25:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 26:
                return ((Number) ((SortComparators) obj3).invoke(obj, obj2)).intValue();
            case 27:
                ViewGroup group = (MaterialButtonGroup) obj3;
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean ordering puts false before true, so unchecked buttons sort ahead of
                // checked ones. Ties go to unpressed before pressed, and then to position in the
                // group.
                int compareTo = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (compareTo == 0) {
                        // Child index is the final tie-breaker, so two distinct children of the
                        // group never compare equal.
                        compareTo = Integer.compare(group.indexOfChild(materialButton), group.indexOfChild(materialButton2));
                    }
                }
                return compareTo;
            case 28:
                Predicate predicate = (Predicate) obj3;
                // Subtracting obj's score from obj2's puts higher scores first. For example,
                // scores 3 and 7 give 7 - 3 = 4, so obj sorts after obj2.
                return predicate.score(obj2) - predicate.score(obj);
            default:
                // Every kind not matched above, including negatives and values above 28, expects
                // target to be a PlaylistComparator.
                return ((Number) ((PlaylistComparator) obj3).invoke(obj, obj2)).intValue();
        }
    }
}
