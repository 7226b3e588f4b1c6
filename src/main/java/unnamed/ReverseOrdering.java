package unnamed;

import java.util.Comparator;

/**
 * An ordering that sorts in the opposite order of the one it wraps; reversing it again gives the
 * original back.
 */
public final class ReverseOrdering extends Ordering {
    public final Comparator forward;

    public ReverseOrdering(Comparator forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object first, Object second) {
        return this.forward.compare(second, first);
    }

    @Override
    public Ordering reverse2() {
        return this.forward instanceof Ordering ? (Ordering) this.forward : super.reverse2();
    }
}
