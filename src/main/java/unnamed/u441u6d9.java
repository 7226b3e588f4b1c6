package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list helpers under the names the callers use. */
public final class u441u6d9 {
    private u441u6d9() {
    }

    /** listOf(elements). */
    public static List a̽(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The list's last index, -1 when empty. */
    public static int a̼(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** Throws the count-overflow error of a counting loop. */
    public static void à() {
        CollectionsKt.throwCountOverflow();
    }
}
