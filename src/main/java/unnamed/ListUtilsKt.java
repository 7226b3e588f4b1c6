package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The equalizer presets' lists, built by Kotlin's listOf.
 */
public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
