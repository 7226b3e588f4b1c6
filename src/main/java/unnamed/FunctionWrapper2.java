/*
 * Adapts a Kotlin one-argument function to ResultCallback6 and KeyHolder. onResult forwards its
 * argument to the wrapped function, getKey hands that function back, and equals and hashCode both
 * defer to it. Two wrappers built around equal functions therefore compare equal and hash alike
 * whatever their kind, so a second wrapper around the same function matches the first in
 * hash-based collections.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin Function1 as a ResultCallback6. Every method does the same thing for every kind, so kind never
 * changes behavior.
 */
public final class FunctionWrapper2 implements ResultCallback6, KeyHolder {
    /**
     * Stored from the constructor and only read by the switches below; any int is accepted, and
     * values outside the listed cases fall to default.
     */
    public final int kind;
    /**
     * The wrapped function, never reassigned after construction; it is the key returned by getKey
     * and the source of both equality and the hash code.
     */
    public final Function1 delegate;

    /**
     * No null check is made on function1; with a null delegate, hashCode and onResult throw
     * NullPointerException, as does equals once the other object passes the type check.
     */
    public FunctionWrapper2(Function1 function1, int i) {
        this.kind = i;
        this.delegate = function1;
    }

    /**
     * Equality depends only on the delegate and on the other object's key, never on kind.
     */
    @Override
    public final boolean equals(Object obj) {
        Object obj2;
        // Every branch, including default, leaves obj2 as obj, so the type check below always sees
        // the argument itself.
        switch (this.kind) {
            case 0:
                obj2 = obj;
                break;
            case 1:
                obj2 = obj;
                break;
            case 2:
                obj2 = obj;
                break;
            case 3:
                obj2 = obj;
                break;
            case 4:
                obj2 = obj;
                break;
            case 5:
                obj2 = obj;
                break;
            case 6:
                obj2 = obj;
                break;
            case 7:
                obj2 = obj;
                break;
            case 8:
                obj2 = obj;
                break;
            case 9:
                obj2 = obj;
                break;
            case 10:
                obj2 = obj;
                break;
            case 11:
                obj2 = obj;
                break;
            case 12:
                obj2 = obj;
                break;
            case 13:
                obj2 = obj;
                break;
            case 14:
                obj2 = obj;
                break;
            case 15:
                obj2 = obj;
                break;
            case 16:
                obj2 = obj;
                break;
            case 17:
                obj2 = obj;
                break;
            case 18:
                obj2 = obj;
                break;
            case 19:
                obj2 = obj;
                break;
            case 20:
                obj2 = obj;
                break;
            case 21:
                obj2 = obj;
                break;
            case 22:
                obj2 = obj;
                break;
            case 23:
                obj2 = obj;
                break;
            default:
                obj2 = obj;
                break;
        }
        // The other object must implement both interfaces; null or an object with only one of them
        // is never equal. Its getKey() result is compared with this delegate using the delegate's own
        // equals.
        if ((obj2 instanceof ResultCallback6) && (obj2 instanceof KeyHolder)) {
            // The comparison is one-way: this delegate's equals decides, with the other side's key
            // as argument. Example: wrappers (f, 0) and (f, 5) around the same f are equal both
            // ways, since each getKey returns f and f equals itself.
            return this.delegate.equals(((KeyHolder) obj2).getKey());
        }
        return false;
    }

    /**
     * The return type is kotlin.Function, a supertype of Function1, so the delegate is returned
     * without conversion.
     */
    @Override
    public final kotlin.Function getKey() {
        // All cases break straight out, so the switch has no effect and the delegate is returned
        // for every kind.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            case 13:
                break;
            case 14:
                break;
            case 15:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 19:
                break;
            case 20:
                break;
            case 21:
                break;
            case 22:
                break;
            case 23:
                break;
            case 24:
                break;
            case 25:
                break;
            case 26:
                break;
            case 27:
                break;
            case 28:
                break;
            default:
                break;
        }
        // Returns the stored reference itself, so callers get the very function that onResult
        // invokes.
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        // Each case returns the delegate's hash, matching equals: wrappers whose delegates are
        // equal produce the same hash regardless of kind, so they land in the same bucket of a
        // hash-based collection.
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return this.delegate.hashCode();
            case 4:
                return this.delegate.hashCode();
            case 5:
                return this.delegate.hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return this.delegate.hashCode();
            case 8:
                return this.delegate.hashCode();
            case 9:
                return this.delegate.hashCode();
            case 10:
                return this.delegate.hashCode();
            case 11:
                return this.delegate.hashCode();
            case 12:
                return this.delegate.hashCode();
            case 13:
                return this.delegate.hashCode();
            case 14:
                return this.delegate.hashCode();
            case 15:
                return this.delegate.hashCode();
            case 16:
                return this.delegate.hashCode();
            case 17:
                return this.delegate.hashCode();
            case 18:
                return this.delegate.hashCode();
            case 19:
                return this.delegate.hashCode();
            case 20:
                return this.delegate.hashCode();
            case 21:
                return this.delegate.hashCode();
            case 22:
                return this.delegate.hashCode();
            case 23:
                return this.delegate.hashCode();
            case 24:
                return this.delegate.hashCode();
            case 25:
                return this.delegate.hashCode();
            case 26:
                return this.delegate.hashCode();
            case 27:
                return this.delegate.hashCode();
            case 28:
                return this.delegate.hashCode();
            default:
                // Negative or large kinds reach default and still hash like every other kind.
                return this.delegate.hashCode();
        }
    }

    /**
     * Runs the delegate directly on the caller's thread before returning.
     */
    @Override
    public final void onResult(Object obj) {
        // The argument goes to the delegate unchanged; whatever the delegate returns is dropped,
        // since onResult is void, and any exception it throws reaches the caller.
        switch (this.kind) {
            case 0:
                this.delegate.invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            case 2:
                this.delegate.invoke(obj);
                return;
            case 3:
                this.delegate.invoke(obj);
                return;
            case 4:
                this.delegate.invoke(obj);
                return;
            case 5:
                this.delegate.invoke(obj);
                return;
            case 6:
                this.delegate.invoke(obj);
                return;
            case 7:
                this.delegate.invoke(obj);
                return;
            case 8:
                this.delegate.invoke(obj);
                return;
            case 9:
                this.delegate.invoke(obj);
                return;
            case 10:
                this.delegate.invoke(obj);
                return;
            case 11:
                this.delegate.invoke(obj);
                return;
            case 12:
                this.delegate.invoke(obj);
                return;
            case 13:
                this.delegate.invoke(obj);
                return;
            case 14:
                this.delegate.invoke(obj);
                return;
            case 15:
                this.delegate.invoke(obj);
                return;
            case 16:
                this.delegate.invoke(obj);
                return;
            case 17:
                this.delegate.invoke(obj);
                return;
            case 18:
                this.delegate.invoke(obj);
                return;
            case 19:
                this.delegate.invoke(obj);
                return;
            case 20:
                this.delegate.invoke(obj);
                return;
            case 21:
                this.delegate.invoke(obj);
                return;
            case 22:
                this.delegate.invoke(obj);
                return;
            case 23:
                this.delegate.invoke(obj);
                return;
            case 24:
                this.delegate.invoke(obj);
                return;
            case 25:
                this.delegate.invoke(obj);
                return;
            case 26:
                this.delegate.invoke(obj);
                return;
            case 27:
                this.delegate.invoke(obj);
                return;
            case 28:
                this.delegate.invoke(obj);
                return;
            default:
                this.delegate.invoke(obj);
                return;
        }
    }
}
