/*
 * Exposes a fixed array of enum constants as a random-access List. Membership and position come
 * from each constant's ordinal, checking that the array slot at that ordinal holds that same
 * constant, so the array is never scanned.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends AbstractIndexedList implements EnumEntries, RandomAccess, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int size() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum enumElement = (Enum) element;
        Enum[] enumArr = this.entries;
        // For entries {A, B, C}, contains(B) checks the entry at slot 1, B's ordinal, by identity
        // and returns true. A constant of another enum with ordinal 1 fails the identity check.
        int ordinal = enumElement.ordinal();
        Enum element2 = (Enum) ItemLookup.elementAt(ordinal, enumArr);
        return element2 == enumElement;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // Rejects negatives and index == size: with size 3, get(3) throws with a message built
        // from 3 and 3.
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException(MathUtils.buildMessage("index: ", i, ", size: ", length));
        }
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        int ordinal = enumElement.ordinal();
        Enum element2 = (Enum) ItemLookup.elementAt(ordinal, this.entries);
        if (element2 == enumElement) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum enumElement = (Enum) element;
        // Only the ordinal slot is checked, so this always returns the same as indexOf.
        int ordinal = enumElement.ordinal();
        Enum element2 = (Enum) ItemLookup.elementAt(ordinal, this.entries);
        if (element2 == enumElement) {
            return ordinal;
        }
        return -1;
    }
}
