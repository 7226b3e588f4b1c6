package unnamed;

import java.text.Collator;
import kotlin.comparisons.ComparisonsKt;

/** Comparisons of the sort orders: text by the locale's collator, numbers and dates by value. */
public final class CompareUtils {
    public static final Collator collator = Collator.getInstance();

    private CompareUtils() {
    }

    public static int compareStrings(String a, String b) {
        return collator.compare(a == null ? "" : a, b == null ? "" : b);
    }

    public static int compareNumbers(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareDates(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
