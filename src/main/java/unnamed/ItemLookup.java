package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Array lookups, copies and conversions to lists and sets. */
public final class ItemLookup {
    private ItemLookup() {
    }

    /** The element at index, or null when index is outside the array. */
    public static Object elementAt(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    public static void clear(float[] array) {
        Arrays.fill(array, 0f);
    }

    public static void clearArray(float[] array) {
        Arrays.fill(array, 0f);
    }

    /** Copies src[0, end) to dst from destOffset (mask: the start was left at 0). */
    public static void copyPrefix(int destOffset, int end, int mask, Object[] src, Object[] dst) {
        System.arraycopy(src, 0, dst, destOffset, end);
    }

    /** Copies src[start, end) to dst from destOffset. */
    public static void copyTail(int destOffset, int start, int end, Object[] src, Object[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }

    public static boolean contains(char[] array, char c) {
        for (char item : array) {
            if (item == c) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsPermission(String permission, String[] permissions) {
        return Arrays.asList(permissions).contains(permission);
    }

    public static Collection toCollection(Object[] array, Collection destination) {
        Collections.addAll(destination, array);
        return destination;
    }

    public static List listOf(Object[] array) {
        return array.length > 0 ? Arrays.asList(array) : Collections.emptyList();
    }

    public static List fromArray(Object[] array) {
        return listOf(array);
    }

    public static Set setOf(Object[] array) {
        return (Set) toCollection(array, new LinkedHashSet(array.length));
    }

    public static ArrayList asList(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
