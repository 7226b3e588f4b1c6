/*
 * Wraps one LastFmApi reference that cannot be reassigned after construction.
 */
package unnamed;

/**
 * state container.
 */
public final class ValueHolder {

    public final LastFmApi value;

    public ValueHolder(LastFmApi value) {
        this.value = value;
    }
}
