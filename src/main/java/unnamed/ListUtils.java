/*
 * Every method is static and passes its arguments straight on to the Kotlin standard library call.
 * Some calls change the argument order; for example, getOrNull takes the index first. Several
 * names lead to the same call: sort and sortWith, copyList and toList, and the five size helpers.
 * No state is kept, so any helper can be called from any thread on its own arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/**
 * The Kotlin collection helpers (kotlin.collections.CollectionsKt and ArraysKt) the Java files
 * call, under one name. ListUtils2, CollectionUtils and the other collection helper names extend
 * it, so each helper is written once.
 */
public class ListUtils {

    /**
     * Package-private, so only classes in this package can extend it; no instance is needed.
     */
    ListUtils() {
    }

    /**
     * Returns null for an index outside the list, negative ones included, instead of throwing.
     */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static List toMutableList(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static HashSet toHashSet(Iterable iterable) {
        return CollectionsKt.toHashSet(iterable);
    }

    /**
     * toCollection adds every element to the new ArrayList and returns that same list, so the cast
     * always holds.
     */
    public static ArrayList toArrayList(Iterable iterable) {
        return (ArrayList) CollectionsKt.toCollection(iterable, new ArrayList());
    }

    /** A read-only copy of the list. */
    public static List copyList(Collection collection) {
        return CollectionsKt.toList(collection);
    }

    /** A mutable copy of the list. */
    public static List copyOf(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static Iterable asIterable(Iterable iterable) {
        // Returns the argument itself, not a copy.
        return iterable;
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static Set unmodifiableSet(LinkedHashSet set) {
        // A read-only view: it shows later changes to the set, and writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(set);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // Returns a new, stably sorted list and leaves the input unchanged, unlike sortWith below.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Sorts the list in place. */
    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** Sorts the list in place. */
    public static void sort(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    public static List take(Iterable iterable, int count) {
        // A negative count throws IllegalArgumentException; a count beyond the size returns every
        // element.
        return CollectionsKt.take(iterable, count);
    }

    public static List distinct(Iterable iterable) {
        // Keeps the first occurrence of each element, in the original order.
        return CollectionsKt.distinct(iterable);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list; firstOrNull returns null instead.
        return CollectionsKt.first(list);
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastElement(List list) {
        // Returns null for an empty list, while last throws NoSuchElementException.
        return CollectionsKt.lastOrNull(list);
    }

    /** The sum of the ids. */
    public static long sumIds(Iterable ids) {
        // Adds with plain long arithmetic, so a sum past Long.MAX_VALUE wraps around without an
        // error.
        return CollectionsKt.sumOfLong(ids);
    }

    /** The list in chunks of at most 900, the most paths one statement binds. */
    public static ArrayList chunked(List list) {
        // 2000 paths give chunks of 900, 900 and 200; an empty list gives no chunks. The outer
        // ArrayList can be changed by the caller.
        return new ArrayList(CollectionsKt.chunked(list, 900));
    }

    /**
     * joinToString with Kotlin's default mask: bit 1 takes ", " as separator, bit 2 and bit 4 an
     * empty prefix and postfix; a null transform joins the elements as they are.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // With mask 1, a separator of " | " is still replaced by ", "; a limit of -1 never
        // truncates, so "..." never appears.
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 || separator == null ? ", " : separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List asList(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static IntRange indices(Collection collection) {
        // Covers 0 to size minus 1; an empty collection gives the empty range 0..-1.
        return CollectionsKt.getIndices(collection);
    }

    public static int lastIndex(List list) {
        // The size minus 1, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwIndexOverflow() {
        // Throws ArithmeticException and never returns normally; throwCountOverflow below does the
        // same.
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** The collection's size, or the default when the iterable is not a collection. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // A list of 5 gives 5, while an iterable that is not a Collection gives defaultSize, such
        // as 10. The four methods below make the same call.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOf(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
