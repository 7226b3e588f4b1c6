/*
 * Adapts a UnaryFunction delegate to the ResultCallback6 and KeyHolder interfaces, so a callback
 * registry can call and compare it. Each value passed to onResult goes straight to the delegate's
 * invoke. getKey exposes the delegate, so equals and hashCode treat two wrappers as equal when
 * their delegates are equal. The kind field only chooses which type the delegate is cast to before
 * use: kinds 6, 7, 8 and 12 need a UnaryFunction, 13 needs a LambdaBase, and every other value
 * needs a SwitchedActionFunction. A delegate of the wrong type fails with ClassCastException in
 * getKey, onResult or hashCode.
 */
package unnamed;

import kotlin.Function;

public final class DelegatingWrapper
implements ResultCallback6,
KeyHolder {
    /**
     * Selects the cast applied to delegate in getKey and onResult; values outside 0 to 13 take the
     * SwitchedActionFunction default.
     */
    public final int kind;
    /**
     * The wrapped callback, stored as the common Function supertype and cast back on every use.
     */
    public final Function delegate;

    public DelegatingWrapper(UnaryFunction delegate) {
        this.kind = 13;
        // Kind 13 also requires the delegate to extend LambdaBase; otherwise the constructor
        // itself throws ClassCastException.
        this.delegate = (LambdaBase)delegate;
    }

    public DelegatingWrapper(UnaryFunction delegate, int n) {
        this.kind = n;
        this.delegate = delegate;
    }

    @Override
    public final Function getKey() {
        // Every branch returns the same delegate object, and the cast only checks its type; for
        // example, kind 6 accepts any UnaryFunction, while kind 3 throws unless it is a
        // SwitchedActionFunction.
        switch (this.kind) {
            case 0: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 1: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 2: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 3: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 4: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 5: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 6: {
                return (UnaryFunction)this.delegate;
            }
            case 7: {
                return (UnaryFunction)this.delegate;
            }
            case 8: {
                return (UnaryFunction)this.delegate;
            }
            case 9: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 10: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 11: {
                return (SwitchedActionFunction)this.delegate;
            }
            case 12: {
                return (UnaryFunction)this.delegate;
            }
            case 13: {
                return (LambdaBase)this.delegate;
            }
            default: {
                return (SwitchedActionFunction)this.delegate;
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 1: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 2: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 3: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 4: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 5: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 6: {
                ((UnaryFunction)this.delegate).invoke(result);
                return;
            }
            case 7: {
                ((UnaryFunction)this.delegate).invoke(result);
                return;
            }
            case 8: {
                ((UnaryFunction)this.delegate).invoke(result);
                return;
            }
            case 9: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 10: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 11: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
            case 12: {
                ((UnaryFunction)this.delegate).invoke(result);
                return;
            }
            case 13: {
                ((UnaryFunction)(LambdaBase)this.delegate).invoke(result);
                return;
            }
            default: {
                ((SwitchedActionFunction)this.delegate).invoke(result);
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        // Both interfaces are required, so a plain KeyHolder never matches. Two wrappers around
        // the same delegate instance compare equal even when their kinds differ.
        if (!(object instanceof ResultCallback6) || !(object instanceof KeyHolder)) return false;
        return this.delegate.equals(((KeyHolder)object).getKey());
    }

    @Override
    public final int hashCode() {
        // Both paths end in the delegate's own hashCode, which keeps hashing consistent with
        // equals, since equals also compares delegates.
        if (this.kind != 13) return this.getKey().hashCode();
        LambdaBase lambdaBase = (LambdaBase)this.delegate;
        return lambdaBase.hashCode();
    }
}
