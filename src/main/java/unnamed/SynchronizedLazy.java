/*
 * Computes a value on the first getValue call by running the initializer under a lock, then
 * returns the stored value without locking. _value is volatile and is checked again inside the
 * lock, so concurrent first calls run the initializer once. If it throws, nothing is stored and
 * the next call tries again.
 */
package unnamed;

import kotlin.UNINITIALIZED_VALUE;

import java.io.Serializable;

public final class SynchronizedLazy implements ValueProvider3, kotlin.Lazy<Object>, Serializable {
    public volatile Object _value;
    public Action initializer;
    public final Object lock;

    public SynchronizedLazy(Action action) {
        this.initializer = action;
        this._value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override
    public Object getValue() {
        Object value = this._value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        synchronized(this.lock) {
            value = this._value;
            if (value == uninitialized) {
                Action action = this.initializer;
                value = action.invoke();
                this._value = value;
                // Dropping the initializer releases what it references.
                this.initializer = null;
            }

            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
        // Reads the value only when it is already set, so printing never triggers initialization.
        return this._value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
