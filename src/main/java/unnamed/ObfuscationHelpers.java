/*
 * Static helpers used across the program, in five kinds. Hash steps each add one value's hash to a
 * running total and multiply, so chained calls build a 31-based hash. String builders and an
 * unmodifiable list copy come next. Two release routines pick the release call from the argument's
 * runtime type. Compare-and-set loops retry while a field or slot still holds the expected value.
 * The last kind throws ClassCastException. The helpers share no state; each result depends only on
 * its arguments and the atomic fields passed in.
 */
package unnamed;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ObfuscationHelpers {
    /**
     * Each hash step computes (hash(value) + acc) * multiplier. For example, hashInt(5, 0, 31) =
     * (5 + 0) * 31 = 155.
     */
    public static int hashDouble(double d, int i, int i2) { return (Double.hashCode(d) + i) * i2; }
    public static int hashFloat(int i, float f, int i2) { return (Float.hashCode(f) + i) * i2; }
    public static int hashInt(int i, int i2, int i3) { return (Integer.hashCode(i) + i2) * i3; }
    /**
     * Integer arithmetic: the product is divided with truncation, then the offset is added, and
     * the result is raised to at least the floor. For example, scaleAndClamp(7, 3, 2, 1, 0) = 21 /
     * 2 + 1 = 11. The product can overflow int before the division.
     */
    public static int scaleAndClamp(int i, int i2, int i3, int i4, int i5) { return Math.max((i * i2) / i3 + i4, i5); }
    /**
     * A null list throws NullPointerException, because its hashCode is called.
     */
    public static int hashList(int i, int i2, List list) { return (list.hashCode() + i) * i2; }
    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hashBoolean(0, true, 31) = 1231
     * * 31 = 38161.
     */
    public static int hashBoolean(int i, boolean z, int i2) { return (Boolean.hashCode(z) + i) * i2; }
    /**
     * Returns bundle.get(str4) after passing the other arguments to the two Intrinsics checks.
     */
    public static Object getBundleValue(Bundle bundle, String str, String str2, String str3, String str4) { Intrinsics.checkNotNullParameter(bundle, str); Intrinsics.checkNotNullParameter(str2, str3); return bundle.get(str4); }
    /**
     * The int only sets the builder's starting capacity; the returned text equals str.
     */
    public static String newSizedString(int i, String str) { return new StringBuilder(i).append(str).toString(); }
    /**
     * Appends the five strings in order. A null in any later position appends the text null, but a
     * null first argument throws NullPointerException in the StringBuilder constructor.
     */
    public static String concatStrings(String str, String str2, String str3, String str4, String str5) { return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString(); }
    /**
     * Copies into a new list sized to the input and throws NullPointerException at the first null
     * element. It returns a read-only view of the copy, so later changes to the input do not reach
     * the result.
     */
    public static List copyUnmodifiable(List list) { ArrayList arrayList = new ArrayList(list.size()); Iterator it = list.iterator(); while (it.hasNext()) { arrayList.add(Objects.requireNonNull(it.next())); } return Collections.unmodifiableList(arrayList); }
    public static void checkValues(int i, int i2, int i3, int i4, int i5) { Bootstrap.check(i); Bootstrap.check(i2); Bootstrap.check(i3); Bootstrap.check(i4); Bootstrap.check(i5); }
    /**
     * Releases its argument according to runtime type, checked in this order. An AutoCloseable is
     * closed, a TypedArray is recycled, and a MediaMetadataRetriever is released. An
     * ExecutorService other than the common ForkJoinPool is shut down and waited on. Any other
     * type throws IllegalArgumentException.
     */
    public static void closeCursor(Cursor cursor) throws java.io.IOException {
        try {
            boolean z = true;
            if (cursor instanceof AutoCloseable) {
                cursor.close();
            } else if (!(cursor instanceof ExecutorService)) {
                if (cursor instanceof TypedArray) {
                    ((TypedArray) cursor).recycle();
                } else {
                    if (cursor instanceof MediaMetadataRetriever) ((MediaMetadataRetriever) cursor).release(); else throw new IllegalArgumentException();
                }
            } else {
                ExecutorService executorService = (ExecutorService) cursor;
                // The shared common pool is never shut down here; it and an already terminated
                // executor are left as they are.
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean damn = executorService.isTerminated();
                    if (!damn) {
                        executorService.shutdown();
                        boolean z2 = false;
                        // Waits in one-day steps until the executor has terminated. The first
                        // interrupt switches to shutdownNow, and later interrupts are absorbed so
                        // the wait continues.
                        while (true) {
                            if (damn) {
                                // z ends up equal to z2, so it is true only if an interrupt was
                                // caught during the wait.
                                z = z2;
                                break;
                            } else {
                                try {
                                    damn = executorService.awaitTermination(1, TimeUnit.DAYS);
                                } catch (InterruptedException unused) {
                                    if (!z2) {
                                        executorService.shutdownNow();
                                        z2 = true;
                                    }
                                }
                            }
                        }
                        // Restores the interrupt status that was swallowed while waiting, so
                        // callers up the stack can still see it.
                        if (z) Thread.currentThread().interrupt();
                    }
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }
    /**
     * Follows the same release steps as closeCursor. The difference is that anything neither
     * AutoCloseable nor an ExecutorService is released through release() rather than rejected.
     */
    public static void closeRetriever(MediaMetadataRetriever mediaMetadataRetriever) throws IOException {
        try {
            if (mediaMetadataRetriever instanceof AutoCloseable) {
                mediaMetadataRetriever.close();
                return;
            }
            if (!(mediaMetadataRetriever instanceof ExecutorService)) {
                mediaMetadataRetriever.release();
                return;
            }
            ExecutorService pool = (ExecutorService) mediaMetadataRetriever;
            if (pool == ForkJoinPool.commonPool()) {
                return;
            }
            boolean swear = pool.isTerminated();
            if (swear) {
                return;
            }
            // shutdown lets already queued tasks finish; shutdownNow, which also interrupts
            // running tasks, is used only after the first interrupt.
            pool.shutdown();
            boolean z = false;
            while (!swear) {
                try {
                    // awaitTermination returns false when the day runs out, so the loop simply
                    // waits again.
                    swear = pool.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!z) {
                        pool.shutdownNow();
                        z = true;
                    }
                }
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
        } catch (Throwable t) {
            throw t;
        }
    }
    /**
     * Throws ClassCastException for every argument, null included.
     */
    public static void castCheck(Object obj) { throw new ClassCastException(); }
    /**
     * Throws only for a non-null list; null returns normally. castCheckChannel and castCheckNull
     * follow the same rule for their argument.
     */
    public static void castCheckList(List list) { if (list != null) { throw new ClassCastException(); } }
    /**
     * Retries compareAndSet until it succeeds or the field stops holding expected. No result is
     * reported, so callers cannot tell which happened; casReplaceNodeRef behaves the same way.
     */
    public static void casReplaceRef(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object cancellableJob, Object expected, Object update) { do { if (atomicReferenceFieldUpdater.compareAndSet(cancellableJob, expected, update)) break; } while (atomicReferenceFieldUpdater.get(cancellableJob) == expected); }
    public static void casReplaceNodeRef(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object cell, Object expected, Object update) { do { if (atomicReferenceFieldUpdater.compareAndSet(cell, expected, update)) break; } while (atomicReferenceFieldUpdater.get(cell) == expected); }
    public static void castCheckChannel(Action2 channel) { if (channel != null) { throw new ClassCastException(); } }
    /**
     * Returns true once slot i has been cleared to null, and false as soon as the slot holds some
     * other value.
     */
    public static boolean casClearSlot(AtomicReferenceArray atomicReferenceArray, int i, Object slotValue) { while (true) { if (atomicReferenceArray.compareAndSet(i, slotValue, null)) { return true; } if (atomicReferenceArray.get(i) != slotValue) { return false; } } }
    /**
     * This method and the casReplace methods below share one pattern. Each returns true when the
     * swap succeeds, and false once another thread has put a different value in the field.
     */
    public static boolean casReplaceNode(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object nodeOwner, Object listNode, Object nodeMarker) { do { if (atomicReferenceFieldUpdater.compareAndSet(nodeOwner, listNode, nodeMarker)) { return true; } } while (atomicReferenceFieldUpdater.get(nodeOwner) == listNode); return false; }
    public static boolean casReplaceNodeWith(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object nodeOwner, Object listNode, Object listNode2) { do { if (atomicReferenceFieldUpdater.compareAndSet(nodeOwner, listNode, listNode2)) return true; } while (atomicReferenceFieldUpdater.get(nodeOwner) == listNode); return false; }
    public static boolean casReplaceChunk(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object chunkQueue, Object expected, Object update) { do { if (atomicReferenceFieldUpdater.compareAndSet(chunkQueue, expected, update)) { return true; } } while (atomicReferenceFieldUpdater.get(chunkQueue) == expected); return false; }
    public static boolean casReplaceFromObject(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object chunkQueue, Object obj, Object segment) { do { if (atomicReferenceFieldUpdater.compareAndSet(chunkQueue, obj, segment)) { return true; } } while (atomicReferenceFieldUpdater.get(chunkQueue) == obj); return false; }
    public static boolean casReplaceLinked(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object lockFreeLinkedListNode, Object obj, Object lockFreeLinkedListNode2) { do { if (atomicReferenceFieldUpdater.compareAndSet(lockFreeLinkedListNode, obj, lockFreeLinkedListNode2)) { return true; } } while (atomicReferenceFieldUpdater.get(lockFreeLinkedListNode) == obj); return false; }
    /**
     * The expected value is always JobKey.SENTINEL, so obj2 is installed only while the holder
     * still has that marker.
     */
    public static boolean casSetFromMarker(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object holder, Object obj2) { Object obj3 = JobKey.SENTINEL; do { if (atomicReferenceFieldUpdater.compareAndSet(holder, obj3, obj2)) { return true; } } while (atomicReferenceFieldUpdater.get(holder) == obj3); return false; }
    /**
     * Installs listNode2 only into a field that is still null; it fails as soon as any other value
     * is present.
     */
    public static boolean casSetNullRef(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object listNode, Object listNode2) { do { if (atomicReferenceFieldUpdater.compareAndSet(listNode, null, listNode2)) { return true; } } while (atomicReferenceFieldUpdater.get(listNode) == null); return false; }
    /**
     * Clears the field to null only while it still holds slotValue.
     */
    public static boolean casClearIfEquals(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Object obj, Object slotValue) { do { if (atomicReferenceFieldUpdater.compareAndSet(obj, slotValue, null)) { return true; } } while (atomicReferenceFieldUpdater.get(obj) == slotValue); return false; }
    public static void castCheckNull(Object obj) { if (obj != null) { throw new ClassCastException(); } }
}
