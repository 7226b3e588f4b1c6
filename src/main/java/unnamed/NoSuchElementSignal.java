package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a switch over a closed set of kinds meets a value it does not list. The char
 * constructor is the form most call sites use; its argument carries nothing.
 */
public final class NoSuchElementSignal extends NoWhenBranchMatchedException {
    public NoSuchElementSignal() {
    }

    public NoSuchElementSignal(char unused) {
    }
}
