/*
 * Wraps a one-argument function as an observer that also gives that function back as its key.
 * onResult passes each value straight to the function. equals and hashCode both go through the
 * function, so two wrappers around equal functions compare equal and hash alike. Every branch of
 * every switch on kind does the same thing, so kind never changes a result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a function to an observer; equal to any observer adapter that wraps an equal function.
 */
public final class FunctionWrapper implements Observer, KeyHolder {

    /**
     * The wrapped function is the key, the receiver of every result and the source of equality and
     * hash. It must not be null, or each of the four methods throws.
     */
    public final Function1 function;
    /**
     * Any value, including one outside 0 to 12 that falls to the default branch, gives the same
     * behaviour.
     */
    public final int kind;

    public FunctionWrapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Returns the very object the constructor received; equals on another wrapper compares its own
     * function against this key.
     */
    @Override
    public final kotlin.Function getKey() {
        switch (kind) {
            case 0:
            default:
                return function;
            case 1:
                return function;
            case 2:
                return function;
            case 3:
                return function;
            case 4:
                return function;
            case 5:
                return function;
            case 6:
                return function;
            case 7:
                return function;
            case 8:
                return function;
            case 9:
                return function;
            case 10:
                return function;
            case 11:
                return function;
            case 12:
                return function;
        }
    }




    @Override
    public final void onResult(Object t) {
        // The function is invoked with the observed value and its return value is dropped; a null
        // value is passed on unchanged.
        switch (kind) {
            case 0:
            default:
                function.invoke(t);
                return;
            case 1:
                function.invoke(t);
                return;
            case 2:
                function.invoke(t);
                return;
            case 3:
                function.invoke(t);
                return;
            case 4:
                function.invoke(t);
                return;
            case 5:
                function.invoke(t);
                return;
            case 6:
                function.invoke(t);
                return;
            case 7:
                function.invoke(t);
                return;
            case 8:
                function.invoke(t);
                return;
            case 9:
                function.invoke(t);
                return;
            case 10:
                function.invoke(t);
                return;
            case 11:
                function.invoke(t);
                return;
            case 12:
                function.invoke(t);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
            default:
                // The other object must be both an Observer and a KeyHolder. For example, another
                // FunctionWrapper over an equal function is equal whatever its kind. A KeyHolder
                // that is not an Observer, or null, gives false.
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 1:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 2:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 3:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 4:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 5:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 6:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 7:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 8:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 9:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 10:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 11:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
            case 12:
                return other instanceof Observer && other instanceof KeyHolder ?
                        function.equals(((KeyHolder) other).getKey()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
            default:
                // Only the function's hash is used, matching equals, which looks only at the
                // function. Two wrappers with different kinds but the same function therefore hash
                // alike and count as the same entry in hash-based collections.
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 3:
                return function.hashCode();
            case 4:
                return function.hashCode();
            case 5:
                return function.hashCode();
            case 6:
                return function.hashCode();
            case 7:
                return function.hashCode();
            case 8:
                return function.hashCode();
            case 9:
                return function.hashCode();
            case 10:
                return function.hashCode();
            case 11:
                return function.hashCode();
            case 12:
                return function.hashCode();
        }
    }
}
