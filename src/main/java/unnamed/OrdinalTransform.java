package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Gives an enum entry's ordinal as text, the form HomeRowsPreference stores rows in. Its caller builds it
 * with kind 10, the only kind there is.
 */
public final class OrdinalTransform implements Function1 {
    public final int kind;

    public OrdinalTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        return String.valueOf(((Enum) entry).ordinal());
    }
}
