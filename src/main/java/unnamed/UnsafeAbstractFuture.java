/*
 * Supplies atomic updates for a future's waiter list, listener list and value through
 * sun.misc.Unsafe field offsets. The static block first tries Unsafe.getUnsafe() and falls back to
 * a privileged action. It then finds each field by its declared name on FutureBase and Waiter2 and
 * records its offset. The compare-and-swap methods delegate to UnsafeCas with those offsets. The
 * two getAndSet methods loop until they swap a list for its sentinel, and return the list head
 * that was there before.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAbstractFuture extends Mp3ExtractorFactory {
    /**
     * Assigned only after all five offsets are found, so a failed lookup leaves class
     * initialisation failed, with no partly set state.
     */
    public static final sun.misc.Unsafe UNSAFE;
    public static final long waiterNextOffset;
    public static final long waiterThreadOffset;
    public static final long waitersOffset;
    public static final long listenersOffset;
    public static final long valueOffset;

    static {
        sun.misc.Unsafe unsafe;
        try {
            // getUnsafe throws SecurityException on runtimes that restrict it to system classes,
            // which triggers the privileged fallback.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                unsafe = (sun.misc.Unsafe) AccessController.doPrivileged(new UnsafeAction());
            } catch (PrivilegedActionException e2) {
                // Thrown from a static initializer, this surfaces as ExceptionInInitializerError
                // and the class cannot be used afterwards.
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
        try {
            // Offsets are found by exact field name, so renaming any of these fields breaks class
            // initialisation with NoSuchFieldException.
            waitersOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("a\u0305"));
            listenersOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("a\u0304"));
            valueOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("a\u0303"));
            waiterThreadOffset = unsafe.objectFieldOffset(Waiter2.class.getDeclaredField("a\u0300"));
            waiterNextOffset = unsafe.objectFieldOffset(Waiter2.class.getDeclaredField("a\u0301"));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException e3) {
            throw new RuntimeException(e3);
        }
    }

    public UnsafeAbstractFuture(int i) {
        super(i);
    }

    @Override // unnamed.Mp3ExtractorFactory
    public final void putNextWaiter(Waiter2 node, Waiter2 next) {
        // A plain store through the offset; unlike the CAS methods below, it is not conditional on
        // the field's current value.
        UNSAFE.putObject(node, waiterNextOffset, next);
    }

    @Override // unnamed.Mp3ExtractorFactory
    public final void putWaiterThread(Waiter2 waiter, Thread newValue) {
        UNSAFE.putObject(waiter, waiterThreadOffset, newValue);
    }

    @Override // unnamed.Mp3ExtractorFactory
    public final boolean casWaiters(FutureBase future, Waiter2 expect, Waiter2 update) {
        // Succeeds only if the field still holds exactly the expected reference, compared by
        // identity.
        return UnsafeCas.compareAndSwap(UNSAFE, future, waitersOffset, expect, update);
    }

    @Override // unnamed.Mp3ExtractorFactory
    public final boolean casListeners(FutureNode fut, ListenerNode2 expect, ListenerNode2 update) {
        return UnsafeCas.compareAndSwap(UNSAFE, fut, listenersOffset, expect, update);
    }

    @Override // unnamed.Mp3ExtractorFactory
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        return UnsafeCas.compareAndSwap(UNSAFE, future, valueOffset, expect, update);
    }

    // The waiter and listener fields keep the names that are looked up reflectively above.
    @Override // unnamed.Mp3ExtractorFactory
    public final Waiter2 getAndSetWaiters(FutureNode node) {
        Waiter2 tombstone = Waiter2.NONE;
        while (true) {
            Waiter2 waiter = node.a\u0305;
            // Returns at once without writing if the list is already the sentinel. Otherwise a
            // failed CAS means another thread changed the head, so the loop reads it again. For
            // example, if W2 is pushed after W1 is read, the next pass swaps W2 out and returns
            // W2.
            if (tombstone == waiter || casWaiters(node, waiter, tombstone)) {
                return waiter;
            }
        }
    }

    @Override // unnamed.Mp3ExtractorFactory
    public final ListenerNode2 getAndSetListeners(FutureNode node) {
        ListenerNode2 tombstone = ListenerNode2.EMPTY;
        while (true) {
            ListenerNode2 listeners = node.a\u0304;
            // Same loop as for waiters: EMPTY is returned unchanged, and any other head is swapped
            // for EMPTY and then returned.
            if (tombstone == listeners || casListeners(node, listeners, tombstone)) {
                return listeners;
            }
        }
    }
}
