package unnamed;

/**
 * A mutable box a lambda and its caller share, like kotlin.jvm.internal.Ref.ObjectRef; each caller
 * keeps its value in one of the fields.
 */
public final class ValueBox {
    public Object value;
    public Object tempFirst;
    public Object error;
}
