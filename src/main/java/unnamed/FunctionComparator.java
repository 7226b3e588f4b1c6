/*
 * Adapts a two-argument SortKeyFunction to java.util.Comparator so it can be handed to list sorts.
 * Every branch of compare, including default, evaluates the same expression, so kind never changes
 * the ordering; the result comes entirely from the wrapped function.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final int kind;

    /**
     * Declared as BinaryFunction but cast to SortKeyFunction on each compare, so any other
     * implementation fails with ClassCastException on its first comparison.
     */
    public final BinaryFunction function;

    /**
     * Arguments arrive as (function, kind), the reverse of the field order.
     */
    public FunctionComparator(BinaryFunction function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        return switch (kind) {
            // The function must return a Number whose sign follows the Comparator contract;
            // intValue narrows wider types, so a Long result of 4294967296 would read as 0.
            case 0 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 1 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 2 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 3 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 4 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 5 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 6 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 7 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 8 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 9 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 10 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 11 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 12 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 13 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            case 14 -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
            default -> ((Number) ((SortKeyFunction) function).invoke(first, second)).intValue();
        };
    }
}
