/*
 * Wraps one function object with an integer kind so it can serve as a result callback and as a
 * keyed holder. getKey, onResult and equals each switch on kind to cast the wrapped target to one
 * of six function types before using it. Equality comes only from the target: equals compares it
 * with the other holder's key, hashCode is the target's hash, and kind never takes part. The kind
 * given at construction must match the target's runtime class, or each later call throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Function;

// Adapts a wrapped function to the callback interface; kind selects the concrete function type.
public final class DispatchFunction2 implements ResultCallback6, KeyHolder {
    /**
     * Kinds 0 to 28 have explicit cases. Any other value, negative ones included, takes the
     * default SwitchLambda3 branch, which behaves exactly like case 28.
     */
    public final int kind;
    /**
     * The target is both the value returned as key and the receiver of every onResult call; it
     * cannot be replaced after construction.
     */
    public final UnaryFunction target;

    /**
     * Nothing checks here that kind and target agree, so a mismatch shows only on the first
     * getKey, onResult, equals or hashCode call; AlbumSongsViewModel, for example, pairs kind 0
     * with a ForwardingObserver, which case 0 expects.
     */
    public DispatchFunction2(UnaryFunction target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the target object itself, typed as a Kotlin Function; the cast chosen by kind only
     * checks the runtime type and creates no new object.
     */
    @Override 
    public final Function getKey() {
        // Kinds 0, 1, 2, 7, 9, 16, 17, 19 and 27 expect a ForwardingObserver; 3 to 6, 8, 10, 12,
        // 14, 15 and 18 a SwitchLambda; 11 a DialogResultHandler; 13 a PlayerStateCallback2; 26 a
        // ListFunction; 20 to 25, 28 and every other value a SwitchLambda3.
        switch (kind) {
            case 0:  return (ForwardingObserver) target;
            case 1:  return (ForwardingObserver) target;
            case 2:  return (ForwardingObserver) target;
            case 3:  return (SwitchLambda) target;
            case 4:  return (SwitchLambda) target;
            case 5:  return (SwitchLambda) target;
            case 6:  return (SwitchLambda) target;
            case 7:  return (ForwardingObserver) target;
            case 8:  return (SwitchLambda) target;
            case 9:  return (ForwardingObserver) target;
            case 10: return (SwitchLambda) target;
            case 11: return (DialogResultHandler) target;
            case 12: return (SwitchLambda) target;
            case 13: return (PlayerStateCallback2) target;
            case 14: return (SwitchLambda) target;
            case 15: return (SwitchLambda) target;
            case 16: return (ForwardingObserver) target;
            case 17: return (ForwardingObserver) target;
            case 18: return (SwitchLambda) target;
            case 19: return (ForwardingObserver) target;
            case 20: return (SwitchLambda3) target;
            case 21: return (SwitchLambda3) target;
            case 22: return (SwitchLambda3) target;
            case 23: return (SwitchLambda3) target;
            case 24: return (SwitchLambda3) target;
            case 25: return (SwitchLambda3) target;
            case 26: return (ListFunction) target;
            case 27: return (ForwardingObserver) target;
            case 28: return (SwitchLambda3) target;
            // An out-of-range kind still succeeds here whenever the target happens to be a
            // SwitchLambda3.
            default: return (SwitchLambda3) target;
        }
    }

    /**
     * Passes the result unchanged to the target's invoke and drops whatever invoke returns. For
     * example, a kind 0 wrapper around observer f turns onResult(x) into f.invoke(x).
     */
    @Override 
    public final void onResult(Object result) {
        // This mapping from kind to type repeats the one in getKey and equals, so when a kind is
        // added or changed every switch must be updated together.
        switch (kind) {
            case 0:  ((ForwardingObserver) target).invoke(result);  break;
            case 1:  ((ForwardingObserver) target).invoke(result);  break;
            case 2:  ((ForwardingObserver) target).invoke(result);  break;
            case 3:  ((SwitchLambda) target).invoke(result);  break;
            case 4:  ((SwitchLambda) target).invoke(result);  break;
            case 5:  ((SwitchLambda) target).invoke(result);  break;
            case 6:  ((SwitchLambda) target).invoke(result);  break;
            case 7:  ((ForwardingObserver) target).invoke(result);  break;
            case 8:  ((SwitchLambda) target).invoke(result);  break;
            case 9:  ((ForwardingObserver) target).invoke(result);  break;
            case 10: ((SwitchLambda) target).invoke(result);  break;
            case 11: ((DialogResultHandler) target).invoke(result);  break;
            case 12: ((SwitchLambda) target).invoke(result);  break;
            case 13: ((PlayerStateCallback2) target).invoke(result);  break;
            case 14: ((SwitchLambda) target).invoke(result);  break;
            case 15: ((SwitchLambda) target).invoke(result);  break;
            case 16: ((ForwardingObserver) target).invoke(result);  break;
            case 17: ((ForwardingObserver) target).invoke(result);  break;
            case 18: ((SwitchLambda) target).invoke(result);  break;
            case 19: ((ForwardingObserver) target).invoke(result);  break;
            case 20: ((SwitchLambda3) target).invoke(result);  break;
            case 21: ((SwitchLambda3) target).invoke(result);  break;
            case 22: ((SwitchLambda3) target).invoke(result);  break;
            case 23: ((SwitchLambda3) target).invoke(result);  break;
            case 24: ((SwitchLambda3) target).invoke(result);  break;
            case 25: ((SwitchLambda3) target).invoke(result);  break;
            case 26: ((ListFunction) target).invoke(result);  break;
            case 27: ((ForwardingObserver) target).invoke(result);  break;
            case 28: ((SwitchLambda3) target).invoke(result);  break;
            default: ((SwitchLambda3) target).invoke(result);  break;
        }
    }

    /**
     * Returns false for null and for any object that is not both a ResultCallback6 and a
     * KeyHolder; otherwise it asks the target whether it equals the other object's key. The other
     * side's kind is never compared, so kind 0 and kind 1 wrappers around the same observer f are
     * equal exactly when f.equals(f) holds.
     */
    @Override 
    public final boolean equals(Object o) {
        // Each branch's cast only fixes the static type for the equals call; the comparison itself
        // is always the target's own equals.
        switch (kind) {
            case 0:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 1:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 2:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 3:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 4:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 5:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 6:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 7:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 8:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 9:  return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 10: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 11: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((DialogResultHandler) target).equals(((KeyHolder)o).getKey()) : false;
            case 12: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 13: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((PlayerStateCallback2) target).equals(((KeyHolder)o).getKey()) : false;
            case 14: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 15: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 16: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 17: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 18: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda) target).equals(((KeyHolder)o).getKey()) : false;
            case 19: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 20: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda3) target).equals(((KeyHolder)o).getKey()) : false;
            case 21: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda3) target).equals(((KeyHolder)o).getKey()) : false;
            case 22: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda3) target).equals(((KeyHolder)o).getKey()) : false;
            case 23: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda3) target).equals(((KeyHolder)o).getKey()) : false;
            case 24: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda3) target).equals(((KeyHolder)o).getKey()) : false;
            case 25: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda3) target).equals(((KeyHolder)o).getKey()) : false;
            case 26: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ListFunction) target).equals(((KeyHolder)o).getKey()) : false;
            case 27: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((ForwardingObserver) target).equals(((KeyHolder)o).getKey()) : false;
            case 28: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda3) target).equals(((KeyHolder)o).getKey()) : false;
            // Each branch, this one included, calls getKey on the other object, so that object's
            // kind must also match its target or this comparison throws.
            default: return o instanceof ResultCallback6 && o instanceof KeyHolder ? ((SwitchLambda3) target).equals(((KeyHolder)o).getKey()) : false;
        }
    }

    /**
     * Each branch returns the hash of getKey(), the target's hash, which stays consistent with
     * equals because both depend on the target alone. getKey's cast still runs first, so a
     * mismatched kind throws here as well.
     */
    @Override 
    public final int hashCode() {
        switch (kind) {
            case 0:  return getKey().hashCode();
            case 1:  return getKey().hashCode();
            case 2:  return getKey().hashCode();
            case 3:  return getKey().hashCode();
            case 4:  return getKey().hashCode();
            case 5:  return getKey().hashCode();
            case 6:  return getKey().hashCode();
            case 7:  return getKey().hashCode();
            case 8:  return getKey().hashCode();
            case 9:  return getKey().hashCode();
            case 10: return getKey().hashCode();
            case 11: return getKey().hashCode();
            case 12: return getKey().hashCode();
            case 13: return getKey().hashCode();
            case 14: return getKey().hashCode();
            case 15: return getKey().hashCode();
            case 16: return getKey().hashCode();
            case 17: return getKey().hashCode();
            case 18: return getKey().hashCode();
            case 19: return getKey().hashCode();
            case 20: return getKey().hashCode();
            case 21: return getKey().hashCode();
            case 22: return getKey().hashCode();
            case 23: return getKey().hashCode();
            case 24: return getKey().hashCode();
            case 25: return getKey().hashCode();
            case 26: return getKey().hashCode();
            case 27: return getKey().hashCode();
            case 28: return getKey().hashCode();
            // Kinds outside 0 to 28 also hash by target, so two wrappers of one target with
            // different kinds fall into the same hash bucket.
            default: return getKey().hashCode();
        }
    }
}
